/*
 * Inherits the BaseMapper operations for ControlOrderRuleEo and adds nothing.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.ControlOrderRuleEo;

public interface ControlOrderRuleMapper extends BaseMapper<ControlOrderRuleEo> {
}
