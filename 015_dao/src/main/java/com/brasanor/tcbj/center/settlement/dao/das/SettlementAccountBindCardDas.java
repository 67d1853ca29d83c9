package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountBindCardEo;

import org.springframework.stereotype.Service;

/**
 * 结算账户绑卡
 */
@Service
public class SettlementAccountBindCardDas extends AbstractBaseDas<SettlementAccountBindCardEo, String> {

}
