package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import com.github.pagehelper.PageInfo;

import java.util.List;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface ICustomerExtQueryApi {

    RestResponse<Long> queryCurrentUserOrgId();

    RestResponse<List<CustomerRespDto>> queryListByCustomerIds(List<Long> customerIds);

    RestResponse<List<Long>> queryCustomerIdsByUserId(Long userId);

    /** filter: a CustomerSearchReqDto as JSON. */
    RestResponse<List<CustomerRespDto>> queryByList(String filter);

    RestResponse<CustomerExtDetailRespDto> queryById(Long id);

    /** The customer of this organization. */
    RestResponse<CustomerRespDto> queryOneByOrgId(Long orgId);

    /** The organization ids above this organization. */
    RestResponse<List<Long>> queryUpperOrgIdsByOrgId(Long orgId);

    /** The organizations of a user, a page of them. */
    RestResponse<PageInfo<OrgInfoDto>> queryOrgInfoPageByUserId(Long userId, String filter, Integer pageNum, Integer pageSize);

    RestResponse<Long> queryOrgIdByUserId(Long id);

    RestResponse<List<CustomerRespDto>> queryListOnPostByCustomerIds(List<Long> list);

    RestResponse<PageInfo<CustomerRespDto>> queryByPage(String str, int i, int i2);

    RestResponse<List<CustomerRespDto>> queryListByOrgIdAndMerchantIds(List<Long> merchantIds, Long orgId);
}
