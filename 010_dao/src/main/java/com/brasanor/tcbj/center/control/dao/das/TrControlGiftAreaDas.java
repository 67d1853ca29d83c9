package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftAreaEo;

import org.springframework.stereotype.Service;

/**
 * 赠品额度规则区域关系表
 */
@Service
public class TrControlGiftAreaDas extends AbstractBaseDas<TrControlGiftAreaEo, String> {

}
