/*
 * Paired list and count methods take the same DTO, so a caller can fetch one page and its total
 * with one filter. The per-item queries are keyed by a longCode and batch pair. Their Batch
 * variants take a list of long codes and a list of batches instead.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseLogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseRecordReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionHasReleaseTransferRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionPreemptNotReleaseRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionPreemptNotReleaseSumRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionPreemptRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseCountRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseLogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseRecordRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionResultOrderSumRespDto;
import com.brasanor.tcbj.dao.eo.InspectionReleaseOrderEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 质检放行单表 Mapper 接口
 * </p>
 *
 */
public interface InspectionReleaseOrderMapper extends BaseMapper<InspectionReleaseOrderEo> {

    /**
     * Shares queryDto with queryPageCount, so a filter change kept in only one of the two
     * statements makes the total disagree with the rows.
     */
    List<InspectionReleaseRecordRespDto> queryPage(@Param("queryDto") InspectionReleaseRecordReqDto queryDto);

    /**
     * Returns one aggregate row rather than a list, and null if the statement yields no row.
     */
    InspectionReleaseCountRespDto queryPageCount(@Param("queryDto") InspectionReleaseRecordReqDto queryDto);

    /**
     * Rows for the reqDto filter; queryInspectionReleaseCount gives the total for the same filter.
     */
    List<InspectionReleaseLogicInventoryRespDto> queryInspectionRelease(@Param("reqDto")InspectionReleaseLogicInventoryReqDto reqDto);

    /**
     * Long total for the same reqDto filter as queryInspectionRelease, used for paging that list.
     */
    Long queryInspectionReleaseCount(@Param("reqDto")InspectionReleaseLogicInventoryReqDto reqDto);

    //查询 已放行调拨单信息列表
    List<InspectionHasReleaseTransferRespDto> queryHasReleaseTransferList(@Param("longCode") String longCode, @Param("batch") String batch);

    //查询未放行占用明细
    List<InspectionPreemptNotReleaseRespDto> queryPreemptNotRelease(@Param("longCode") String longCode, @Param("batch") String batch);

    //批量查询未放行占用明细
    List<InspectionPreemptNotReleaseSumRespDto> queryPreemptNotReleaseBatch(@Param("longCodeList") List<String> longCodeList,@Param("batchList") List<String> batchList);


    //查询业务单据占用列表
    List<InspectionPreemptRespDto> queryPreemptList(@Param("longCode") String longCode, @Param("batch") String batch);

    //批量查询业务单据占用列表
    List<InspectionPreemptRespDto> queryPreemptListBatch(@Param("longCodeList") List<String> longCodeList,@Param("batchList") List<String> batchList);


    //供应链结果单列表
    List<InspectionResultOrderRespDto> queryResultOrderList(@Param("longCode") String longCode, @Param("batch") String batch);

    //供应链结果单列表-汇总
    InspectionResultOrderSumRespDto queryResultOrderListSum(@Param("longCode") String longCode, @Param("batch") String batch);

    /**
     * Returns a single string column per row, for one longCode and batch pair.
     */
    List<String> querySubBatch(@Param("longCode") String longCode, @Param("batch") String batch);
}
