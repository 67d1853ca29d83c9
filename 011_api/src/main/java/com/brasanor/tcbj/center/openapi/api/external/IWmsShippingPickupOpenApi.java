package com.brasanor.tcbj.center.openapi.api.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.wms.request.MarketingCloudPushRequestDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * WMS拣货信息推送营销云OpenApi接口
 */
@Api(tags = "OpenAPI:WMS拣货推送营销云")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IWmsShippingPickupOpenApi", value = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v1/openApi")
public interface IWmsShippingPickupOpenApi {

    /**
     * 推送拣货信息到营销云
     * <p>
     * 保存推送记录并通过HTTP推送营销云
     * </p>
     *
     * @param requestDto 推送请求
     * @return 推送结果
     */
    @ApiOperation(value = "推送拣货信息到营销云", notes = "保存推送记录并HTTP推送营销云")
    @PostMapping(value = "/pushToMarketingCloud")
    RestResponse<Boolean> pushToMarketingCloud(@RequestBody MarketingCloudPushRequestDto requestDto);
}
