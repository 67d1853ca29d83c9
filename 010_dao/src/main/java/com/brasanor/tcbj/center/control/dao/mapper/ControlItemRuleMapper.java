/*
 * Exposes only the inherited BaseMapper operations, typed to ControlItemRuleEo.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemRuleEo;

public interface ControlItemRuleMapper extends BaseMapper<ControlItemRuleEo> {
}
