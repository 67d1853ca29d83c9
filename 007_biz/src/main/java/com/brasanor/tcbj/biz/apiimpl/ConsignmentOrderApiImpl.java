/*
 * Implements the consignment order API by forwarding add, modify and remove requests unchanged to
 * the consignment order service. It wraps the returned Long for adds and returns the shared VOID
 * response otherwise.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IConsignmentOrderApi;
import com.brasanor.tcbj.api.dto.request.ConsignmentOrderReqDto;
import com.brasanor.tcbj.biz.service.IConsignmentOrderService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *  应用实现类
 */
@Service
public class ConsignmentOrderApiImpl implements IConsignmentOrderApi {
    @Resource
    private IConsignmentOrderService consignmentOrderService;

    @Override
    public RestResponse<Long> addConsignmentOrder(ConsignmentOrderReqDto addReqDto){
        return new RestResponse<>(consignmentOrderService.addConsignmentOrder(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyConsignmentOrder(ConsignmentOrderReqDto modifyReqDto) {
        consignmentOrderService.modifyConsignmentOrder(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeConsignmentOrder(String ids, Long instanceId) {
        // ids is forwarded as a raw string together with instanceId, and nothing here parses it.
        consignmentOrderService.removeConsignmentOrder(ids, instanceId);
        return RestResponse.VOID;
    }

}
