/*
 * Declares add, modify, remove, lookup and paging for InspectionReleasePlan records, plus two list
 * queries driven by the plan request DTO.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.InspectionReleasePlanReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleasePlanRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * <p>
 * Service of InspectionReleasePlan (see InspectionReleasePlanServiceImpl).
 * </p>
 */
public interface IInspectionReleasePlanService {

    Long addInspectionReleasePlan(InspectionReleasePlanReqDto addReqDto);

    void modifyInspectionReleasePlan(InspectionReleasePlanReqDto modifyReqDto);

    void removeInspectionReleasePlan(String ids, Long instanceId);

    InspectionReleasePlanRespDto queryById(Long id);

    PageInfo<InspectionReleasePlanRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * Despite ByPage in its name, this returns a plain List, not a PageInfo.
     */
    List<InspectionReleasePlanRespDto> queryBatchByPage(InspectionReleasePlanReqDto dto);

    /**
     * Also returns a plain List, and its rows are LogicInventoryRespDto rather than plan DTOs,
     * though it takes the plan request DTO.
     */
    List<LogicInventoryRespDto> queryAvailableByPage(InspectionReleasePlanReqDto dto);
}
