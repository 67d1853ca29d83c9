package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.PcpRegionEo;

/**
 * 区域dao接口
 */
public interface PcpRegionMapper extends BaseMapper<PcpRegionEo> {

}
