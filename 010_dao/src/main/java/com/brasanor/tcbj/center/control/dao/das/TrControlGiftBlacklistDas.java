package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftBlacklistEo;

import org.springframework.stereotype.Service;

/**
 * 赠品额度规则客户黑名单
 */
@Service
public class TrControlGiftBlacklistDas extends AbstractBaseDas<TrControlGiftBlacklistEo, String> {

}
