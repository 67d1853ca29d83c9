package com.yx.tcbj.center.customer.api.query;

import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import java.util.List;

/** Stand-in for the platform customer center extension's API (outside code); answered by the centers' stand-in. */
public interface ICustomerQueryApi {

    RestResponse<List<CustomerRespDto>> queryCustomerListByCodes(List<String> codes);

    RestResponse<CustomerRespDto> queryCustomerByCode(String code);

    RestResponse<List<CustomerRespDto>> queryCustomerInfoByOrg(CustomerExtReqDto customerExtReqDto);


    RestResponse<List<CustomerRespDto>> queryByThirdPartyIds(List<String> list);



    RestResponse<List<CustomerRespDto>> queryByThirdCustomerIds(List<String> list);



    RestResponse<List<CustomerRespDto>> queryCustomerByOrgId(List<Long> list);
}
