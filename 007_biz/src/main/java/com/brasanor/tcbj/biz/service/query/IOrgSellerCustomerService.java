/*
 * Declares three paged queries: seller-customer relations, and employee-organization rows fetched
 * either through an organization query or by customer id.
 */
package com.brasanor.tcbj.biz.service.query;

import com.brasanor.tcbj.api.dto.request.EmployeeOrgQueryReqDto;
import com.brasanor.tcbj.api.dto.request.OrgSellerCustomerQueryReqDto;
import com.brasanor.tcbj.api.dto.response.EmployeeOrgRespDto;
import com.brasanor.tcbj.api.dto.response.OrgSellerCustomerRespDto;
import com.github.pagehelper.PageInfo;

public interface IOrgSellerCustomerService {


    PageInfo<OrgSellerCustomerRespDto> orgSellerCustomerPage(OrgSellerCustomerQueryReqDto queryDto);

    PageInfo<EmployeeOrgRespDto> queryEmployeeOrgPage(EmployeeOrgQueryReqDto queryDto);

    /**
     * Shares EmployeeOrgQueryReqDto with queryEmployeeOrgPage, so one request type serves both
     * lookups.
     */
    PageInfo<EmployeeOrgRespDto> employeeByCustomerIdPage(EmployeeOrgQueryReqDto queryDto);

}
