/*
 * Answers lookups on the extended daily delivery fee filter configuration by handing each call to
 * the injected service and wrapping its result, unchanged, in a RestResponse. No checks or
 * conversions happen in this class.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.api.dto.response.DailyDeliveryFeeFilterExtConfigRespDto;
import com.brasanor.tcbj.api.query.IDailyDeliveryFeeFilterExtConfigQueryApi;
import com.brasanor.tcbj.biz.service.IDailyDeliveryFeeFilterExtConfigService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 日常配送费过滤配置表(扩展) 查询实现
 * </p>
 */
@Service
public class DailyDeliveryFeeFilterExtConfigQueryApiImpl implements IDailyDeliveryFeeFilterExtConfigQueryApi {

    @Resource
    private IDailyDeliveryFeeFilterExtConfigService dailyDeliveryFeeFilterExtConfigService;

    @Override
    public RestResponse<DailyDeliveryFeeFilterExtConfigRespDto> queryById(Long id) {
        return new RestResponse<>(dailyDeliveryFeeFilterExtConfigService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<DailyDeliveryFeeFilterExtConfigRespDto>> queryByPage(DailyDeliveryFeeFilterExtConfigReqDto reqDto) {
        // The request DTO carries the filter and paging settings and passes through untouched; the
        // page comes back as a PageHelper PageInfo.
        return new RestResponse<>(dailyDeliveryFeeFilterExtConfigService.queryByPage(reqDto));
    }
    
}
