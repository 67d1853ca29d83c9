/*
 * Declares the service contract for logic-warehouse inventory snapshots. It covers single-record
 * create, modify, remove and lookup, a batch modify over a list of request DTOs, and paged and
 * export reads returned as PageHelper PageInfo. It also has status counts, statistics pages and
 * aggregates, and a condition query that returns a plain list. Several void operations update
 * stored snapshots, keyed either by warehouse code and SKU or by a code plus a message string.
 * They return nothing, so callers see only normal completion or an exception.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.InitDataReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapCondition;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapReqDto;
import com.brasanor.tcbj.api.dto.request.SnapUpdateAbnormalDataReqDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapCountRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapStatusCountRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 逻辑仓快照服务接口
 * </p>
 *
 */
public interface ILogicInventorySnapService {

    /**
     * 新增逻辑仓快照
     *
     * @param reqDto
     * @return
     */
    Long addLogicInventorySnap(LogicInventorySnapReqDto reqDto);

    /**
     * 修改逻辑仓快照
     *
     * @param reqDto
     */
    void modifyLogicInventorySnap(LogicInventorySnapReqDto reqDto);

    /**
     * 导入修改逻辑仓快照
     *
     * @param reqDto
     */
    void importModifyLogicInventorySnap(List<LogicInventorySnapReqDto> reqDto);

    /**
     * 删除逻辑仓快照
     *
     * @param code
     * @param id
     */
    void removeLogicInventorySnap(String code, Long id);

    /**
     * 查询逻辑仓快照
     *
     * @param id
     * @return
     */
    LogicInventorySnapRespDto queryById(Long id);

    /**
     * 分页查询处理中的逻辑仓快照
     *
     * @param reqDto
     */
    PageInfo<LogicInventorySnapRespDto> queryByPage(LogicInventorySnapReqDto reqDto);

    /**
     * 导出查询处理中的逻辑仓快照
     *
     * @param reqDto
     */
    PageInfo<LogicInventorySnapRespDto> exportQueryByPage(LogicInventorySnapReqDto reqDto);

    /**
     * 统计逻辑仓快照
     *
     * @param logicInventorySnapReqDto
     */
    LogicInventorySnapStatusCountRespDto count(LogicInventorySnapReqDto logicInventorySnapReqDto);

    /**
     * 分页查询逻辑仓库存快照小计
     *
     * @param logicInventorySnapReqDto
     */
    PageInfo<LogicInventorySnapRespDto> queryStatisticsPage(LogicInventorySnapReqDto logicInventorySnapReqDto);

    /**
     * 分页查询逻辑仓库存快照详情
     *
     * @param logicInventorySnapReqDto
     */
    PageInfo<LogicInventorySnapRespDto> queryStatisticsDetailPage(LogicInventorySnapReqDto logicInventorySnapReqDto);

    /**
     *  逻辑仓库存快照统计
     *
     * @param logicInventorySnapReqDto
     */
    LogicInventorySnapCountRespDto queryStatisticsCount(LogicInventorySnapReqDto logicInventorySnapReqDto);

    /**
     * 修复异常数据
     * @param updateAbnormalDataReqDto
     */
    void updateAbnormalData(SnapUpdateAbnormalDataReqDto updateAbnormalDataReqDto);

    /**
     * 根据条件查询快照
     * @param condition
     * @return
     */
    List<LogicInventorySnapRespDto> queryByCondition(LogicInventorySnapCondition condition);

    /**
     * 更新快照
     */
    void initDataExt(InitDataReqDto reqDto);

    /**
     * 更新快照
     * @param code
     * @param message
     */
    void wmsBalanceUpdate(String code, String message);

    /**
     * Takes the warehouse code first and the SKU second. The two methods below take the same pair
     * in the opposite order, and all the arguments are Strings, so the compiler will not catch a
     * swapped pair when calling across them.
     */
    void wmsBalanceSnapUpdate(String warehouseCode, String sku);

    /**
     * SKU first, then warehouse code, which is the reverse of wmsBalanceSnapUpdate above.
     */
    void updateSnapTotalBalanceAndBoard(String sku, String warehouseCode);

    /**
     * Same sku-then-warehouseCode order and void result as the method above.
     */
    void updateSnapTotalBalanceAndBoardSingle(String sku, String warehouseCode);


}
