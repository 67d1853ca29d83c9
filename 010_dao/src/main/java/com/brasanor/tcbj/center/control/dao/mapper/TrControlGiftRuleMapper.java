/*
 * Exposes only the inherited BaseMapper operations, typed to TrControlGiftRuleEo.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftRuleEo;

public interface TrControlGiftRuleMapper extends BaseMapper<TrControlGiftRuleEo> {
}
