package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.StorageChargeApportionEo;

import org.springframework.stereotype.Service;

/**
 * 仓储费用分摊表 Dao服务类
 *
 */
@Service
public class StorageChargeApportionDas extends AbstractBaseDas<StorageChargeApportionEo, String> {

}
