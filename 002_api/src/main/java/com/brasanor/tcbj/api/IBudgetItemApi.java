package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.BudgetItemReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 预算项目
 *  api接口服务
 * </p>
 *
 */
@Api(tags = "预算项目维护服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/budgetItem", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IBudgetItemApi")
public interface IBudgetItemApi {


    /**
     * 新增预算项目
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增预算项目", notes = "新增预算项目")
    RestResponse<Long> addBudgetItem(@RequestBody BudgetItemReqDto budgetItem);

    /**
     * 修改预算项目
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改预算项目", notes = "修改预算项目")
    RestResponse<Void> modifyBudgetItem(@RequestBody BudgetItemReqDto budgetItem);


}
