package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemOrderEo;

import org.springframework.stereotype.Service;

/**
 * 单品管控订单累计记录
 */
@Service
public class ControlItemOrderDas extends AbstractBaseDas<ControlItemOrderEo, String> {

}
