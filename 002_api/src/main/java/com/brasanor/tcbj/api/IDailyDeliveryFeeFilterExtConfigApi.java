package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 剔除计费扩张配置
 *  api接口服务
 * </p>
 *
 */
@Api(tags = "剔除计费扩张配置服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/dailyDeliveryFeeFilterExtConfig", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IDailyDeliveryFeeFilterExtConfigApi")
public interface IDailyDeliveryFeeFilterExtConfigApi {


    /**
     * 新增剔除计费扩张配置
     */
    @PostMapping(value = "/addDailyDeliveryFeeFilterExtConfig")
    @ApiOperation(value = "新增剔除计费扩张配置", notes = "新增剔除计费扩张配置")
    RestResponse<Long> addDailyDeliveryFeeFilterExtConfig(@RequestBody DailyDeliveryFeeFilterExtConfigReqDto dailyDeliveryFeeFilterExtConfig);

    /**
     * 修改
     */
    @PutMapping(value = "/modifyDailyDeliveryFeeFilterExtConfig")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> modifyDailyDeliveryFeeFilterExtConfig(@RequestBody DailyDeliveryFeeFilterExtConfigReqDto dailyDeliveryFeeFilterExtConfig);

    /**
     * 删除
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> removeDailyDeliveryFeeFilterExtConfig(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


}
