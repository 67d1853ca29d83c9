package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountConfigEo;

import org.springframework.stereotype.Service;

/**
 * 订货额度配置
 */
@Service
public class TrControlItemAmountConfigDas extends AbstractBaseDas<TrControlItemAmountConfigEo, String> {

}
