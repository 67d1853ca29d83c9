package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftRecordEo;

import org.springframework.stereotype.Service;

/**
 * 赠品额度交易流水
 */
@Service
public class TrControlGiftRecordDas extends AbstractBaseDas<TrControlGiftRecordEo, String> {

}
