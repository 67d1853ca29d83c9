/*
 * Data access for AppointAreaEo, using only inherited BaseMapper operations.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.AppointAreaEo;

public interface AppointAreaMapper extends BaseMapper<AppointAreaEo> {
}
