package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlOrderRuleEo;

import org.springframework.stereotype.Service;

/**
 * 订单管控规则表
 */
@Service
public class ControlOrderRuleDas extends AbstractBaseDas<ControlOrderRuleEo, String> {

}
