/*
 * Declares a Spring Cloud OpenFeign client for the report service. Calling queryByPageByPost posts
 * the filter DTO to /v1/budgetItem/queryByPageByPost and returns one PageHelper page of
 * budget-item rows inside RestResponse.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.BudgetItemReqDto;
import com.brasanor.tcbj.api.dto.response.BudgetItemRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Name and URL come from properties. When the URL property is empty, Feign finds the service by
 * its name.
 */
@Api(tags = "报表中心：预算项目")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/budgetItem", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IBudgetItemQueryApi")
public interface IBudgetItemQueryApi {

    @PostMapping(value = "/queryByPageByPost")
    @ApiOperation(value = "queryByPageByPost")
    RestResponse<PageInfo<BudgetItemRespDto>> queryByPageByPost(@RequestBody BudgetItemReqDto reqDto);
}
