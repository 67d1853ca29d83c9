/*
 * Answers JZT organization-configuration queries for IJztOrgConfigApi by passing the
 * QueryJztOrgConfigReq to JztOrgConfigService and returning its response in a RestResponse.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.JztOrgConfigService;
import com.brasanor.tcbj.center.openapi.api.IJztOrgConfigApi;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigReq;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.QueryJztOrgConfigResp;

import org.springframework.beans.factory.annotation.Autowired;

import org.springframework.stereotype.Service;

/**
 * JZT组织配置API实现
 */
@Service
public class IJztOrgConfigApiImpl implements IJztOrgConfigApi {

    @Autowired
    private JztOrgConfigService jztOrgConfigService;

    @Override
    public RestResponse<QueryJztOrgConfigResp> queryJztOrgConfig(QueryJztOrgConfigReq queryDto) {
        return new RestResponse<>(jztOrgConfigService.queryJztOrgConfig(queryDto));
    }
}
