package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CreditAccountEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * CreditAccount DAS
 * </p>
 *
 */
@Service
public class CreditAccountDas extends AbstractBaseDas<CreditAccountEo, String> {
}
