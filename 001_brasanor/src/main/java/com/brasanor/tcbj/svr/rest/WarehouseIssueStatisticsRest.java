/*
 * Exposes warehouse issue statistics under /v1/warehouseIssueStatistics: create, modify and remove
 * records, two refresh triggers, lookup by id, paged filtering, last-update times and total
 * statistics. Add, modify, remove and both refreshes go to the injected
 * IWarehouseIssueStatisticsApi, and every read goes to IWarehouseIssueStatisticsQueryApi. Each
 * handler forwards its arguments and returns the delegate's RestResponse unchanged. The controller
 * holds only these two references, so its handlers share no state and need no call order.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IWarehouseIssueStatisticsApi;
import com.brasanor.tcbj.api.dto.request.WarehouseIssueStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.WarehouseIssueStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseIssueTotalStatisticsRespDto;
import com.brasanor.tcbj.api.query.IWarehouseIssueStatisticsQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/warehouseIssueStatistics"})
public class WarehouseIssueStatisticsRest implements IWarehouseIssueStatisticsApi, IWarehouseIssueStatisticsQueryApi {

    // @Resource resolves each delegate by field name first, then by type. This class itself
    // implements both interfaces.
    @Resource
    private IWarehouseIssueStatisticsApi warehouseIssueStatisticsApi;
    @Resource
    private IWarehouseIssueStatisticsQueryApi warehouseIssueStatisticsQueryApi;


    @Override
    public RestResponse<Long> addWarehouseIssueStatistics(@RequestBody WarehouseIssueStatisticsReqDto addReqDto) {
        return this.warehouseIssueStatisticsApi.addWarehouseIssueStatistics(addReqDto);
    }

    // The refresh handlers take no input and return a Void payload, so the response carries no
    // refreshed data back to the caller.
    @Override
    public RestResponse<Void> refreshWarehouseIssueStatistics() {
        return warehouseIssueStatisticsApi.refreshWarehouseIssueStatistics();
    }

    @Override
    public RestResponse<Void> refreshWarehouseIssueStatisticsExt() {
        return warehouseIssueStatisticsApi.refreshWarehouseIssueStatisticsExt();
    }

    @Override
    public RestResponse<Void> modifyWarehouseIssueStatistics(@RequestBody WarehouseIssueStatisticsReqDto modifyReqDto) {
        return this.warehouseIssueStatisticsApi.modifyWarehouseIssueStatistics(modifyReqDto);
    }

    // ids is forwarded as the raw path string. instanceId is a required query parameter, and
    // Spring rejects a request without it before the delegate runs.
    @Override
    public RestResponse<Void> removeWarehouseIssueStatistics(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return this.warehouseIssueStatisticsApi.removeWarehouseIssueStatistics(ids, instanceId);
    }

    @Override
    public RestResponse<WarehouseIssueStatisticsRespDto> queryById(@PathVariable("id") Long id) {
        return this.warehouseIssueStatisticsQueryApi.queryById(id);
    }

    // Only filter is required. Omitting pageNum and pageSize makes the call queryByPage(filter, 1,
    // 10).
    @Override
    public RestResponse<PageInfo<WarehouseIssueStatisticsRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return this.warehouseIssueStatisticsQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    // The update time comes back as a String formatted by the delegate, not as a date type.
    @Override
    public RestResponse<String> queryUpdateTime() {
        return warehouseIssueStatisticsQueryApi.queryUpdateTime();
    }

    @Override
    public RestResponse<String> queryUpdateTimeExt() {
        return warehouseIssueStatisticsQueryApi.queryUpdateTimeExt();
    }



    @Override
    public RestResponse<WarehouseIssueTotalStatisticsRespDto> queryTotalStatistics() {
        return warehouseIssueStatisticsQueryApi.queryTotalStatistics();
    }

    @Override
    public RestResponse<WarehouseIssueTotalStatisticsRespDto> queryTotalStatisticsExt(String type) {
        return warehouseIssueStatisticsQueryApi.queryTotalStatisticsExt(type);
    }

}
