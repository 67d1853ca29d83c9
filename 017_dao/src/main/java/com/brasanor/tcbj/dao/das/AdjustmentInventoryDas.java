package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.AdjustmentInventoryEo;

import org.springframework.stereotype.Service;

/**
 * 库存调整中心-调整库存 DAS
 *
 */
@Service
public class AdjustmentInventoryDas extends AbstractBaseDas<AdjustmentInventoryEo, String> {

}
