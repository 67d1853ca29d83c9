/*
 * Declares a Feign client with a single POST that sends an order-item occupancy request to
 * /v1/order/item/queryOrderOccupyItem and returns the matching rows as a list.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OrderOccupyItemReqDto;
import com.brasanor.tcbj.api.dto.response.OrderOccupyItemRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：查询订单商品信息")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IOrderItemReportQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/order", url = "${tcbj.center.report.api:}")
public interface IOrderItemReportQueryApi {

    /**
     * Under Spring's MVC contract for Feign, produces is sent as the Accept header, so the service
     * is asked for a JSON reply.
     */
    @PostMapping(value = "/item/queryOrderOccupyItem" , produces = "application/json")
    @ApiOperation(value = "订单产品明细库存使用查询", notes = "订单产品明细库存使用查询")
    public RestResponse<List<OrderOccupyItemRespDto>> queryOrderInfoByCargoCode(@RequestBody OrderOccupyItemReqDto reqDto);

}
