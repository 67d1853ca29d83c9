package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.RelWarehouseEo;

/**
 * 仓库关联表Mapper
 *
 */
public interface RelWarehouseMapper extends BaseMapper<RelWarehouseEo> {

}
