/*
 * Feign client that asks the open-API platform to create a return order from a posted
 * CreateAfterSalesOrderDto and receives a string result inside RestResponse.
 */
package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.CreateAfterSalesOrderDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The order of the annotation attributes has no effect; the full endpoint is
 * /v1/erp/afterSale/create/return/order.
 */
@Api(tags = "和营销云对接售后服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-IErpAfterSaleApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/erp/afterSale", url = "${tcbj.center.openapi.api:}")
public interface IErpAfterSaleApi {

    /**
     * 生成退货单
     * @param reqDto 退货单信息
     */
    @PostMapping(value = "/create/return/order")
    @ApiOperation("生成退货单")
    RestResponse<String> createAfterSalesOrder( @RequestBody CreateAfterSalesOrderDto reqDto);
}
