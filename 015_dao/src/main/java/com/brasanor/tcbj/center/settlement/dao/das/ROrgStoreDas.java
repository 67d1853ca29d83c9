package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.ROrgStoreEo;

import org.springframework.stereotype.Service;

/**
 * 组织与店铺关系
 */
@Service
public class ROrgStoreDas extends AbstractBaseDas<ROrgStoreEo, String> {

}
