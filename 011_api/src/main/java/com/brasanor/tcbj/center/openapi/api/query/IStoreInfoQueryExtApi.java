/*
 * Declares a Feign client for pharmacy data verification under /v1/storeInfo. It resolves its
 * target like the other openapi clients, through the configured service name or the optional
 * direct address property.
 */
package com.brasanor.tcbj.center.openapi.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.store.StoreInfoVerifyReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreInfoVerifyRespDto;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "全量数据 ：药店服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-query-IStoreInfoQueryExtApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path="/v1/storeInfo", url = "${tcbj.center.openapi.api:}")
public interface IStoreInfoQueryExtApi {
    /**
     * 药店数据校验
     */
    @PostMapping(value = "/verifyStoreInfo")
    RestResponse<List<StoreInfoVerifyRespDto>> verifyStoreInfo(@RequestBody StoreInfoVerifyReqDto storeInfoVerifyReqDto);
}
