package com.yx.tcbj.center.customer.api.query;

import java.util.List;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface ICustomerExtThreeQueryApi {

    RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(CustomerSearchExtReqTemporaryDto customerSearchExtReqTemporaryDto);

    RestResponse<PageInfo<CustomerExtRespDto>> queryByPage(String str, int i, int i2);


    RestResponse<List<CustomerExtRespDto>> queryByOrgIdList(List<Long> list);
}
