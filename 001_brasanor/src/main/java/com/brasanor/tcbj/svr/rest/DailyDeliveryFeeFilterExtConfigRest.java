/*
 * Provides add, modify, remove and query endpoints for daily delivery fee filter extension
 * configurations under /v1/dailyDeliveryFeeFilterExtConfig. Writes go to the injected
 * IDailyDeliveryFeeFilterExtConfigApi and reads go to the injected
 * IDailyDeliveryFeeFilterExtConfigQueryApi. The class implements both interfaces and returns each
 * delegate's RestResponse unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IDailyDeliveryFeeFilterExtConfigApi;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.api.dto.response.DailyDeliveryFeeFilterExtConfigRespDto;
import com.brasanor.tcbj.api.query.IDailyDeliveryFeeFilterExtConfigQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/dailyDeliveryFeeFilterExtConfig")
public class DailyDeliveryFeeFilterExtConfigRest implements IDailyDeliveryFeeFilterExtConfigApi, IDailyDeliveryFeeFilterExtConfigQueryApi {
    @Resource
    private IDailyDeliveryFeeFilterExtConfigApi dailyDeliveryFeeFilterExtConfigApi;

    @Resource
    private IDailyDeliveryFeeFilterExtConfigQueryApi dailyDeliveryFeeFilterExtConfigQueryApi;

    @Override
    public RestResponse<Long> addDailyDeliveryFeeFilterExtConfig(@RequestBody DailyDeliveryFeeFilterExtConfigReqDto addReqDto) {
        // Add and modify take the same request type, and this layer does not check which fields
        // are set for either.
        return dailyDeliveryFeeFilterExtConfigApi.addDailyDeliveryFeeFilterExtConfig(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyDailyDeliveryFeeFilterExtConfig(@RequestBody DailyDeliveryFeeFilterExtConfigReqDto modifyReqDto) {
        return dailyDeliveryFeeFilterExtConfigApi.modifyDailyDeliveryFeeFilterExtConfig(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeDailyDeliveryFeeFilterExtConfig(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId) {
        // ids comes from the path as a single string and is passed on as received, without
        // splitting, together with the required instanceId query parameter.
        return dailyDeliveryFeeFilterExtConfigApi.removeDailyDeliveryFeeFilterExtConfig(ids, instanceId);
    }

    @Override
    public RestResponse<DailyDeliveryFeeFilterExtConfigRespDto> queryById(@PathVariable(value = "id") Long id) {
        return dailyDeliveryFeeFilterExtConfigQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<DailyDeliveryFeeFilterExtConfigRespDto>> queryByPage(@RequestBody DailyDeliveryFeeFilterExtConfigReqDto reqDto) {
        // The paged query reads the same request DTO as add and modify, taken from the body.
        return dailyDeliveryFeeFilterExtConfigQueryApi.queryByPage(reqDto);
    }
}
