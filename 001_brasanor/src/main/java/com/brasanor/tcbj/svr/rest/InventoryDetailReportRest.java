/*
 * Serves the inventory detail report under /v1/inventoryDetailReport by forwarding a paged query
 * and a job trigger to an injected IInventoryDetailReportQueryApi and returning its responses
 * unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InventoryDetailReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryDetailReportPageListRespDto;
import com.brasanor.tcbj.api.query.IInventoryDetailReportQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/inventoryDetailReport")
public class InventoryDetailReportRest implements IInventoryDetailReportQueryApi {

    @Resource
    private IInventoryDetailReportQueryApi inventoryDetailReportQueryApi;

    @Override
    public RestResponse<PageInfo<InventoryDetailReportPageListRespDto>> queryInventoryDetailReport(InventoryDetailReportListPageReqDto dto) {
        return this.inventoryDetailReportQueryApi.queryInventoryDetailReport(dto);
    }

    @Override
    public RestResponse<Void> executeJob(Date date) {
        return this.inventoryDetailReportQueryApi.executeJob(date);
    }
}
