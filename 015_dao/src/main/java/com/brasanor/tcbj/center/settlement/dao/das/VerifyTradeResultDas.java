package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyTradeResultEo;

import org.springframework.stereotype.Service;

/**
 * 交易流水对账结果
 */
@Service
public class VerifyTradeResultDas extends AbstractBaseDas<VerifyTradeResultEo, String> {

}
