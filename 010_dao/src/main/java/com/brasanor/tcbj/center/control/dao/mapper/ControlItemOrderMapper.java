/*
 * Exposes only the inherited BaseMapper operations, typed to ControlItemOrderEo.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemOrderEo;

public interface ControlItemOrderMapper extends BaseMapper<ControlItemOrderEo> {
}
