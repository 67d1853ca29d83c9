package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftCustomerEo;

import org.springframework.stereotype.Service;

/**
 * 赠品额度规则客户关系表
 */
@Service
public class TrControlGiftCustomerDas extends AbstractBaseDas<TrControlGiftCustomerEo, String> {

}
