/*
 * Daily delivery report original-detail operations: create, modify, remove and fetch by id through
 * DTOs, save a report entity, page through extended results, and run a scheduled job.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.app.open.dao.eo.OpDailyDeliveryReportOriginalEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.DailyDeliveryReportOriginalDetailExtReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.DailyDeliveryReportOriginalDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DailyDeliveryReportOriginalDetailExtRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DailyDeliveryReportOriginalDetailRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 服务接口
 */
public interface IDailyDeliveryReportOriginalDetailService {
    Long addDailyDeliveryReportOriginalDetail(DailyDeliveryReportOriginalDetailReqDto reqDto);

    void modifyDailyDeliveryReportOriginalDetail(DailyDeliveryReportOriginalDetailReqDto reqDto);

    void removeDailyDeliveryReportOriginalDetail(String ids, Long id);

    DailyDeliveryReportOriginalDetailRespDto queryById(Long id);

    /**
     * Takes a report entity rather than a detail DTO.
     */
    void save(OpDailyDeliveryReportOriginalEo reportOriginalEo);

    /**
     * Paging arguments are passed separately from the filter DTO, and results come back as a
     * PageInfo.
     */
    PageInfo<DailyDeliveryReportOriginalDetailExtRespDto> queryByPage(DailyDeliveryReportOriginalDetailExtReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 补采补录
     */
    void executeJob();
}
