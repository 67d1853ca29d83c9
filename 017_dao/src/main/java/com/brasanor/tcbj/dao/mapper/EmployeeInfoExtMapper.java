/*
 * Binds the shared base mapper to EmployeeExpandEo and declares no queries of its own.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.EmployeeExpandEo;

public interface EmployeeInfoExtMapper extends BaseMapper<EmployeeExpandEo> {
}
