/*
 * Serves organization config queries under the /v1/jzt-org/config base path by handing the request
 * body unchanged to the injected service and wrapping its result in a RestResponse.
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
 * JZT组织配置接口控制器
 * 
 */
@RestController
@RequestMapping("/v1/jzt-org/config")
public class JztOrgConfigController implements IJztOrgConfigApi {

    @Resource
    private JztOrgConfigService jztOrgConfigService;

    @Override
    public RestResponse<QueryJztOrgConfigResp> queryJztOrgConfig(@RequestBody QueryJztOrgConfigReq queryDto) {
        // Delegates all lookup work to the service; the controller adds no validation or mapping
        // of its own.
        QueryJztOrgConfigResp result = jztOrgConfigService.queryJztOrgConfig(queryDto);
        // Passes the service result straight into the response envelope without inspecting it.
        return new RestResponse<>(result);
    }
}
