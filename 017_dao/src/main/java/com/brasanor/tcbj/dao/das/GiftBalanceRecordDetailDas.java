package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.GiftBalanceRecordDetailEo;

import org.springframework.stereotype.Service;

/**
 * 赠品额度使用记录明细表 Das
 */
@Service
public class GiftBalanceRecordDetailDas extends AbstractBaseDas<GiftBalanceRecordDetailEo, String> {
}
