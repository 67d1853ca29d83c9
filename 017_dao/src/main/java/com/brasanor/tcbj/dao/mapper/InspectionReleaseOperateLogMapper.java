package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.InspectionReleaseOperateLogEo;

/**
 * <p>
 * 质检放行操作表 Mapper 接口
 * </p>
 *
 */
public interface InspectionReleaseOperateLogMapper extends BaseMapper<InspectionReleaseOperateLogEo> {

}
