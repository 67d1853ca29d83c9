/*
 * Mapper for SwiftpassFinanceFileDetailEo rows; it adds nothing to the project's own BaseMapper.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.SwiftpassFinanceFileDetailEo;

public interface SwiftpassFinanceFileDetailMapper extends BaseMapper<SwiftpassFinanceFileDetailEo> {

}
