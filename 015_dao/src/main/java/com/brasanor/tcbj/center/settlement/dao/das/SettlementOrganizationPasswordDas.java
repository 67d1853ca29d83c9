package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementOrganizationPasswordEo;

import org.springframework.stereotype.Service;

/**
 * 经营主体钱包密码
 */
@Service
public class SettlementOrganizationPasswordDas extends AbstractBaseDas<SettlementOrganizationPasswordEo, String> {

}
