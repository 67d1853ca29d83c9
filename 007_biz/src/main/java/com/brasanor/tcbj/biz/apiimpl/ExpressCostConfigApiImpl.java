/*
 * Exposes a single operation that updates a difference value in express cost configuration. It
 * passes the request DTO to the config service and returns the shared VOID response.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IExpressCostConfigApi;
import com.brasanor.tcbj.api.dto.request.ExpressCostConfigReqDto;
import com.brasanor.tcbj.biz.service.IExpressCostConfigService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *  应用实现类
 */
@Service
public class ExpressCostConfigApiImpl implements IExpressCostConfigApi {
    @Resource
    private IExpressCostConfigService expressCostConfigService;

    @Override
    public RestResponse<Void> modifyDifferenceValue(ExpressCostConfigReqDto reqDto) {
        // All checks are left to the service, and its exceptions propagate.
        expressCostConfigService.modifyDifferenceValue(reqDto);
        return RestResponse.VOID;
    }
}
