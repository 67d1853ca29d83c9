/*
 * Declares a Feign client for the report service's global no-split whitelist under
 * /v1/report/dismantleWhite, offering a lookup by id, a paged query and a count that share one
 * filter DTO.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DismantleWhiteReportReqDto;
import com.brasanor.tcbj.api.dto.response.DismantleWhiteReportRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId gives this client its own bean identity, which lets it sit beside other clients
 * that resolve to the same tcbj-center-report service name.
 */
@Api(tags = "全局不拆单白名单服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IDismantleWhiteReportQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/report/dismantleWhite", url = "${tcbj.center.report.api:}")
public interface IDismantleWhiteReportQueryApi {

    /**
     * queryById(7L) resolves to GET /v1/report/dismantleWhite/7.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询全局不拆单白名单", notes = "根据id查询全局不拆单白名单")
    RestResponse<DismantleWhiteReportRespDto> queryById(@PathVariable("id") Long id);

    @PostMapping(value = "/page")
    @ApiOperation(value = "全局不拆单白名单分页数据", notes = "根据filter查询条件查询全局不拆单白名单数据，filter=DismantleWhiteReqDto")
    RestResponse<PageInfo<DismantleWhiteReportRespDto>> queryByPage(@RequestBody DismantleWhiteReportReqDto reqDto);

    /**
     * Posts the same DismantleWhiteReportReqDto as the paged query but returns only an Integer
     * match count, so a filter can be sized without fetching a page.
     */
    @PostMapping(value = "/queryCount")
    @ApiOperation(value = "全局不拆单白名单数据数量", notes = "根据filter查询条件查询全局不拆单白名单数据，filter=DismantleWhiteReqDto")
    RestResponse<Integer> queryCount(@RequestBody DismantleWhiteReportReqDto reqDto);

}
