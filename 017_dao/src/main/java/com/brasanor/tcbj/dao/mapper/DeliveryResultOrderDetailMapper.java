/*
 * Delivery result order detail rows, with only BaseMapper's operations.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.DeliveryResultOrderDetailEo;

public interface DeliveryResultOrderDetailMapper extends BaseMapper<DeliveryResultOrderDetailEo> {


}
