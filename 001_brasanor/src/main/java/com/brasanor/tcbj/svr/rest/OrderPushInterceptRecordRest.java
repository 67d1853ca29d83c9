/*
 * Records an order push intercept at /v1/orderPushInterceptRecordApi by forwarding the JSON body
 * to another IOrderPushInterceptRecordApi bean and returning its Long result untouched.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IOrderPushInterceptRecordApi;
import com.brasanor.tcbj.api.dto.request.OrderPushInterceptRecordReqDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/orderPushInterceptRecordApi"})
public class OrderPushInterceptRecordRest implements IOrderPushInterceptRecordApi {

    @Resource
    private IOrderPushInterceptRecordApi orderPushInterceptRecordApi;

    // The Long comes from the delegate's add, and this layer neither checks nor alters it.
    @Override
    public RestResponse<Long> add(@RequestBody OrderPushInterceptRecordReqDto reqDto) {
        return orderPushInterceptRecordApi.add(reqDto);
    }
}
