/*
 * Declares a Feign client for the barcode service under /v1/barcode. Calls go to the service named
 * by tcbj.center.openapi.api.name, which defaults to tcbj-openapi-platform, or straight to the
 * tcbj.center.openapi.api address when that property is set.
 */
package com.brasanor.tcbj.center.openapi.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.barcode.BarcodeReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.barcode.BarcodeResultDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "扫码系统对接服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-query-IBarcodeApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path="/v1/barcode", url = "${tcbj.center.openapi.api:}")
public interface IBarcodeApi {


    /**
     * Posts the request DTO as the body to /v1/barcode/queryBarcodeBizFlow and returns the barcode
     * result wrapped in a RestResponse.
     */
    @PostMapping(value = "/queryBarcodeBizFlow")
    @ApiOperation(value = "串货查询", notes = "串货查询")
    RestResponse<BarcodeResultDto> queryBarcodeBizFlow(@RequestBody BarcodeReqDto barcodeReqDto);
}
