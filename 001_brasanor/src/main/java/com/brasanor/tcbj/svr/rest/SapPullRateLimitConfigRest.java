/*
 * Lets operators read and change the rate-limit settings for pulling orders from SAP, trigger one
 * limiting run by hand and read the pending order count, all under /v1/sap/pull/rate-limit. Unlike
 * the pass-through controllers beside it, it calls ISapPullRateLimitConfigService directly. It
 * then wraps each plain result in a new RestResponse itself.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SapPullRateLimitConfigReqDto;
import com.brasanor.tcbj.api.dto.response.SapPullRateLimitConfigRespDto;
import com.brasanor.tcbj.biz.service.ISapPullRateLimitConfigService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * SAP拉单限流配置管理Controller
 */
@RestController
@RequestMapping("/v1/sap/pull/rate-limit")
@Api(tags = "SAP拉单限流配置管理")
public class SapPullRateLimitConfigRest {

    @Resource
    private ISapPullRateLimitConfigService sapPullRateLimitConfigService;

    @GetMapping("/config")
    @ApiOperation(value = "获取当前配置和监控数据", notes = "获取SAP拉单限流的配置信息和实时监控数据")
    public RestResponse<SapPullRateLimitConfigRespDto> getConfig() {
        // The service value is wrapped directly, so any exception from the service propagates out
        // of the controller instead of becoming a response body.
        return new RestResponse<>(sapPullRateLimitConfigService.getConfig());
    }

    @PostMapping("/config")
    @ApiOperation(value = "更新配置", notes = "更新SAP拉单限流配置，配置会实时生效")
    public RestResponse<Void> updateConfig(@RequestBody SapPullRateLimitConfigReqDto reqDto) {
        sapPullRateLimitConfigService.updateConfig(reqDto);
        // An empty RestResponse signals success, and a failed update shows up only as an exception
        // thrown by the service.
        return new RestResponse<>();
    }

    @PostMapping("/trigger")
    @ApiOperation(value = "手动触发限流控制", notes = "手动触发一次限流控制任务执行")
    public RestResponse<Void> manualTrigger() {
        sapPullRateLimitConfigService.manualTrigger();
        return new RestResponse<>();
    }

    @GetMapping("/pending-count")
    @ApiOperation(value = "获取待拉单数量", notes = "获取当前待拉单的总数量")
    public RestResponse<Integer> getPendingOrderCount() {
        // The count comes back as a boxed Integer, exactly as the service reports it.
        return new RestResponse<>(sapPullRateLimitConfigService.getPendingOrderCount());
    }
}
