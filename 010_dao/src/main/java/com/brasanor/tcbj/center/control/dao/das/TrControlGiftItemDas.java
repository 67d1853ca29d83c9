package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftItemEo;

import org.springframework.stereotype.Service;

/**
 * 赠品额度规则商品
 */
@Service
public class TrControlGiftItemDas extends AbstractBaseDas<TrControlGiftItemEo, String> {

}
