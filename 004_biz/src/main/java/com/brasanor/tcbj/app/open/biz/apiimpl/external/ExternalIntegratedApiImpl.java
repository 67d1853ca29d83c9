/*
 * Spring service that exposes two retry endpoints. Each passes its list of record ids straight to
 * IExternalService and answers RestResponse.VOID after the service call returns, so a failure
 * surfaces as an exception rather than as a response.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IExternalService;
import com.brasanor.tcbj.center.openapi.api.external.IExternalIntegratedApi;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExternalIntegratedApiImpl implements IExternalIntegratedApi {

    @Autowired
    private IExternalService externalService;

    @Override
    public RestResponse<Void> retryApiInByIds(List<Long> ids) {
        externalService.retryApiInByIds(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> retryApiRequestByIds(List<Long> ids) {
        externalService.retryApiRequestByIds(ids);
        return RestResponse.VOID;
    }
}
