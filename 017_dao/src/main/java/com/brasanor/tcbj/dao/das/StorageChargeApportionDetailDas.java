package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.StorageChargeApportionDetailEo;

import org.springframework.stereotype.Service;

/**
 * 仓储费用分摊明细表 Dao服务类
 *
 */
@Service
public class StorageChargeApportionDetailDas extends AbstractBaseDas<StorageChargeApportionDetailEo, String> {

}
