/*
 * Single-method contract resolving an extended-info request into a customer-center
 * CustomerRespDto.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.CustomerInfoExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

public interface ICustomerInfoExtService {
    CustomerRespDto customerInfo(CustomerInfoExtReqDto customerInfoExtReqDto);
}
