package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.InspectionReleasePlanEo;

/**
 * <p>
 * 质检放行计划表 Mapper 接口
 * </p>
 *
 */
public interface InspectionReleasePlanMapper extends BaseMapper<InspectionReleasePlanEo> {

}
