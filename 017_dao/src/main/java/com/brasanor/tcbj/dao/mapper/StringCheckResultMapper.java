/*
 * Mapper for string check result entities with no methods beyond BaseMapper.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.StringCheckResultEo;

public interface StringCheckResultMapper extends BaseMapper<StringCheckResultEo> {
}
