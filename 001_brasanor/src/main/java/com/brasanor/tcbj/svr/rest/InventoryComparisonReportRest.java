/*
 * Publishes inventory comparison report operations under /v1/inventoryComparisonReport by
 * forwarding each call to an injected IInventoryComparisonReportQueryApi. Besides the paged report
 * query, the interface carries operations that take no filter, such as initComparisonData and
 * executeJob, plus addWmsReport and updateBatch, which take data to store. Every method passes its
 * argument through and returns the delegate's result unchanged, and the class holds no state of
 * its own.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InventoryComparisonReportAddReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryComparisonReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryComparisonReportRespDto;
import com.brasanor.tcbj.api.query.IInventoryComparisonReportQueryApi;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.response.InventoryQueryResponseDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>库存比对报表 API 实现类</p>
 */
@RestController
@RequestMapping(value = "/v1/inventoryComparisonReport")
public class InventoryComparisonReportRest implements IInventoryComparisonReportQueryApi {

    @Resource
    private IInventoryComparisonReportQueryApi inventoryComparisonReportQueryApi;

    @Override
    public RestResponse<PageInfo<InventoryComparisonReportRespDto>> queryInventoryReportComparisonReport(InventoryComparisonReqDto dto) {
        return this.inventoryComparisonReportQueryApi.queryInventoryReportComparisonReport(dto);
    }

    @Override
    public RestResponse<Integer> initComparisonData() {
        return this.inventoryComparisonReportQueryApi.initComparisonData();
    }

    @Override
    public RestResponse<Void> addWmsReport(InventoryQueryResponseDto inventoryQueryResponseDto) {
        return this.inventoryComparisonReportQueryApi.addWmsReport(inventoryQueryResponseDto);
    }

    @Override
    public RestResponse<Void> executeJob() {
        return this.inventoryComparisonReportQueryApi.executeJob();
    }

    @Override
    public RestResponse<Void> updateBatch(List<InventoryComparisonReportAddReqDto> updates) {
        return this.inventoryComparisonReportQueryApi.updateBatch(updates);
    }
}
