package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.CupTradeFlowRecordEo;

import org.springframework.stereotype.Service;

/**
 * 银联交易流水明细记录
 */
@Service
public class CupTradeFlowRecordDas extends AbstractBaseDas<CupTradeFlowRecordEo, String> {

}
