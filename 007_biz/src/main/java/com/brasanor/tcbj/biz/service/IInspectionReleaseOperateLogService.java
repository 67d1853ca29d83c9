/*
 * Declares add, modify, remove, lookup and paging for InspectionReleaseOperateLog records.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.InspectionReleaseOperateLogReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOperateLogRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * Service of InspectionReleaseOperateLog (see InspectionReleaseOperateLogServiceImpl).
 * </p>
 */
public interface IInspectionReleaseOperateLogService {

    Long addInspectionReleaseOperateLog(InspectionReleaseOperateLogReqDto addReqDto);

    void modifyInspectionReleaseOperateLog(InspectionReleaseOperateLogReqDto modifyReqDto);

    void removeInspectionReleaseOperateLog(String ids, Long instanceId);

    InspectionReleaseOperateLogRespDto queryById(Long id);

    /**
     * The filter and the paging settings arrive together in one request DTO instead of a filter
     * string and page numbers.
     */
    PageInfo<InspectionReleaseOperateLogRespDto> queryByPage(InspectionReleaseOperateLogReqDto dto);
}
