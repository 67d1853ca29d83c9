/*
 * Inherits the BaseMapper operations for ControlInventoryRuleEo and declares nothing further.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryRuleEo;

public interface ControlInventoryRuleMapper extends BaseMapper<ControlInventoryRuleEo> {
}
