/*
 * Provides three paged queries, one over organisation sellers' customers and two over employees'
 * organisations, each forwarded unchanged to the same injected service and wrapped in a
 * RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.EmployeeOrgQueryReqDto;
import com.brasanor.tcbj.api.dto.request.OrgSellerCustomerQueryReqDto;
import com.brasanor.tcbj.api.dto.response.EmployeeOrgRespDto;
import com.brasanor.tcbj.api.dto.response.OrgSellerCustomerRespDto;
import com.brasanor.tcbj.api.query.IOrgSellerCustomerQueryApi;
import com.brasanor.tcbj.biz.service.query.IOrgSellerCustomerService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrgSellerCustomerQueryApiImpl implements IOrgSellerCustomerQueryApi {

    @Resource
    private IOrgSellerCustomerService orgSellerCustomerService;

    @Override
    public RestResponse<PageInfo<OrgSellerCustomerRespDto>> orgSellerCustomerPage(final OrgSellerCustomerQueryReqDto queryReqDto) {

        return  new RestResponse<PageInfo<OrgSellerCustomerRespDto>>(orgSellerCustomerService.orgSellerCustomerPage(queryReqDto));
    }

    @Override
    public RestResponse<PageInfo<EmployeeOrgRespDto>> queryEmployeeOrgPage(final EmployeeOrgQueryReqDto queryReqDto) {
        // This method and the next take the same request type but call different service methods,
        // so the endpoint a caller picks, not the request contents, decides which service query
        // runs.
        return  new RestResponse<PageInfo<EmployeeOrgRespDto>>(orgSellerCustomerService.queryEmployeeOrgPage(queryReqDto));
    }

    @Override
    public RestResponse<PageInfo<EmployeeOrgRespDto>> employeeByCustomerIdPage(final EmployeeOrgQueryReqDto queryReqDto) {
        return  new RestResponse<PageInfo<EmployeeOrgRespDto>>(orgSellerCustomerService.employeeByCustomerIdPage(queryReqDto));
    }

}
