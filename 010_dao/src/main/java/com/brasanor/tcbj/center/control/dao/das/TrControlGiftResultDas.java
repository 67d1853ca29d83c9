package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftResultEo;

import org.springframework.stereotype.Service;

/**
 * 客户赠品额度账户
 */
@Service
public class TrControlGiftResultDas extends AbstractBaseDas<TrControlGiftResultEo, String> {

}
