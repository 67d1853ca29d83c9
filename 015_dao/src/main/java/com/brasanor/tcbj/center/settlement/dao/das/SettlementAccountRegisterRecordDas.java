package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountRegisterRecordEo;

import org.springframework.stereotype.Service;

/**
 * 结算账户登记方式记录
 */
@Service
public class SettlementAccountRegisterRecordDas extends AbstractBaseDas<SettlementAccountRegisterRecordEo, String> {

}
