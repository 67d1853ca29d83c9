/*
 * Mapper for ExportEo that adds nothing to BaseMapper's operations.
 */
package com.brasanor.tcbj.module.export.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.module.export.dao.eo.ExportEo;

public interface ExportMapper extends BaseMapper<ExportEo> {
}
