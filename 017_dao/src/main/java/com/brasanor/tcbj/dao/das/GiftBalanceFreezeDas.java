package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.GiftBalanceFreezeEo;

import org.springframework.stereotype.Service;

/**
 * 赠品额度冻结表 Das
 */
@Service
public class GiftBalanceFreezeDas extends AbstractBaseDas<GiftBalanceFreezeEo, String> {
}
