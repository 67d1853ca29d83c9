/*
 * Implements the API for daily delivery fee filter extension config records. Add, modify and
 * remove requests go unchanged to the matching service, and the result is wrapped in a
 * RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IDailyDeliveryFeeFilterExtConfigApi;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.biz.service.IDailyDeliveryFeeFilterExtConfigService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *  应用实现类
 */
@Service
public class DailyDeliveryFeeFilterExtConfigApiImpl implements IDailyDeliveryFeeFilterExtConfigApi {
    @Resource
    private IDailyDeliveryFeeFilterExtConfigService dailyDeliveryFeeFilterExtConfigService;

    @Override
    public RestResponse<Long> addDailyDeliveryFeeFilterExtConfig(DailyDeliveryFeeFilterExtConfigReqDto addReqDto){
        // The Long produced by the service becomes the response body.
        return new RestResponse<>(dailyDeliveryFeeFilterExtConfigService.addDailyDeliveryFeeFilterExtConfig(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyDailyDeliveryFeeFilterExtConfig(DailyDeliveryFeeFilterExtConfigReqDto modifyReqDto) {
        dailyDeliveryFeeFilterExtConfigService.modifyDailyDeliveryFeeFilterExtConfig(modifyReqDto);
        // Returns the shared VOID response once the service call finishes without throwing.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeDailyDeliveryFeeFilterExtConfig(String ids, Long instanceId) {
        // ids and instanceId are passed through as given.
        dailyDeliveryFeeFilterExtConfigService.removeDailyDeliveryFeeFilterExtConfig(ids, instanceId);
        return RestResponse.VOID;
    }
}
