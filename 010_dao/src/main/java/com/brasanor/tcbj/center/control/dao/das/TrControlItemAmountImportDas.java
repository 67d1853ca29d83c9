package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountImportEo;

import org.springframework.stereotype.Service;

/**
 * 额度导入文件记录
 */
@Service
public class TrControlItemAmountImportDas extends AbstractBaseDas<TrControlItemAmountImportEo, String> {

}
