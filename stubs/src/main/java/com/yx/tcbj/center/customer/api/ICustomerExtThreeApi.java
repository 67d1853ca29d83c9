package com.yx.tcbj.center.customer.api;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.customer.api.dto.request.ComputeCustomerNameRateReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface ICustomerExtThreeApi {

    RestResponse<Object> batchUpCusIfWholePurchase(CustomerBatchUpReqDto customerBatchUpReqDto);

    RestResponse<Object> computeCustomerNameRate(ComputeCustomerNameRateReqDto computeCustomerNameRateReqDto);

    /** Sets the status of a customer. */
    RestResponse<Void> updateCustomerStatus(Long customerId, Long statusId);


    RestResponse<CustomerAddResultDto> add(CustomerReqExtDto customerReqExtDto);
}
