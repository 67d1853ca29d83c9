package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CarrierBillingRuleReqDto;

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
 * 承运方式计费配置
 *  api接口服务
 * </p>
 *
 */
@Api(tags = "承运方式计费配置服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/carrierBillingRule", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-ICarrierBillingRuleApi")
public interface ICarrierBillingRuleApi {


    /**
     * 新增承运方式计费配置
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增承运方式计费配置", notes = "新增承运方式计费配置")
    RestResponse<Long> addCarrierBillingRule(@RequestBody CarrierBillingRuleReqDto carrierBillingRule);

    /**
     * 修改承运方式计费配置
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改承运方式计费配置", notes = "修改承运方式计费配置")
    RestResponse<Void> modifyCarrierBillingRule(@RequestBody CarrierBillingRuleReqDto carrierBillingRule);

    /**
     * 删除承运方式计费配置
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除承运方式计费配置", notes = "删除承运方式计费配置")
    RestResponse<Void> removeCarrierBillingRule(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 改变承运方式状态
     */
    @PostMapping(value = "/status")
    @ApiOperation(value = "修改承运方式计费配置状态", notes = "修改承运方式计费配置状态")
    RestResponse<Void> changeStatus(@RequestParam("id") Long id, @RequestParam("ruleStatus") String ruleStatus);
}
