/*
 * Logic-inventory queries: PageHelper-paged lists with matching count queries, warehouse and batch
 * lookups, per-SKU reads from request lists, and inspection-release inventory with its count.
 * @Mapper marks the interface for MyBatis mapper scanning, on top of BaseMapper's operations on
 * LogicInventoryEo.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseLogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleasePlanReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventoryListReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.LogicalInventoryListPageParams;
import com.brasanor.tcbj.api.dto.request.SkuInventoryBatchReqDto;
import com.brasanor.tcbj.api.dto.request.SkuInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseLogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.LogicalInventoryCountPageVO;
import com.brasanor.tcbj.api.dto.response.SkuInventoryRespDto;
import com.brasanor.tcbj.dao.eo.LogicInventoryEo;
import com.brasanor.tcbj.dao.vo.InventoryWarehouseVo;
import com.brasanor.tcbj.dao.vo.LogicInventoryRespVo;
import com.brasanor.tcbj.dao.vo.LogicWarehouseRefVo;
import com.brasanor.tcbj.dao.vo.PhyWarehouseBalance;
import com.brasanor.tcbj.dao.vo.PhysicsWarehouseVo;
import com.github.pagehelper.Page;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 逻辑库存信息表 Mapper 接口
 * </p>
 *
 */

@Mapper
public interface LogicInventoryMapper extends BaseMapper<LogicInventoryEo> {


    /**
     * Call PageHelper's startPage on the same thread before this; otherwise all matching rows come
     * back. Filters are read as selectParam.
     */
    Page<LogicInventoryRespVo> queryByPage(@Param("selectParam") LogicInventoryReqDto param);

    /**
     * Totals for the same selectParam filter as queryByPage, returned as one row.
     */
    LogicInventoryCountDto queryByCount(@Param("selectParam") LogicInventoryReqDto param);

    /**
     * One aggregate row for a LogicalInventoryListPageParams filter.
     */
    LogicalInventoryCountPageVO queryLogicInventoryByCount(@Param("selectParam") LogicalInventoryListPageParams param);

    /**
     * The VO serves as both the filter, read as vo, and the row type.
     */
    List<InventoryWarehouseVo> queryQualifiedCargoInventory(@Param("vo") InventoryWarehouseVo vo);

    //查询物理仓存信息以及库存信息
    List<PhysicsWarehouseVo> queryPhysicsInventoryTotal();

    //查询物理仓在途移仓库存总量
    List<PhysicsWarehouseVo> queryIntransitInventoryTotal();

    /**
     * Fetches many logic warehouses in one call from a code list.
     */
    List<LogicWarehouseRefVo> queryReWarehouseByCode(@Param("logicWarehouseCodes") List<String> logicWarehouseCodes);

    /**
     * phyWareCodes is a Set, so duplicate warehouse codes are gone before binding. longCodes and
     * batchs are bound as separate lists.
     */
    List<PhyWarehouseBalance> queryDateEndIdenPhw(@Param("phyWareCodes")Set<String> phyWareCodes, @Param("longCodes") List<String> longCodes, @Param("batchs") List<String> batchs);

    /**
     * A bare List parameter is exposed by MyBatis as list or collection, so the statement iterates
     * it under those names.
     */
    List<SkuInventoryRespDto> queryInventoryByParamList(List<SkuInventoryReqDto> reqDtoList);

    /**
     * Same request-list binding as queryInventoryByParamList.
     */
    List<SkuInventoryRespDto> queryInventorySnapByParamList(List<SkuInventoryReqDto> reqDtoList);

    /**
     * Single unannotated DTO, so its properties are referenced directly.
     */
    List<SkuInventoryRespDto> queryLogicInventoryListByBatch(SkuInventoryBatchReqDto reqDto);

    List<InspectionReleaseLogicInventoryRespDto> queryInspectionReleaseInventory(@Param("reqDto")InspectionReleaseLogicInventoryReqDto param);

    /**
     * Count for queryInspectionReleaseInventory's reqDto filter, used to page that list.
     */
    Long queryInspectionReleaseInventoryCount(@Param("reqDto")InspectionReleaseLogicInventoryReqDto reqDto);

    List<LogicInventoryRespDto> queryList(@Param("reqDto")LogicInventoryListReqDto reqDto);

    /**
     * Returns entity rows rather than response DTOs, filtered by reqDto.
     */
    List<LogicInventoryEo> queryAvailableByPage(@Param("reqDto")InspectionReleasePlanReqDto reqDto);
}
