package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSalesmanReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICustomerSalesmanApi {
    RestResponse<Void> batchAddSalesmanRelation(List<CustomerSalesmanReqDto> list);

    RestResponse<Void> updateStatus(CustomerSalesmanReqDto customerSalesmanReqDto);

    RestResponse<Void> removeCustomerSalesman(String param);
}
