package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyDealBillEo;

import org.springframework.stereotype.Service;

/**
 * 对账挂单
 */
@Service
public class VerifyDealBillDas extends AbstractBaseDas<VerifyDealBillEo, String> {

}
