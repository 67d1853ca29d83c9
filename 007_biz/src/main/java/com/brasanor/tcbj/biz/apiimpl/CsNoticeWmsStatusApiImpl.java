/*
 * Implements the API for notice WMS status records. Add, modify and remove requests pass unchanged
 * to the service, and the method returns either the Long it produces or the shared VOID response.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICsNoticeWmsStatusApi;
import com.brasanor.tcbj.api.dto.request.CsNoticeWmsStatusReqDto;
import com.brasanor.tcbj.biz.service.ICsNoticeWmsStatusService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *  应用实现类
 */
@Service
public class CsNoticeWmsStatusApiImpl implements ICsNoticeWmsStatusApi {
    @Resource
    private ICsNoticeWmsStatusService csNoticeWmsStatusService;

    @Override
    public RestResponse<Long> addCsNoticeWmsStatus(CsNoticeWmsStatusReqDto addReqDto){
        // The service's Long result is returned as the body.
        return new RestResponse<>(csNoticeWmsStatusService.addCsNoticeWmsStatus(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCsNoticeWmsStatus(CsNoticeWmsStatusReqDto modifyReqDto) {
        csNoticeWmsStatusService.modifyCsNoticeWmsStatus(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCsNoticeWmsStatus(String ids, Long instanceId) {
        // ids is forwarded as given together with instanceId.
        csNoticeWmsStatusService.removeCsNoticeWmsStatus(ids, instanceId);
        return RestResponse.VOID;
    }
}
