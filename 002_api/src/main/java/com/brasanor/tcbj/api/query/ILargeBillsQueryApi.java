/*
 * Declares a Feign client for the report service's large bills, under /v1/largeBills. It offers a
 * paged list query that takes a JSON filter body and returns PageInfo, and a repair call for
 * historical list data. The two calls are independent. Each response is wrapped in RestResponse,
 * and the repair call returns no payload (Void).
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LargeBillsReqDto;
import com.brasanor.tcbj.api.dto.response.LargeBillsRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name is read from tcbj.center.report.api.name. fixDate sends its optional date only
 * as a query parameter of the POST, with no request body.
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ILargeBillsQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/largeBills", url = "${tcbj.center.report.api:}")
@Api(tags = "报表中心：大账单")
public interface ILargeBillsQueryApi {

    /**
     * 大账单列表查询
     */
    @PostMapping(value = "/page", produces = {"application/json"})
    @ApiOperation(value = "大账单列表查询",
            notes = "大账单列表查询")
    RestResponse<PageInfo<LargeBillsRespDto>> page(@RequestBody LargeBillsReqDto reqDto);

    /**
     * 大账单列表历史数据修复
     */
    @PostMapping(value = "/fixDate", produces = {"application/json"})
    @ApiOperation(value = "大账单列表历史数据修复",
            notes = "大账单列表历史数据修复")
    RestResponse<Void> fixDate(@RequestParam(value = "date", required = false) String date);

}
