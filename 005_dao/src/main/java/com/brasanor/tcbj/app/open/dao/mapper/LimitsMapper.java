package com.brasanor.tcbj.app.open.dao.mapper;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.LimitsEo;

/**
 * 指定特殊服务的失效
 *
 */
@DS("vifreports")
public interface LimitsMapper extends BaseMapper<LimitsEo> {


}
