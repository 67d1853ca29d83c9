package com.brasanor.tcbj.pms.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ExampleEo;

/**
 * <p>
 * example表 Mapper 接口
 * </p>
 *
 */
public interface ExampleMapper extends BaseMapper<ExampleEo> {

}
