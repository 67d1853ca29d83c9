/*
 * Serves three paged queries under v1/orgSeller: org seller customer pages, employee org pages,
 * and employee pages by customer id. The last two share EmployeeOrgQueryReqDto and
 * EmployeeOrgRespDto, so one request shape drives both. Each method forwards its JSON body to
 * another IOrgSellerCustomerQueryApi bean and returns the page as is.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.EmployeeOrgQueryReqDto;
import com.brasanor.tcbj.api.dto.request.OrgSellerCustomerQueryReqDto;
import com.brasanor.tcbj.api.dto.response.EmployeeOrgRespDto;
import com.brasanor.tcbj.api.dto.response.OrgSellerCustomerRespDto;
import com.brasanor.tcbj.api.query.IOrgSellerCustomerQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping({"v1/orgSeller"})
@RestController
public class OrgSellerCustomerRest implements IOrgSellerCustomerQueryApi {

    @Resource
    private IOrgSellerCustomerQueryApi orgSellerCustomerQueryApi;

    @Override
    public RestResponse<PageInfo<OrgSellerCustomerRespDto>> orgSellerCustomerPage(
            @RequestBody OrgSellerCustomerQueryReqDto queryReqDto) {
        return orgSellerCustomerQueryApi.orgSellerCustomerPage(queryReqDto);
    }

    // Shares its request DTO with employeeByCustomerIdPage, so a field added to
    // EmployeeOrgQueryReqDto for one of them reaches both delegates.
    @Override
    public RestResponse<PageInfo<EmployeeOrgRespDto>> queryEmployeeOrgPage(
            @RequestBody EmployeeOrgQueryReqDto queryReqDto) {
        return orgSellerCustomerQueryApi.queryEmployeeOrgPage(queryReqDto);
    }

    // Uses the same request and response types as queryEmployeeOrgPage; only the delegate method
    // called differs.
    @Override
    public RestResponse<PageInfo<EmployeeOrgRespDto>> employeeByCustomerIdPage(
                                                                              @RequestBody EmployeeOrgQueryReqDto queryReqDto) {
        return orgSellerCustomerQueryApi.employeeByCustomerIdPage(queryReqDto);
    }
}
