/*
 * Implements the API for express cost delivery quantity records. Add, modify and remove requests
 * pass unchanged to the service, which returns the Long it produces for adds or the shared VOID
 * response.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IExpressCostDeliverQuantityApi;
import com.brasanor.tcbj.api.dto.request.ExpressCostDeliverQuantityReqDto;
import com.brasanor.tcbj.biz.service.IExpressCostDeliverQuantityService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *  应用实现类
 */
@Service
public class ExpressCostDeliverQuantityApiImpl implements IExpressCostDeliverQuantityApi {
    @Resource
    private IExpressCostDeliverQuantityService expressCostDeliverQuantityService;

    @Override
    public RestResponse<Long> addExpressCostDeliverQuantity(ExpressCostDeliverQuantityReqDto addReqDto){
        // The Long from the service becomes the body.
        return new RestResponse<>(expressCostDeliverQuantityService.addExpressCostDeliverQuantity(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyExpressCostDeliverQuantity(ExpressCostDeliverQuantityReqDto modifyReqDto) {
        expressCostDeliverQuantityService.modifyExpressCostDeliverQuantity(modifyReqDto);
        // No data is returned.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeExpressCostDeliverQuantity(String ids, Long instanceId) {
        // ids is forwarded unparsed together with instanceId.
        expressCostDeliverQuantityService.removeExpressCostDeliverQuantity(ids, instanceId);
        return RestResponse.VOID;
    }
}
