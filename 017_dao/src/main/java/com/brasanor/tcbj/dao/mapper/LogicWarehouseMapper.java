/*
 * Logic-warehouse lookups: by reference warehouse, by warehouse codes and classify, threshold
 * rows, physical-to-logic and in-transit mappings, a paged inventory total, and an org list.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.LogicWarehouseOrgRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseThresholdRespDto;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.WarehouseThresholdEo;
import com.brasanor.tcbj.dao.vo.IntransitWarehouseVo;
import com.brasanor.tcbj.dao.vo.LogicInventoryRespVo;
import com.brasanor.tcbj.dao.vo.LogicWarehouseVo;
import com.brasanor.tcbj.dao.vo.PhysicsWarehouseVo;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 逻辑仓表 Mapper 接口
 * </p>
 *
 */
public interface LogicWarehouseMapper extends BaseMapper<LogicWarehouseEo> {

    /**
     * The unannotated VO supplies the filter properties and is also the row type.
     */
    List<LogicWarehouseVo> selectByRefWarehouse(LogicWarehouseVo vo);

    //根据仓库code查询
    List<LogicWarehouseVo> selectByWarehouseCode(@Param("whCodes") List<String> whCodes, @Param("classify") String classify);

    /**
     * Takes the entity WarehouseThresholdEo as the filter but returns response DTOs.
     */
    List<WarehouseThresholdRespDto> queryWarehouseThreshold(WarehouseThresholdEo vo);

    //查询物理仓下逻辑仓
    List<PhysicsWarehouseVo> queryPhysicsWarehouse();

    //根据物理仓code 查询在途仓
    List<IntransitWarehouseVo> queryIntransitWarehouseByPhysicsCode(@Param("code") String code);


    /**
     * Returns a Page that is limited only when PageHelper's startPage precedes the call on the
     * same thread. The DTO's properties are read directly.
     */
    Page<LogicInventoryRespVo> queryTotalByPage(LogicInventoryReqDto logicInventoryReqDto);

    /**
     * Takes no filter and returns every row the statement selects.
     */
    List<LogicWarehouseOrgRespDto> queryOrgList();
}
