/*
 * Declares an OpenFeign client for the report service's storage bill detail endpoints under
 * /v1/storageChargeDetail, resolved through the same name and url properties as the storage bill
 * client. Reads go by id, by a string filter with paging, or by a list of request objects. One
 * call, updatePlaceStatus, writes rather than reads. Each method is an independent HTTP call
 * returning a RestResponse, with no shared state or required order.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeDetailReqDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 仓储账单明细表 Api接口
 * </p>
 *
 */
@Api(tags = "仓储账单明细表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IStorageChargeDetailQueryApi",name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/storageChargeDetail", url = "${tcbj.center.report.api:}")
public interface IStorageChargeDetailQueryApi {

    /**
     * Looks up a single detail row by the id placed in the path.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询仓储账单明细表", notes = "根据id查询仓储账单明细表")
    RestResponse<StorageChargeDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter is a single query-string value that the caller must serialize. pageNum and
     * pageSize are optional, declared with defaults of 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "仓储账单明细表分页数据", notes = "根据filter查询条件查询仓储账单明细表数据，filter=StorageChargeDetailReqDto")
    RestResponse<PageInfo<StorageChargeDetailRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Sends the whole list as a JSON array in a POST body and gets back a flat list, not a page,
     * so the response size grows with everything the query matches.
     */
    @PostMapping(value = "/importPage")
    @ApiOperation(value = "仓储账单明细表分页数据导入查询", notes = "仓储账单明细表分页数据导入查询")
    RestResponse<List<StorageChargeDetailRespDto>> importPage(@RequestBody List<StorageChargeDetailReqDto> reqDtoList);
    
    @PostMapping(value = "/updatePlaceStatus")
    @ApiOperation(value = "仓储明细更新归档标识", notes = "仓储明细更新归档标识")
    RestResponse<Integer> updatePlaceStatus(@RequestBody @Validated FeeReportPlaceUpdateReqDto reqDto);
}
