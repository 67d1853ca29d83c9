package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountRecordEo;

import org.springframework.stereotype.Service;

/**
 * 订货额度流水
 */
@Service
public class TrControlItemAmountRecordDas extends AbstractBaseDas<TrControlItemAmountRecordEo, String> {

}
