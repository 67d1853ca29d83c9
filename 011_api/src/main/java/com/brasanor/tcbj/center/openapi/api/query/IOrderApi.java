/*
 * Declares a Feign client that posts an order-occupation query to the open-API platform and
 * receives a list of response items wrapped in RestResponse.
 */
package com.brasanor.tcbj.center.openapi.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OrderOccupyItemReqDto;
import com.brasanor.tcbj.api.dto.response.OrderOccupyItemRespDto;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * When the url property is empty, Feign resolves the service by name instead. The contextId keeps
 * this client bean separate from the other clients that share the same service name.
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-query-IOrderApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/order", url = "${tcbj.center.openapi.api:}")
@Api(tags = {"和营销云对接订单服务"})
public interface IOrderApi {

    @PostMapping(value = "/queryOrderOccupyItem")
    RestResponse<List<OrderOccupyItemRespDto>> queryOrderOccupyItem(@RequestBody OrderOccupyItemReqDto reqDto);
}
