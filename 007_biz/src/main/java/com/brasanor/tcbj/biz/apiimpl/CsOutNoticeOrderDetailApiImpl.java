/*
 * Implements the API for outbound notice order detail lines. Add, modify and remove requests are
 * forwarded unchanged to the detail service, and the outcome is wrapped in a RestResponse. The
 * class holds no state beyond that service.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICsOutNoticeOrderDetailApi;
import com.brasanor.tcbj.api.dto.request.CsOutNoticeOrderDetailReqDto;
import com.brasanor.tcbj.biz.service.ICsOutNoticeOrderDetailService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *  应用实现类
 */
@Service
public class CsOutNoticeOrderDetailApiImpl implements ICsOutNoticeOrderDetailApi {
    @Resource
    private ICsOutNoticeOrderDetailService csOutNoticeOrderDetailService;

    @Override
    public RestResponse<Long> addCsOutNoticeOrderDetail(CsOutNoticeOrderDetailReqDto addReqDto){
        // Returns the Long from the service as the body.
        return new RestResponse<>(csOutNoticeOrderDetailService.addCsOutNoticeOrderDetail(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCsOutNoticeOrderDetail(CsOutNoticeOrderDetailReqDto modifyReqDto) {
        csOutNoticeOrderDetailService.modifyCsOutNoticeOrderDetail(modifyReqDto);
        // No data is returned, and service exceptions propagate.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCsOutNoticeOrderDetail(String ids, Long instanceId) {
        // ids is not parsed here, and the service interprets it together with instanceId.
        csOutNoticeOrderDetailService.removeCsOutNoticeOrderDetail(ids, instanceId);
        return RestResponse.VOID;
    }
}
