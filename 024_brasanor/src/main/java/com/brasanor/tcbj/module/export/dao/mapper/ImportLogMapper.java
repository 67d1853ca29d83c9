/*
 * Mapper for ImportLogEo that adds nothing to BaseMapper's operations.
 */
package com.brasanor.tcbj.module.export.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.module.export.dao.eo.ImportLogEo;

public interface ImportLogMapper extends BaseMapper<ImportLogEo> {
}
