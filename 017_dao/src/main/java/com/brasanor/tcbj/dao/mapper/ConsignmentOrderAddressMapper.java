/*
 * Data access for ConsignmentOrderAddressEo, using only the operations inherited from BaseMapper.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ConsignmentOrderAddressEo;

public interface ConsignmentOrderAddressMapper extends BaseMapper<ConsignmentOrderAddressEo> {
}
