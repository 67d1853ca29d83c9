/*
 * Provides the security code report endpoints under
 * /v1/report/finishedGoodsInventory/securityCodeReport: a paged list query and a trigger that
 * generates the report data. The class has no base mapping, so each method declares its full path.
 * Both methods go straight to ISecurityCodeReportService and return its RestResponse unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SecurityCodeReportReqDto;
import com.brasanor.tcbj.api.dto.response.SecurityCodeReportRespDto;
import com.brasanor.tcbj.api.query.SecurityCodeReportApi;
import com.brasanor.tcbj.biz.service.query.ISecurityCodeReportService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 防伪码报表 前端控制器
 * </p>
 **/
@RestController
public class SecurityCodeReportRest implements SecurityCodeReportApi {

    @Resource
    private ISecurityCodeReportService securityCodeReportService;

    /**
     * Accepts POST only and requires a JSON Content-Type, so Spring refuses a form or text body
     * with 415 before it reaches the service.
     */
    @ApiOperation(
            value = "防伪码报表分页列表",
            notes = "防伪码报表",
            nickname = "getSecurityCodeReportListPage",
            tags = {"reportCenter/finishedGoodsInventory/securityCodeReport"})
    @ApiResponses(value = {@ApiResponse(code = 200, message = "成功")})
    @RequestMapping(
            method = RequestMethod.POST,
            value = "/v1/report/finishedGoodsInventory/securityCodeReport",
            produces = {"application/json"},
            consumes = {"application/json"})
    public RestResponse<PageInfo<SecurityCodeReportRespDto>> getSecurityCodeReportListPage(@RequestBody(required=false) SecurityCodeReportReqDto securityCodeReportReqDto) {

        // The body is optional (required=false), so an empty POST passes a null DTO straight to
        // the service.
        return securityCodeReportService.getSecurityCodeReportListPage(securityCodeReportReqDto);
    }

    /**
     * Mapped to the list path plus /generate. Like the list endpoint it accepts only POST, but it
     * declares no media types.
     */
    @ApiOperation(
            value = "防伪码报表数据生成",
            notes = "防伪码报表数据生成",
            nickname = "getSecurityCodeReportListPage",
            tags = {"reportCenter/finishedGoodsInventory/securityCodeReport"})
    @ApiResponses(value = {@ApiResponse(code = 200, message = "成功")})
    @RequestMapping(
            method = RequestMethod.POST,
            value = "/v1/report/finishedGoodsInventory/securityCodeReport/generate")
    public RestResponse<Void> generateSecurityCodeReport() {

        // Takes no input, so the scope of the generation is decided entirely inside the service.
        return securityCodeReportService.generateSecurityCodeReport();
    }

}
