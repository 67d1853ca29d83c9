/*
 * Customer type rows, with only the operations inherited from BaseMapper.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.CustomerTypeEo;

public interface CustomerTypeMapper extends BaseMapper<CustomerTypeEo> {

}
