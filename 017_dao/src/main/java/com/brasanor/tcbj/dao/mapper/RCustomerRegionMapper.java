package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.RCustomerRegionEo;

/**
 * 云仓客户区域关系表Mapper
 *
 */
public interface RCustomerRegionMapper extends BaseMapper<RCustomerRegionEo> {
}
