package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.AccountPayEo;

import org.springframework.stereotype.Service;

/**
 * 付款
 */
@Service
public class AccountPayDas extends AbstractBaseDas<AccountPayEo, String> {

}
