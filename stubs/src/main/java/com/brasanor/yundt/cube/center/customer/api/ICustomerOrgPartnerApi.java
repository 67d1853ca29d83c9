package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerOrgPartnerReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICustomerOrgPartnerApi {
    RestResponse<Void> syncCustomerOrgPartner(List<CustomerOrgPartnerReqDto> list);

    RestResponse<Void> updateCustomerOrgPartner(CustomerOrgPartnerReqDto customerOrgPartnerReqDto);
}
