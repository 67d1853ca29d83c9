package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountRegisterRelationEo;

import org.springframework.stereotype.Service;

/**
 * 经营主体钱包关系
 */
@Service
public class SettlementAccountRegisterRelationDas extends AbstractBaseDas<SettlementAccountRegisterRelationEo, String> {

}
