/*
 * Declares a Feign client with one POST to /v1/orgRole/queryPage that returns organisation roles
 * as a PageHelper PageInfo inside a RestResponse.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OrgRoleReqDto;
import com.brasanor.tcbj.api.dto.response.OrgRoleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：查询组织角色列表")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IOrgRoleQueryReportApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/orgRole", url = "${tcbj.center.report.api:}")
public interface IOrgRoleQueryReportApi {

    /**
     * The request DTO is the only argument, so any filter and paging values reach the service
     * inside that JSON body.
     */
    @PostMapping(value = "/queryPage" , produces = "application/json")
    @ApiOperation(value = "查询组织角色分页列表", notes = "查询组织角色分页列表")
    public RestResponse<PageInfo<OrgRoleRespDto>> queryPage(@RequestBody OrgRoleReqDto reqDto);
}
