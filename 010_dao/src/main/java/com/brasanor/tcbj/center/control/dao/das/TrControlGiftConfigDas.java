package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftConfigEo;

import org.springframework.stereotype.Service;

/**
 * 赠品额度配置
 */
@Service
public class TrControlGiftConfigDas extends AbstractBaseDas<TrControlGiftConfigEo, String> {

}
