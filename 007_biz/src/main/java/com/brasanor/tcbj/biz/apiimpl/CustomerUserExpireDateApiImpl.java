/*
 * Triggers customer user expiry processing through a single parameterless call to the injected
 * service and answers RestResponse.VOID when it completes; any exception from the service reaches
 * the caller.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICustomerUserExpireDateApi;
import com.brasanor.tcbj.biz.service.ICustomerUserExpireDateService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 业务服务接口实现
 *
 */
@Service
public class CustomerUserExpireDateApiImpl implements ICustomerUserExpireDateApi {

    @Resource
    private ICustomerUserExpireDateService expireDateService;

    @Override
    public RestResponse<Void> expireDate() {
        expireDateService.expireDate();
        return RestResponse.VOID;
    }
}
