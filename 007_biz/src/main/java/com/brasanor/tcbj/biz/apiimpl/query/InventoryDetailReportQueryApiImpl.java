/*
 * Spring service that exposes the inventory detail report API by handing each call to
 * IInventoryDetailReportService and wrapping the outcome in a RestResponse. The paged query
 * returns the service's PageInfo unchanged. The job trigger runs the statistics work for the given
 * date in the calling thread and answers with the shared empty success response.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InventoryDetailReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryDetailReportPageListRespDto;
import com.brasanor.tcbj.api.query.IInventoryDetailReportQueryApi;
import com.brasanor.tcbj.biz.service.IInventoryDetailReportService;
import com.github.pagehelper.PageInfo;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class InventoryDetailReportQueryApiImpl implements IInventoryDetailReportQueryApi {
    @Resource
    private IInventoryDetailReportService inventoryDetailReportService;

    @Override
    public RestResponse<PageInfo<InventoryDetailReportPageListRespDto>> queryInventoryDetailReport(InventoryDetailReportListPageReqDto reqDto) {
        return new RestResponse<>(this.inventoryDetailReportService.queryInventoryDetailReport(reqDto));
    }

    @Override
    public RestResponse<Void> executeJob(Date statisticsDate) {
        this.inventoryDetailReportService.executeJob(statisticsDate);
        // Reached only if executeJob returns normally; an exception thrown by the service
        // propagates to the caller instead.
        return RestResponse.VOID;
    }
}
