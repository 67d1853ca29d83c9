package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CarrierBillingRuleEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 物流运费计价规则 DAS
 * </p>
 *
 */
@Service
public class CarrierBillingRuleDas extends AbstractBaseDas<CarrierBillingRuleEo, String> {

}
