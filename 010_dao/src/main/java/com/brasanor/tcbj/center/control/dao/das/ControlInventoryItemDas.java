package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryItemEo;

import org.springframework.stereotype.Service;

/**
 * 安全库存管控商品表
 */
@Service
public class ControlInventoryItemDas extends AbstractBaseDas<ControlInventoryItemEo, String> {

}
