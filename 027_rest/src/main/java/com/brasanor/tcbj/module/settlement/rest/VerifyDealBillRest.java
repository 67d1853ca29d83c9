/*
 * Serves paged queries of settlement deal bills. One GET endpoint takes a JSON filter string plus
 * a page number and page size, forwards all three to VerifyDealBillService, and returns the
 * PageInfo that the service builds.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyDealBillRespDto;
import com.brasanor.tcbj.module.settlement.biz.service.VerifyDealBillService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 对账单明细
 */
@Api(tags = "结算组件：对账结算单服务")
@Validated
@RestController
@RequestMapping("/v1/verifyDealBill")
public class VerifyDealBillRest {

    @Resource
    private VerifyDealBillService service;

    @GetMapping("/queryDealBillByPage")
    @ApiOperation(value="结算账户对账任务记录分页查询接口",
            notes = "根据filter查询条件查询对账任务表数据，filter=VerifyDealBillReqDto")
    RestResponse<PageInfo<VerifyDealBillRespDto>> queryDealBillByPage(@RequestParam("filter") String filter,
                                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // filter is forwarded as raw JSON text without parsing, so its shape is checked only in
        // the service; pageNum and pageSize fall back to 1 and 10 when omitted, so a request
        // carrying only filter reaches the service as (filter, 1, 10).
        return service.queryDealBillByPage(filter, pageNum, pageSize);
    }
}
