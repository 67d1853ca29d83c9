/*
 * Data access for CarrierCalculationLogEo, using only the operations inherited from BaseMapper.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.CarrierCalculationLogEo;

public interface CarrierCalculationLogMapper extends BaseMapper<CarrierCalculationLogEo> {
}
