/*
 * Customer area rows, with only the operations inherited from BaseMapper.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.CustomerAreaEo;

public interface CustomerAreaMapper extends BaseMapper<CustomerAreaEo> {

}
