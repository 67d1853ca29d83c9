package com.yx.tcbj.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;

import java.util.List;
import java.util.Map;

/** Stand-in for the platform customer center extension's API (outside code); answered by the centers' stand-in. */
public interface ICustomerAreaQueryExtApi {

    RestResponse<Map<Long, List<CustomerAreaRespDto>>> getCustomerAreaByCustomerIdMap(List<Long> customerIds);
}
