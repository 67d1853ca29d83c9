package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftFreebieEo;

import org.springframework.stereotype.Service;

/**
 * 赠品额度规则赠品
 */
@Service
public class TrControlGiftFreebieDas extends AbstractBaseDas<TrControlGiftFreebieEo, String> {

}
