/*
 * Declares a Spring Cloud OpenFeign client that lets callers push two kinds of nutrition-side data
 * to the openapi platform: a checkout (总单) status and express delivery details. Each method posts
 * its DTO as the JSON request body and gets back a RestResponse with no payload, so a caller can
 * only learn success or failure from the wrapper.
 */
package com.brasanor.tcbj.center.openapi.api.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.nutrition.dto.ReceiveCheckoutInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.nutrition.dto.ReceiveExpressInfoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Each call's URL is the client path plus the method mapping, e.g. POST
 * /v2/pcp/external/nutrition/receiveCheckoutInfo. When the url property is left empty, Feign finds
 * the target by the service name, which defaults to tcbj-openapi-platform.
 */
@Api(tags = "三方系统对接：营养家请求数据出口")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IExternalNutritionApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}",url = "${tcbj.center.openapi.api:}",path = "/v2/pcp/external/nutrition")
public interface IExternalNutritionApi {

    /**
     * 接收总单状态接口
     *
     * @param receiveCheckoutInfoReqDt
     *
     * @return
     */
    @PostMapping("/receiveCheckoutInfo")
    @ApiOperation(value = "接收总单状态")
    RestResponse<Void> receiveCheckoutInfo(@RequestBody ReceiveCheckoutInfoReqDto receiveCheckoutInfoReqDt);


    /**
     * 接收快递信息接口
     *
     * @param receiveExpressInfoReqDto
     *
     * @return
     */
    @PostMapping("/receiveExpressInfo")
    @ApiOperation(value = "接收快递信息")
    RestResponse<Void> receiveExpressInfo(@RequestBody ReceiveExpressInfoReqDto receiveExpressInfoReqDto);

}
