/*
 * Data access for AddressEo, using only the operations inherited from BaseMapper.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.AddressEo;

public interface AddressMapper extends BaseMapper<AddressEo> {
}
