/*
 * Declares a Feign client that posts order-push intercept records to the report service. Its path
 * ends in "Api", unlike the other report clients.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OrderPushInterceptRecordReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：订单推送拦截记录")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/orderPushInterceptRecordApi", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IOrderPushInterceptRecordApi")
public interface IOrderPushInterceptRecordApi {

    /**
     * Posts the record as a JSON body, and the response carries a Long.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "add")
    RestResponse<Long> add(@RequestBody OrderPushInterceptRecordReqDto reqDto);
}
