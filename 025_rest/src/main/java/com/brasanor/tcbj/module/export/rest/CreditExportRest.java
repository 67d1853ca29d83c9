/*
 * Exposes two POST export endpoints under /v1/export/credit, one for credit accounts and one for
 * repayment plans, both declared to produce JSON. Each validates its body, then passes the DTO and
 * a view-object class to its own service's execute method. It returns that service's RestResponse
 * unchanged.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditAccountExportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditRepayPlanExportReqDto;
import com.brasanor.tcbj.module.export.biz.impl.operation.CreditAccountExportService;
import com.brasanor.tcbj.module.export.biz.impl.operation.CreditRepayPlanExportService;
import com.brasanor.tcbj.module.export.biz.vo.operation.CreditAccountExportVo;
import com.brasanor.tcbj.module.export.biz.vo.operation.CreditRepayPlanExportVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "导出组件：信用导出服务")
@RestController
@RequestMapping("/v1/export/credit")
public class CreditExportRest {

    @Resource
    private CreditAccountExportService creditAccountExportService;
    @Resource
    private CreditRepayPlanExportService creditRepayPlanExportService;


    @PostMapping(value = "/account", produces = "application/json")
    @ApiOperation(value = "客户档案导出", notes = "客户档案导出")
    RestResponse<Object> account(@Validated @RequestBody CreditAccountExportReqDto creditAccountExportReqDto) {
        // The view-object class travels with the DTO into execute, and the service builds the
        // whole RestResponse, so nothing is wrapped here.
        return creditAccountExportService.execute(creditAccountExportReqDto, CreditAccountExportVo.class);
    }

    @PostMapping(value = "/repayPlan", produces = "application/json")
    @ApiOperation(value = "授信账单导出", notes = "授信账单导出")
    RestResponse<Object> repayPlan(@Validated @RequestBody CreditRepayPlanExportReqDto creditRepayPlanExportReqDto) {
        // Same flow as account, with the repayment-plan DTO and CreditRepayPlanExportVo.
        return creditRepayPlanExportService.execute(creditRepayPlanExportReqDto, CreditRepayPlanExportVo.class);
    }
}
