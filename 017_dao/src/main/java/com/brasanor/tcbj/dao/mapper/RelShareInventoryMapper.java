package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.RelShareInventoryEo;

/**
 * 虚拟仓、实体仓和共享库存关联Mapper
 *
 */
public interface RelShareInventoryMapper extends BaseMapper<RelShareInventoryEo> {

}
