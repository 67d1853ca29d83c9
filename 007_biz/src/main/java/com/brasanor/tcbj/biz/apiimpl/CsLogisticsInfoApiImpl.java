/*
 * Implements the logistics info API: single and list inserts, modify, remove, and a sync driven by
 * a string parameter. Each call is forwarded unchanged to the logistics info service, and results
 * are wrapped in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICsLogisticsInfoApi;
import com.brasanor.tcbj.api.dto.request.CsLogisticsInfoReqDto;
import com.brasanor.tcbj.biz.service.ICsLogisticsInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *  应用实现类
 */
@Service
public class CsLogisticsInfoApiImpl implements ICsLogisticsInfoApi {
    @Resource
    private ICsLogisticsInfoService csLogisticsInfoService;

    @Override
    public RestResponse<Long> addCsLogisticsInfo(CsLogisticsInfoReqDto addReqDto){
        // For a single insert, the Long from the service becomes the response body.
        return new RestResponse<>(csLogisticsInfoService.addCsLogisticsInfo(addReqDto));
    }

    @Override
    public RestResponse<Void> addLogistics(List<CsLogisticsInfoReqDto> addReqDto) {
        // A list insert returns no id, unlike the single insert, and answers only with VOID.
        csLogisticsInfoService.addLogistics(addReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> logisticsInfoSync(String syncParam){
        // syncParam is passed as a raw string, and only the service interprets its content.
        csLogisticsInfoService.logisticsInfoSync(syncParam);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyCsLogisticsInfo(CsLogisticsInfoReqDto modifyReqDto) {
        csLogisticsInfoService.modifyCsLogisticsInfo(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCsLogisticsInfo(String ids, Long instanceId) {
        // ids is forwarded unparsed together with instanceId.
        csLogisticsInfoService.removeCsLogisticsInfo(ids, instanceId);
        return RestResponse.VOID;
    }
}
