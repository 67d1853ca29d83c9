package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftRuleEo;

import org.springframework.stereotype.Service;

/**
 * 赠品额度规则
 */
@Service
public class TrControlGiftRuleDas extends AbstractBaseDas<TrControlGiftRuleEo, String> {

}
