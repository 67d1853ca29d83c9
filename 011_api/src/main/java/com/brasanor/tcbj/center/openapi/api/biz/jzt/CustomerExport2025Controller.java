/*
 * Exposes the organisation config lookup over REST under the /v1/jzt-org/config base path. It
 * hands the request body straight to the service and wraps whatever comes back in a RestResponse,
 * without checking or changing it.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigReq;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigResp;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 九州通组织配置REST控制器
 * 提供组织配置信息查询的REST API接口
 */
@RestController
@RequestMapping("/v1/jzt-org/config")
public class CustomerExport2025Controller implements IJztOrgConfigApi {

    /**
     * This is the only dependency. All validation and database access happen inside it.
     */
    @Resource
    private CustomerExport2025Service customerExport2025Service;

    /**
     * 根据组织ID查询九州通组织配置信息
     * 
     * @param queryDto 查询条件
     * @return 查询结果
     */
    @Override
    public RestResponse<QueryJztOrgConfigResp> queryJztOrgConfig(@RequestBody QueryJztOrgConfigReq queryDto) {
        // The service returns null when the org id is blank or no active row matches. Those cases
        // reach this line as a null result, not as an exception.
        QueryJztOrgConfigResp result = customerExport2025Service.queryJztOrgConfig(queryDto);
        // A null result is wrapped as it is, so callers must treat an empty payload as "not found
        // or invalid id".
        return new RestResponse<>(result);
    }

}
