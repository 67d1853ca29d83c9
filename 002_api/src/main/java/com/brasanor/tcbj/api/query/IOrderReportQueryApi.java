/*
 * Declares a Feign client that posts a list of order numbers to /v1/order/queryByOrderNos and gets
 * back order numbers with their statuses. It shares the /v1/order path and service name with
 * IOrderItemReportQueryApi, and the distinct contextId keeps the two as separate Spring beans.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.OrderAndStatusRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：查询订单信息")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IOrderReportQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/order", url = "${tcbj.center.report.api:}")
public interface IOrderReportQueryApi {

    /**
     * The list goes out as a JSON array body, for example ["A1","B2"].
     */
    @PostMapping(value = "/queryByOrderNos" , produces = "application/json")
    @ApiOperation(value = "根据入参单号查询订单表已取消等状态的订单单号", notes = "根据入参单号查询订单表已取消等状态的订单单号")
    public RestResponse<List<OrderAndStatusRespDto>> queryByOrderNos(@RequestBody List<String> orderNos);

}
