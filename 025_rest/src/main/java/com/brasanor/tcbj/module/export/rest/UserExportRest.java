/*
 * Exposes four POST endpoints under /v1/export/user that log the incoming query as JSON and pass
 * it to UserExportService, wrapping the result in a new RestResponse. Three of them overwrite the
 * query's organizationId with the value that getHeaderOrgId reads from a request header, so any
 * organization id in their body is replaced. exportOrgEmployee leaves its body untouched. The two
 * employee exports share exportUser and differ only in the "PP" or "DB" argument.
 */
package com.brasanor.tcbj.module.export.rest;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.EmployeeOrgQueryReqDto;
import com.brasanor.tcbj.module.export.biz.impl.UserExportService;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 用户信息导出服务
 * </p>
 */
@Api(tags = "导出组件：人员信息导出服务")
@RestController
@RequestMapping("/v1/export/user")
public class UserExportRest {

    private static final Logger logger = LoggerFactory.getLogger(UserExportRest.class);

    @Resource
    private UserExportService userExportService;

    /**
     * Spring supplies a proxy for HttpServletRequest that resolves to the request on the current
     * thread. Because of this, getHeaderOrgId reads the header of the request being handled even
     * though this controller is a shared singleton.
     */
    @Resource
    private HttpServletRequest request;

    @PostMapping("/exportUserInOfPP")
    @ApiOperation(value = "人员信息导出（品牌端）", notes = "人员信息导出（品牌端）")
    RestResponse<Object> exportUserInOfPP(@RequestBody EmployeeExtQueryReqDto reqDto) {
        // The query is logged before organizationId is overwritten, so the log shows what the
        // caller sent rather than the header value.
        logger.info("人员信息导出（品牌端）{}", JSON.toJSONString(reqDto));
        reqDto.setOrganizationId(getHeaderOrgId());
        return new RestResponse<>(userExportService.exportUser(reqDto, "PP"));
    }

    /**
     * This handler is identical to exportUserInOfPP except that it passes "DB" to exportUser.
     */
    @PostMapping("/exportUserInOfDB")
    @ApiOperation(value = "人员信息导出（大B端）", notes = "人员信息导出（大B端）")
    RestResponse<Object> exportUserInOfDB(@RequestBody EmployeeExtQueryReqDto reqDto) {
        logger.info("人员信息导出（大B端）{}", JSON.toJSONString(reqDto));
        reqDto.setOrganizationId(getHeaderOrgId());
        return new RestResponse<>(userExportService.exportUser(reqDto, "DB"));
    }
    @PostMapping("/exportOrgEmployee")
    @ApiOperation(value = "组织人员信息导出（品牌端）", notes = "组织人员信息导出（品牌端）")
    RestResponse<Object> exportOrgEmployee(@RequestBody EmployeeOrgQueryReqDto reqDto) {
        // No header override is applied here, so the organization in the EmployeeOrgQueryReqDto
        // body is used as sent.
        logger.info("人员信息导出（品牌端）{}", JSON.toJSONString(reqDto));
        return new RestResponse<>(userExportService.exportOrgEmployee(reqDto));
    }

    @PostMapping("/exportCustomerEmployee")
    @ApiOperation(value = "客户人员信息导出（大B端）", notes = "客户人员信息导出（大B端）")
    RestResponse<Object> exportCustomerEmployee(@RequestBody EmployeeExtQueryReqDto reqDto) {
        logger.info("客户人员信息导出（大B端）{}", JSON.toJSONString(reqDto));
        reqDto.setOrganizationId(getHeaderOrgId());
        return new RestResponse<>(userExportService.exportCustomerEmployee(reqDto));
    }

    /**
     * Returns null when the header is missing, empty or only whitespace, which clears
     * organizationId on the query. Otherwise the value is parsed as a decimal long, so "12" gives
     * 12L. A value such as "abc", or " 12" with surrounding spaces (parseLong does not trim),
     * throws NumberFormatException out of the endpoint.
     */
    private Long getHeaderOrgId() {
        // yes-req-cus-b2b-organizationId
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        if (StringUtils.isBlank(organizationId)) {
            return null;
        }
        return Long.parseLong(organizationId);
    }
}
