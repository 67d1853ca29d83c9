/*
 * Extends the BaseMapper for ProtocolSignEo and declares nothing more.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.ProtocolSignEo;

public interface ProtocolSignMapper extends BaseMapper<ProtocolSignEo> {
}
