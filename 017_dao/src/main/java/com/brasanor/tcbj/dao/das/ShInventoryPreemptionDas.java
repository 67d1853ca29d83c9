package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ShInventoryPreemptionEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 库存抢占表 Dao服务类
 * </p>
 *
 */
@Service
public class ShInventoryPreemptionDas extends AbstractBaseDas<ShInventoryPreemptionEo,String> {

}
