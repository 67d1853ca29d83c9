package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryAreaEo;

import org.springframework.stereotype.Service;

/**
 * 安全库存管控区域关系表
 */
@Service
public class ControlInventoryAreaDas extends AbstractBaseDas<ControlInventoryAreaEo, String> {

}
