package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryRuleEo;

import org.springframework.stereotype.Service;

/**
 * 安全库存管控规则表
 */
@Service
public class ControlInventoryRuleDas extends AbstractBaseDas<ControlInventoryRuleEo, String> {

}
