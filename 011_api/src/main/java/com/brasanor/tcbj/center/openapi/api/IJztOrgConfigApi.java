/*
 * Feign client with a single POST call to /v1/jzt-org/config/queryJztOrgConfig, which sends a
 * QueryJztOrgConfigReq body and reads back a QueryJztOrgConfigResp.
 */
package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigReq;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigResp;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 子品九州通集成
 */
@Api(tags = "子品九州通集成")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-IJztOrgConfigApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}",  path = "/v1/jzt-org/config")
public interface IJztOrgConfigApi {

    /**
     * According to the operation description, the response lists the tenants that have this
     * integration switched on. The interface only declares the call, and any selection is made by
     * the remote side.
     */
    @PostMapping("/queryJztOrgConfig")
    @ApiOperation("查询打开九州通配置的租户")
    RestResponse<QueryJztOrgConfigResp> queryJztOrgConfig(@RequestBody QueryJztOrgConfigReq reqDto);
}
