/*
 * Exposes add, modify and remove for person–partner relations by delegating to
 * ITbPersonPartnerRelService. Add returns the service's Long in the body, while modify and remove
 * return RestResponse.VOID after the service call completes. No exception is caught here.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ITbPersonPartnerRelApi;
import com.brasanor.tcbj.api.dto.request.TbPersonPartnerRelReqDto;
import com.brasanor.tcbj.biz.service.ITbPersonPartnerRelService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 业务服务接口实现
 *
 */
@Service
public class TbPersonPartnerRelApiImpl implements ITbPersonPartnerRelApi {

    @Resource
    private ITbPersonPartnerRelService tbPersonPartnerRelService;


    @Override
    public RestResponse<Long> addTbPersonPartnerRel(TbPersonPartnerRelReqDto addReqDto) {
        return new RestResponse<Long>(tbPersonPartnerRelService.addTbPersonPartnerRel(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyTbPersonPartnerRel(TbPersonPartnerRelReqDto modifyReqDto) {
        tbPersonPartnerRelService.modifyTbPersonPartnerRel(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeTbPersonPartnerRel(String ids, Long instanceId) {
        // ids arrives as a single String; how it is split, and how instanceId is used, is decided
        // by the service.
        tbPersonPartnerRelService.removeTbPersonPartnerRel(ids, instanceId);
        return RestResponse.VOID;
    }

}
