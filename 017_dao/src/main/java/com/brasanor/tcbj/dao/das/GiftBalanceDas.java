package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.GiftBalanceEo;

import org.springframework.stereotype.Service;

/**
 * 赠品余额 Das
 */
@Service
public class GiftBalanceDas extends AbstractBaseDas<GiftBalanceEo, String> {

}
