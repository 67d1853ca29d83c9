package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftGrantRecordEo;

import org.springframework.stereotype.Service;

/**
 * 赠品额度预发放记录
 */
@Service
public class TrControlGiftGrantRecordDas extends AbstractBaseDas<TrControlGiftGrantRecordEo, String> {

}
