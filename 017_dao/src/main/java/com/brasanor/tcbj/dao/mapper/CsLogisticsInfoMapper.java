/*
 * Logistics info rows, handled only through the operations inherited from BaseMapper.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.CsLogisticsInfoEo;

public interface CsLogisticsInfoMapper extends BaseMapper<CsLogisticsInfoEo> {

}
