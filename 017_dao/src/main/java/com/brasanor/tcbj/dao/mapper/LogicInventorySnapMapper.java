/*
 * Snapshot rows of logic inventory. Void statements initialise, finish, correct and roll up these
 * rows; statistics and paged queries come with count companions, and several reads select rows to
 * update. The AfterId methods page by id: each later call passes the id of the last row of the
 * previous batch as lastId, together with pageSize.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.FinishedInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapDto;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapReqDto;
import com.brasanor.tcbj.api.dto.request.SnapUpdateAbnormalDataReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeApportionReqDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapStatusCountRespDto;
import com.brasanor.tcbj.dao.eo.LogicInventorySnapEo;
import com.brasanor.tcbj.dao.vo.LogicInventorySnapVo;
import com.brasanor.tcbj.dao.vo.PhyWarehouseBalance;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 逻辑仓库存快照表 Mapper 接口
 * </p>
 *
 */
public interface LogicInventorySnapMapper extends BaseMapper<LogicInventorySnapEo> {

    /**
     * Void write driven by the DTO's properties, read directly. The caller gets no row count back.
     */
    void initData(LogicInventorySnapDto dto);

    /**
     * Another void write whose inputs are the properties of FinishedInventoryReqDto.
     */
    void Ifinished(FinishedInventoryReqDto dto);

    List<LogicInventorySnapRespDto> queryStatisticsList(LogicInventorySnapReqDto reqDto);

    List<LogicInventorySnapRespDto> queryStatisticsDetailPage(LogicInventorySnapReqDto reqDto);

    /**
     * One aggregate row for the same reqDto filter as queryStatisticsList and
     * queryStatisticsDetailPage.
     */
    LogicInventorySnapRespDto queryStatisticsCount(LogicInventorySnapReqDto reqDto);

    /**
     * Applies corrections described by the request. The void return gives the caller no count of
     * changed rows.
     */
    void updateAbnormalData(SnapUpdateAbnormalDataReqDto reqDto);

    /**
     * Returns a plain List; it is limited to one page only when PageHelper's startPage runs first
     * on the thread.
     */
    List<LogicInventorySnapRespDto> queryByPage(LogicInventorySnapReqDto reqDto);

    /**
     * 导出查询 【查询所有，没有分页】
     *
     * @param reqDto 查询参数
     * @return 快照列表
     */
    List<LogicInventorySnapRespDto> exportQueryByPage(LogicInventorySnapReqDto reqDto);

    /**
     * Status counts for the same reqDto filter as queryByPage, in one row.
     */
    LogicInventorySnapStatusCountRespDto count(LogicInventorySnapReqDto reqDto);

    /**
     * Takes a statisticalTime string and a List of physical warehouse codes rather than a Set, so
     * duplicates there are kept.
     */
    List<PhyWarehouseBalance> queryDateEndIdenPhw(@Param("statisticalTime")String statisticalTime, @Param("phyWarehouseCodes") List<String> phyWarehouseCodes, @Param("longCodes") List<String> longCodes, @Param("batchs") List<String> batchs);

    /**
     * Returns a single Date, or null when the statement finds no row.
     */
    Date queryNewsetTime();

    /**
     * The VO is both the filter, bound as vo, and the result type.
     */
    List<LogicInventorySnapVo> queryInventorySnapList(@Param("vo") LogicInventorySnapVo logicInventorySnapVo);

    /**
     * Filters by a Date range and org ids, returning rows typed as StorageChargeApportionReqDto.
     */
    List<StorageChargeApportionReqDto> queryTimeRangeStorageChargeApportion(@Param("startDate")Date startDate, @Param("endDate")Date endDate, @Param("orgIds")List<String> orgIds);

    /**
     * 仓储账更新
     */
    void updateDayTotal(@Param("eo")LogicInventorySnapEo logicInventorySnapEo, @Param("startDate")String start, @Param("endDate")String end);

    /**
     * 仓储账更新 查询 更新的数据
     */
    List<LogicInventorySnapEo> queryUpdateDayTotal(@Param("eo")LogicInventorySnapEo logicInventorySnapEo, @Param("startDate")String start, @Param("endDate")String end);

    /**
     * 仓储账更新 查询 更新的数据(不含资材)
     */
    List<LogicInventorySnapEo> queryUpdateDayTotalNotMaterial(@Param("eo")LogicInventorySnapEo logicInventorySnapEo, @Param("startDate")String start, @Param("endDate")String end);

    /**
     * 仓储账更新 查询 更新的数据（游标分页）
     *
     * @param lastId 最后一条ID
     */
    List<LogicInventorySnapEo> queryUpdateDayTotalAfterId(@Param("eo") LogicInventorySnapEo logicInventorySnapEo, @Param("startDate")String start, @Param("endDate")String end, @Param("lastId")Long lastId, @Param("pageSize")Integer pageSize);

    /**
     * 仓储账更新 查询 更新的数据（游标分页）
     *
     * @param logicInventorySnapEo 参数
     * @param start 开始时间
     * @param end 结束时间
     * @param lastId 最后一条ID
     * @param pageSize 页面大小
     */
    List<LogicInventorySnapEo> queryUpdateDayTotalNotMaterialAfterId(@Param("eo") LogicInventorySnapEo logicInventorySnapEo, @Param("startDate")String start, @Param("endDate")String end, @Param("lastId")Long lastId, @Param("pageSize")Integer pageSize);

    /**
     * Void update taking only a start and end date string.
     */
    void wmsBalanceUpdate(@Param("startDate")String start, @Param("endDate")String end);

    /**
     * Filters from dto and returns entity rows.
     */
    List<LogicInventorySnapEo> queryListExt(@Param("dto")LogicInventorySnapReqDto dto);

    /**
     * Looks up snapshot entities by a code list bound as codes.
     */
    List<LogicInventorySnapEo> queryPhysicsList(@Param("codes")List<String> codes);
}
