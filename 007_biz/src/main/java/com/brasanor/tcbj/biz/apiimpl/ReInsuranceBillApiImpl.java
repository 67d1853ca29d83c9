/*
 * Add, modify and remove for insurance bill records, each delegating directly to the bill service.
 * Add returns the service's Long in a new RestResponse, while modify and remove return the shared
 * RestResponse.VOID.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IReInsuranceBillApi;
import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.biz.service.IReInsuranceBillService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 仓储保险计费单 服务实现类
 * </p>
 *
 */
@Service
public class ReInsuranceBillApiImpl implements IReInsuranceBillApi {

    @Resource
    private IReInsuranceBillService reInsuranceBillService;

    @Override
    public RestResponse<Long> addReInsuranceBill(ReInsuranceBillReqDto addReqDto) {
        // The Long from the service becomes the response body without further checks.
        return new RestResponse<>(reInsuranceBillService.addReInsuranceBill(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyReInsuranceBill(ReInsuranceBillReqDto modifyReqDto) {
        reInsuranceBillService.modifyReInsuranceBill(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeReInsuranceBill(String ids, Long instanceId) {
        // ids and instanceId go to the service unchanged, and ids is not parsed here.
        reInsuranceBillService.removeReInsuranceBill(ids,instanceId);
       return RestResponse.VOID;
    }

}
