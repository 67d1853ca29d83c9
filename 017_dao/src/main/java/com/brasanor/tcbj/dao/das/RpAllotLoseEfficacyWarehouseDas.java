package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.RpAllotLoseEfficacyWarehouseEo;

import org.springframework.stereotype.Service;

/**
* 调拨 - 原单失效 - 仓店配置_Das
*/
@Service
public class RpAllotLoseEfficacyWarehouseDas extends AbstractBaseDas<RpAllotLoseEfficacyWarehouseEo, String> {

}
