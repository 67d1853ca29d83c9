package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SortingContractEo;

import org.springframework.stereotype.Service;

/**
 * 分拣分享客户表 Dao服务类
 *
 */
@Service
public class SortingContractDas extends AbstractBaseDas<SortingContractEo, String> {
}
