/*
 * Declares a Feign client for order-time control queries under /v1/control/opt, returning customer
 * amount data for one request or for a list of requests in a single POST. Unlike the neighbouring
 * clients, the service name is a placeholder that reads tcbj-center-control.name and falls back to
 * tcbj-center-control.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerGiftAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.CustomerGiftAmountRespDto;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Both calls POST JSON bodies under /query/.
 */
@Api(tags = "下单查询管控服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-query-IControlOptQueryApi", name = "${tcbj-center-control.name:tcbj-center-control}", path = "/v1/control/opt", url = "${tcbj.center.control.api:}")
public interface IControlOptQueryApi {

    /**
     * 查询客户订单额度
     */
    @PostMapping("/query/queryCustomerAmountForOrder")
    RestResponse<CustomerGiftAmountRespDto> queryCustomerAmountForOrder(@RequestBody CustomerGiftAmountReqDto reqDto);
    /**
     * 查询客户集合订单额度
     */
    @PostMapping("/query/queryCustomersAmountForOrder")
    RestResponse<List<CustomerGiftAmountRespDto>> queryCustomersAmountForOrder(@RequestBody List<CustomerGiftAmountReqDto> list);
}
