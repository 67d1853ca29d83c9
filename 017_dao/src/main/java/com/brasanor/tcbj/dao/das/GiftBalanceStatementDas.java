/*
 * Spring service binding the generic base to GiftBalanceTurnoverEo with a String key.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.GiftBalanceTurnoverEo;

import org.springframework.stereotype.Service;

@Service
public class GiftBalanceStatementDas extends AbstractBaseDas<GiftBalanceTurnoverEo, String> {
}
