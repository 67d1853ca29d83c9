/*
 * Declares a Spring Cloud OpenFeign client for the report service's storage bill endpoints under
 * /v1/storageChargeBill. The service name comes from a property that defaults to
 * tcbj-center-report. The url property defaults to empty, which leaves Feign to find the service
 * by that name. Each method becomes one HTTP call whose response is decoded into the RestResponse
 * wrapper. The four calls share no state and need no order.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StorageChargeBillReqDto;
import com.brasanor.tcbj.api.dto.response.StorageBillCountRespDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeBillPrintDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeBillRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 仓储账单表 Api接口
 * </p>
 *
 */
@Api(tags = "仓储账单表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IStorageChargeBillQueryApi",name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/storageChargeBill", url = "${tcbj.center.report.api:}")
public interface IStorageChargeBillQueryApi {

    /**
     * The id is placed in the URL path segment, and a single bill comes back wrapped in
     * RestResponse.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询仓储账单表", notes = "根据id查询仓储账单表")
    RestResponse<StorageChargeBillRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter goes as one query-string value, so the caller must serialize its filter object
     * into that string. pageNum and pageSize are optional and declared with defaults of 1 and 10,
     * so leaving both out asks for the first ten rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "仓储账单表分页数据", notes = "根据filter查询条件查询仓储账单表数据，filter=StorageChargeBillReqDto")
    RestResponse<PageInfo<StorageChargeBillRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
    /**
     * Unlike the page query, the filter here is sent as a JSON request body typed as
     * StorageChargeBillReqDto, and the result is one summary object rather than a page.
     */
    @PostMapping(value = "/queryByPageCount")
    @ApiOperation(value = "仓储账单统计数据", notes = "仓储账单统计数据")
    RestResponse<StorageBillCountRespDto> queryByPageCount(@RequestBody StorageChargeBillReqDto reqDto);

    /**
     * Takes the same string filter as the page query but returns an unpaged list of print records.
     */
    @GetMapping(value = "/printBill")
    @ApiOperation(value = "获取仓储打印信息", notes = "获取仓储打印信息，filter=StorageChargeBillReqDto")
    RestResponse<List<StorageChargeBillPrintDto>> printBill(@RequestParam("filter") String filter);
}
