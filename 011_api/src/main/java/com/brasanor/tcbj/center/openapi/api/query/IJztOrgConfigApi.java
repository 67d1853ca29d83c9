package com.brasanor.tcbj.center.openapi.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigReq;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigResp;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 查询子品九州通集成
 */
@Api(tags = "子品九州通集成")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-query-IJztOrgConfigApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v1/jzt-org/config")
public interface IJztOrgConfigApi {

    /**
     * 查询打开九州通配置的租户
     *
     * @param queryJztOrgConfigReq 请求
     * @return result 租户信息
     */
    @PostMapping(value = "/queryJztOrgConfig")
    @ApiOperation(value = "查询打开九州通配置的租户")
    RestResponse<QueryJztOrgConfigResp> queryJztOrgConfig(@RequestBody QueryJztOrgConfigReq queryJztOrgConfigReq);
}
