package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.AccountRefundEo;

import org.springframework.stereotype.Service;

/**
 * 退款
 */
@Service
public class AccountRefundDas extends AbstractBaseDas<AccountRefundEo, String> {

}
