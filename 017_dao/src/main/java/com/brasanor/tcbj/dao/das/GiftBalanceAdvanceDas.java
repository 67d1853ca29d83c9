package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.GiftBalanceAdvanceEo;

import org.springframework.stereotype.Service;

/**
 * 赠品余额预占表 Das
 */
@Service
public class GiftBalanceAdvanceDas extends AbstractBaseDas<GiftBalanceAdvanceEo, String> {

}
