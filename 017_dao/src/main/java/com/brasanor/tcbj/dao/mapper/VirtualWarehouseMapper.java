/*
 * Mapper for virtual warehouses whose one added method sets a group value on a batch of rows
 * chosen by id list.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.VirtualWarehouseEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 虚拟仓库 Mapper 接口
 *
 */
public interface VirtualWarehouseMapper extends BaseMapper<VirtualWarehouseEo> {

    void updateGroupByIds(@Param("group") Long group,@Param("ids") List<Long> ids);

}
