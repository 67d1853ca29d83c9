/*
 * Data access for CarrierBillingRuleEo, using only inherited BaseMapper operations.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.CarrierBillingRuleEo;

public interface CarrierBillingRuleMapper extends BaseMapper<CarrierBillingRuleEo> {
}
