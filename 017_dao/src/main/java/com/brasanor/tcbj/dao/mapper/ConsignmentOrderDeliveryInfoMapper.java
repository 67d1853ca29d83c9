/*
 * Data access for ConsignmentOrderDeliveryInfoEo, using only the operations inherited from
 * BaseMapper without additions.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderDeliveryInfoEo;

public interface ConsignmentOrderDeliveryInfoMapper extends BaseMapper<ConsignmentOrderDeliveryInfoEo> {
}
