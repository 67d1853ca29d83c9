/*
 * Declares the InspectionReleaseOrder operations: add, modify, remove and lookup, several paged
 * queries each paired with a count query over the same request type, a transfer-list lookup by two
 * strings and a paged operate-log query.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.InspectionReleaseLogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOperateLogReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOrderReqDto;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseRecordReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionHasReleaseTransferRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseCountRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseLogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOperateLogRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOrderRespDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseRecordRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * <p>
 * Service of InspectionReleaseOrder (see InspectionReleaseOrderServiceImpl).
 * </p>
 */
public interface IInspectionReleaseOrderService {

    Long addInspectionReleaseOrder(InspectionReleaseOrderReqDto addReqDto);

    void modifyInspectionReleaseOrder(InspectionReleaseOrderReqDto modifyReqDto);

    void removeInspectionReleaseOrder(String ids, Long instanceId);

    InspectionReleaseOrderRespDto queryById(Long id);

    PageInfo<InspectionReleaseOrderRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * queryPage and queryPageCount both take InspectionReleaseRecordReqDto, so one request object
     * can fill both a page and its counts.
     */
    PageInfo<InspectionReleaseRecordRespDto> queryPage(InspectionReleaseRecordReqDto dto);

    /**
     * Returns one count DTO rather than a bare number.
     */
    InspectionReleaseCountRespDto queryPageCount(InspectionReleaseRecordReqDto dto);

    /**
     * Paired with queryInspectionReleaseCount, which takes the same request type and returns a
     * single Long.
     */
    PageInfo<InspectionReleaseLogicInventoryRespDto> queryInspectionReleasePage(InspectionReleaseLogicInventoryReqDto reqDto);

    Long queryInspectionReleaseCount(InspectionReleaseLogicInventoryReqDto reqDto);

    /**
     * Takes a longCode and a batch as plain strings and returns an unpaged list.
     */
    List<InspectionHasReleaseTransferRespDto> queryHasReleaseTransferList(String longCode, String batch);

    /**
     * Returns operate-log rows of the same response type used by
     * IInspectionReleaseOperateLogService.queryByPage.
     */
    PageInfo<InspectionReleaseOperateLogRespDto> queryByLogPage(InspectionReleaseOperateLogReqDto dto);
}
