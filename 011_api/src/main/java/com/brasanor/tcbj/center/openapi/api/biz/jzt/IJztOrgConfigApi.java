/*
 * Declares a Feign client through which callers make one remote POST call that sends a
 * QueryJztOrgConfigReq body and gets a QueryJztOrgConfigResp wrapped in RestResponse.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigReq;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigResp;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name falls back to tcbj-openapi-platform when its property is unset, and an empty
 * url property leaves Feign to resolve that name. Each method mapping is appended to the
 * /v1/jzt-org/config prefix.
 */
@Api(tags = "子品九州通集成")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-biz-jzt-IJztOrgConfigApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v1/jzt-org/config")
public interface IJztOrgConfigApi {

    /**
     * Full path is /v1/jzt-org/config/queryJztOrgConfig, where JztOrgConfigController serves it; the request object travels as the POST body.
     */
    @PostMapping(value = "/queryJztOrgConfig")
    @ApiOperation(value = "查询打开九州通配置的租户")
    RestResponse<QueryJztOrgConfigResp> queryJztOrgConfig(@RequestBody QueryJztOrgConfigReq queryJztOrgConfigReq);
}
