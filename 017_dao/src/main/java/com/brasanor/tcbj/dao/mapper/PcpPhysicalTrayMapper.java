/*
 * Gives PcpPhysicalTrayEo rows only the operations inherited from BaseMapper.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.PcpPhysicalTrayEo;

public interface PcpPhysicalTrayMapper extends BaseMapper<PcpPhysicalTrayEo> {
}
