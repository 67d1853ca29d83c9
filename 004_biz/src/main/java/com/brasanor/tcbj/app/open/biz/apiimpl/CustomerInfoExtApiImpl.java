/*
 * Answers customer-info requests for ICustomerInfoExtApi by passing the request DTO to
 * ICustomerInfoExtService and returning the resulting CustomerRespDto inside a RestResponse.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.ICustomerInfoExtService;
import com.brasanor.tcbj.center.openapi.api.ICustomerInfoExtApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.CustomerInfoExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @className: CustomerInfoExtApiImpl
 * @description: 获取客户信息
 */
@Service
public class CustomerInfoExtApiImpl implements ICustomerInfoExtApi {

    @Resource
    private ICustomerInfoExtService customerInfoExtService;

    @Override
    public RestResponse<CustomerRespDto> customerInfo(CustomerInfoExtReqDto customerInfoExtReqDto) {
        // Nothing is checked or transformed here. The lookup rules, and what comes back when no
        // customer matches, belong entirely to customerInfoExtService.customerInfo.
        return new RestResponse<>(customerInfoExtService.customerInfo(customerInfoExtReqDto));
    }


}
