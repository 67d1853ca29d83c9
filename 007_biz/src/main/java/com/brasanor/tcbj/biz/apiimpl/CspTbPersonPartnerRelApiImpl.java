/*
 * Exposes write operations on person–partner relations by forwarding each call to the injected
 * service and replying with RestResponse.VOID once it returns. Nothing here catches exceptions, so
 * service failures reach the caller.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICspTbPersonPartnerRelApi;
import com.brasanor.tcbj.api.dto.request.CspTbPersonPartnerRelReqDto;
import com.brasanor.tcbj.biz.service.ICspTbPersonPartnerRelService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 业务服务接口实现
 *
 */
@Service
public class CspTbPersonPartnerRelApiImpl implements ICspTbPersonPartnerRelApi {

    @Resource
    private ICspTbPersonPartnerRelService cspTbPersonPartnerRelService;


    @Override
    public RestResponse<Void> batchAddCspTbPersonPartnerRel(List<CspTbPersonPartnerRelReqDto> addReqDtos) {
        // The whole list goes to the service in one call; this class does no null or empty check
        // on it.
        cspTbPersonPartnerRelService.batchAdd(addReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> deleteByMasterOuId(List<String> masterOuIdList) {
        cspTbPersonPartnerRelService.deleteByMasterOuId(masterOuIdList);
        return RestResponse.VOID;
    }
}
