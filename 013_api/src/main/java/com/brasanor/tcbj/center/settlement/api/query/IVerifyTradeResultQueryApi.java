/*
 * Declares a read-only OpenFeign client for trade-flow reconciliation results. It sends GET
 * requests under /v1/verifyTradeResult on the tcbj-center-settlement service and decodes replies
 * as RestResponse. Besides lookup by id, it offers two paged queries with identical parameters and
 * return types. They differ only in the path they call, /page or /queryWaitVerifyByPage, so the
 * server decides which records each one returns.
 */
package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTradeResultRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This client shares its service name with the reconciliation-task client, so the distinct
 * contextId is what lets both be registered as separate beans. With the tcbj.center.settlement.api
 * property unset, the url is empty and requests are routed by service name. In both paged methods
 * filter is required, while pageNum and pageSize are optional with declared defaults of 1 and 10.
 */
@Api(tags = "交易流水对账结果表（字段名与交易流水表一一对应）服务")
@FeignClient(name = "tcbj-center-settlement", contextId = "com-brasanor-tcbj-center-settlement-api-query-IVerifyTradeResultQueryApi", path = "/v1/verifyTradeResult", url = "${tcbj.center.settlement.api:}")
public interface IVerifyTradeResultQueryApi {

    /**
     * 根据id查询交易流水对账结果表（字段名与交易流水表一一对应）
     *
     * @param id 主键
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询交易流水对账结果表（字段名与交易流水表一一对应）", notes = "根据id查询交易流水对账结果表（字段名与交易流水表一一对应）")
    RestResponse<VerifyTradeResultRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 交易流水对账结果表（字段名与交易流水表一一对应）分页数据
     *
     * @param filter   查询模型
     * @param pageNum  页数
     * @param pageSize 行数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "交易流水对账结果表（字段名与交易流水表一一对应）分页数据", notes = "根据filter查询条件查询交易流水对账结果表（字段名与交易流水表一一对应）数据，filter=VerifyTradeResultReqDto")
    RestResponse<PageInfo<VerifyTradeResultRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 交易流水对账结果表（字段名与交易流水表一一对应）分页数据
     *
     * @param filter   查询模型
     * @param pageNum  页数
     * @param pageSize 行数
     */
    @GetMapping(value = "/queryWaitVerifyByPage")
    @ApiOperation(value = "交易流水对账结果表（字段名与交易流水表一一对应）分页数据", notes = "根据filter查询条件查询交易流水对账结果表（字段名与交易流水表一一对应）数据，filter=VerifyTradeResultReqDto")
    RestResponse<PageInfo<VerifyTradeResultRespDto>> queryWaitVerifyByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
