/*
 * Declares a Feign client with three paged POST queries under /v1/orgSeller. They fetch
 * organisation seller customers, organisation employees, and employees found by customer id. Each
 * call sends its request DTO as JSON and asks for a JSON reply. Each receives a RestResponse
 * wrapping a PageHelper PageInfo.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.EmployeeOrgQueryReqDto;
import com.brasanor.tcbj.api.dto.request.OrgSellerCustomerQueryReqDto;
import com.brasanor.tcbj.api.dto.response.EmployeeOrgRespDto;
import com.brasanor.tcbj.api.dto.response.OrgSellerCustomerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Unlike the other report clients, this one takes its service name from com.brasanor.tcbj.api.name.
 * The URL still comes from tcbj.center.report.api.
 */
@Api(tags = "报表中心：组织商家客户查询")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IOrgSellerCustomerQueryApi", name = "${com.brasanor.tcbj.api.name:tcbj-center-report}", path = "/v1/orgSeller", url = "${tcbj.center.report.api:}")
public interface IOrgSellerCustomerQueryApi {

    @PostMapping(value = "/orgSellerCustomerPage" , produces = "application/json")
    @ApiOperation(value = "查询组织商家客户分页", notes = "查询组织商家客户分页")
    public RestResponse<PageInfo<OrgSellerCustomerRespDto>> orgSellerCustomerPage(@RequestBody OrgSellerCustomerQueryReqDto reqDto);

    /**
     * This call and employeeByCustomerIdPage take the same EmployeeOrgQueryReqDto and return the
     * same EmployeeOrgRespDto pages. On the client side they differ only in the endpoint path.
     */
    @PostMapping(value = "/queryEmployeeOrgPage" , produces = "application/json")
    @ApiOperation(value = "组织人员分页接口", notes = "组织人员分页接口")
    public RestResponse<PageInfo<EmployeeOrgRespDto>> queryEmployeeOrgPage(@RequestBody EmployeeOrgQueryReqDto reqDto);

    /**
     * Shares the request and response types of queryEmployeeOrgPage, so a change to either DTO
     * affects both calls.
     */
    @PostMapping(value = "/employeeByCustomerIdPage" , produces = "application/json")
    @ApiOperation(value = "根据客户id查询人员分页信息", notes = "根据客户id查询人员分页信息")
    public RestResponse<PageInfo<EmployeeOrgRespDto>> employeeByCustomerIdPage(@RequestBody EmployeeOrgQueryReqDto reqDto);
}
