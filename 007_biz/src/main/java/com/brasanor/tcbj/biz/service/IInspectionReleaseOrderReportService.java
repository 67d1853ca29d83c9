/*
 * Declares read-only access to InspectionReleaseOrderReport rows: a lookup by id, filter-string
 * paging and an unpaged query by parameters.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.InspectionReleaseOrderReportReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOrderReportRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * <p>
 * Service of InspectionReleaseOrderReport (see InspectionReleaseOrderReportServiceImpl).
 * </p>
 */
public interface IInspectionReleaseOrderReportService {

    InspectionReleaseOrderReportRespDto queryById(Long id);

    PageInfo<InspectionReleaseOrderReportRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * Returns every row matching the request DTO as a plain list, with no paging.
     */
    List<InspectionReleaseOrderReportRespDto> queryByParams(InspectionReleaseOrderReportReqDto reqDto);
}
