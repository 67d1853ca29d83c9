package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemRuleEo;

import org.springframework.stereotype.Service;

/**
 * 单品管控规则表
 */
@Service
public class ControlItemRuleDas extends AbstractBaseDas<ControlItemRuleEo, String> {

}
