/*
 * Binds the inherited BaseMapper operations to ControlInventoryCustomerEo rows without adding any
 * method.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryCustomerEo;

public interface ControlInventoryCustomerMapper extends BaseMapper<ControlInventoryCustomerEo> {
}
