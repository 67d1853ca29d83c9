package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryCustomerEo;

import org.springframework.stereotype.Service;

/**
 * 安全库存管控客户关系表
 */
@Service
public class ControlInventoryCustomerDas extends AbstractBaseDas<ControlInventoryCustomerEo, String> {

}
