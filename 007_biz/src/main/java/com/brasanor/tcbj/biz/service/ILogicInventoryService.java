/*
 * Declares the inventory service contract for logic warehouses and their physical warehouses:
 * create, modify and remove single records, fetch one by id, and a family of read queries. Paged
 * reads return PageHelper PageInfo wrappers, and most of them pair with a count method that takes
 * the same request type and returns an aggregate DTO, so a screen can show a page and its totals
 * from one filter object. Batch lookups take lists of cargo or SKU request DTOs and return lists.
 * The in-transit query takes two strings, the second a warehouse code, and returns a single
 * BigDecimal quantity.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.CargoInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseLogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventoryListReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.LogicalInventoryListPageParams;
import com.brasanor.tcbj.api.dto.request.PhysicalInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.SkuInventoryBatchReqDto;
import com.brasanor.tcbj.api.dto.request.SkuInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseLogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryListRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.LogicalInventoryCountPageVO;
import com.brasanor.tcbj.api.dto.response.PhysicalInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.PhysicalInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.SkuInventoryBatchRespDto;
import com.brasanor.tcbj.api.dto.response.SkuInventoryRespDto;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * @desc  : 逻辑仓库存服务接口
 */
public interface ILogicInventoryService {

    /**
     * 新增逻辑仓库存
     *
     * @param reqDto
     * @return
     */
    Long addLogicInventory(LogicInventoryReqDto reqDto);

    /**
     * 修改逻辑仓库存
     *
     * @param reqDto
     */
    void modifyLogicInventory(LogicInventoryReqDto reqDto);

    /**
     * 删除逻辑仓库存
     *
     * @param code
     * @param id
     */
    void removeLogicInventory(String code, Long id);

    /**
     * 查询逻辑仓库存
     *
     * @param id
     * @return
     */
    LogicInventoryRespDto queryById(Long id);

    /**
     * 分页查询逻辑仓和物理仓库存
     *
     * @param reqDto
     */
    PageInfo<LogicInventoryRespDto> queryByPage(LogicInventoryReqDto reqDto);

    /**
     * 分页查询逻辑仓库存 统计
     *
     * @param logicInventoryReqDto
     */
    LogicInventoryCountDto queryByCount(LogicInventoryReqDto logicInventoryReqDto);

    /**
     * 分页查询逻辑仓小计库存
     *
     * @param reqDto
     */
    PageInfo<LogicInventoryRespDto> queryTotalByPage(LogicInventoryReqDto reqDto);

    /**
     * 分页查询逻辑仓小计库存 统计
     *
     * @param logicInventoryReqDto
     */
    LogicInventoryCountDto queryTotalByCount(LogicInventoryReqDto logicInventoryReqDto);

    /**
     * 物理仓库存分页
     *
     * @param inventoryReqDto
     * @return
     */
    PageInfo<PhysicalInventoryRespDto> queryPhysicalByPage(PhysicalInventoryReqDto inventoryReqDto);

    /**
     * 物理仓库统计
     *
     * @param inventoryReqDto
     * @return
     */
    PhysicalInventoryCountDto queryPhysicalByCount(PhysicalInventoryReqDto inventoryReqDto);

    /**
     * 逻辑仓分页 统计
     *
     * @param inventoryPageParams
     * @return
     */
    LogicalInventoryCountPageVO queryLogicInventoryByCount(LogicalInventoryListPageParams inventoryPageParams);

    /**
     * 批量查询商品的逻辑仓库存
     *
     * @param cargoList
     * @return
     */
    List<LogicInventoryRespDto> queryInventoryByCargo(List<CargoInventoryReqDto> cargoList);

    /**
     *在途库存查询
     * 
     * @param inventoryReqDto
     * @param warehouseCode
     * @return
     */
    BigDecimal queryByIntransit(String inventoryReqDto, String warehouseCode);


    /**
     * 查询可用逻辑仓
     *
     * @param logicInventoryListReqDto
     * @return
     */
    List<LogicInventoryListRespDto> queryLogicInventoryList(LogicInventoryListReqDto logicInventoryListReqDto);

    /**
     * 根据逻辑仓编码查询物理仓 库存
     *
     * @param inventoryReqDtoList
     */
    List<SkuInventoryRespDto> queryInventoryByParamList(List<SkuInventoryReqDto> inventoryReqDtoList);

    /**
     * 查询逻辑仓可用库存
     *
     * @param skuInventoryBatchReqDto
     */
    List<SkuInventoryBatchRespDto> queryLogicInventoryListByBatch(SkuInventoryBatchReqDto skuInventoryBatchReqDto);


    /**
     * 查询逻辑仓待检/待放行库存
     */
    PageInfo<InspectionReleaseLogicInventoryRespDto> queryInspectionReleaseInventory(InspectionReleaseLogicInventoryReqDto reqDto);


    /**
     * Returns a single Long total for the same InspectionReleaseLogicInventoryReqDto used by the
     * paged inspection/release query above. Pass the same filter object to both so that the count
     * reflects the same criteria as the page, without fetching any rows.
     */
    Long queryInspectionReleaseInventoryCount(InspectionReleaseLogicInventoryReqDto reqDto);

    /**
     * Unpaged read that takes the same request type as queryLogicInventoryList. It returns full
     * LogicInventoryRespDto rows rather than LogicInventoryListRespDto entries. Because no
     * PageInfo wrapper comes back, callers get only the list, with no total or page metadata.
     */
    List<LogicInventoryRespDto> queryList(LogicInventoryListReqDto req);

}
