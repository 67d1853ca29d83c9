package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftFreezeRecordEo;

import org.springframework.stereotype.Service;

/**
 * 赠品额度冻结记录
 */
@Service
public class TrControlGiftFreezeRecordDas extends AbstractBaseDas<TrControlGiftFreezeRecordEo, String> {

}
