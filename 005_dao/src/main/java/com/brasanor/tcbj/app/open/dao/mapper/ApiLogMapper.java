package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.ApiLogEo;

/**
 * API日志
 */
public interface ApiLogMapper extends BaseMapper<ApiLogEo> {

}
