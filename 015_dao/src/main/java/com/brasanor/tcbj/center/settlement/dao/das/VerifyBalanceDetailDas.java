package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyBalanceDetailEo;

import org.springframework.stereotype.Service;

/**
 * 钱包对账明细
 */
@Service
public class VerifyBalanceDetailDas extends AbstractBaseDas<VerifyBalanceDetailEo, String> {

}
