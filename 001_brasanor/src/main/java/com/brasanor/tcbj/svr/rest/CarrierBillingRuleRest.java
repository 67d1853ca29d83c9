/*
 * Serves carrier billing rule configuration under /v1/carrierBillingRule, routing add, modify,
 * delete and status change to ICarrierBillingRuleApi and the paged search to
 * ICarrierBillingRuleQueryApi. Every handler forwards its arguments unchanged and returns the
 * delegate's RestResponse as is; no validation happens here. POST and PUT on the base path create
 * and modify a rule from a JSON body.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICarrierBillingRuleApi;
import com.brasanor.tcbj.api.dto.request.CarrierBillingRuleReqDto;
import com.brasanor.tcbj.api.dto.response.CarrierBillingRuleRespDto;
import com.brasanor.tcbj.api.query.ICarrierBillingRuleQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * CarrierBillingRule
 *
 *
 */
@Api(tags = "承运方式计费配置服务")
@RestController
@RequestMapping(value = "/v1/carrierBillingRule")
public class CarrierBillingRuleRest implements ICarrierBillingRuleApi, ICarrierBillingRuleQueryApi {

    @Resource
    private ICarrierBillingRuleApi carrierBillingRuleApi;
    @Resource
    private ICarrierBillingRuleQueryApi carrierBillingRuleQueryApi;

    @Override
    @PostMapping(value = "")
    @ApiOperation(value = "新增承运方式计费配置", notes = "新增承运方式计费配置")
    public RestResponse<Long> addCarrierBillingRule(@RequestBody CarrierBillingRuleReqDto addReqDto){
        return carrierBillingRuleApi.addCarrierBillingRule(addReqDto);
    }

    @Override
    @PutMapping(value = "")
    @ApiOperation(value = "修改承运方式计费配置", notes = "修改承运方式计费配置")
    public RestResponse<Void> modifyCarrierBillingRule(@RequestBody CarrierBillingRuleReqDto modifyReqDto){
        return carrierBillingRuleApi.modifyCarrierBillingRule(modifyReqDto);
    }

    /**
     * DELETE /v1/carrierBillingRule/{ids} passes the ids segment as one raw string without
     * splitting, and instanceId is a required query parameter. DELETE .../3,5?instanceId=7
     * forwards "3,5" and 7, while omitting instanceId makes Spring reject the request before this
     * method runs.
     */
    @Override
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除承运方式计费配置", notes = "删除承运方式计费配置")
    public RestResponse<Void> removeCarrierBillingRule(@PathVariable("ids") String ids,@RequestParam("instanceId") Long instanceId){
        return carrierBillingRuleApi.removeCarrierBillingRule(ids,instanceId);
    }

    /**
     * POST /status takes id and ruleStatus as request parameters, not a body, and forwards
     * ruleStatus as given.
     */
    @Override
    @PostMapping(value = "/status")
    @ApiOperation(value = "修改承运方式计费配置状态", notes = "修改承运方式计费配置状态")
    public RestResponse<Void> changeStatus(@RequestParam("id") Long id, @RequestParam("ruleStatus") String ruleStatus){
        return carrierBillingRuleApi.changeStatus(id,ruleStatus);
    }

    /**
     * POST /page reads the whole filter DTO from the JSON body and returns the delegate's page.
     */
    @Override
    @PostMapping(value = "/page")
    @ApiOperation(value = "承运方式计费配置分页查询", notes = "承运方式计费配置分页查询")
    public RestResponse<PageInfo<CarrierBillingRuleRespDto>> queryByPageByPost(@RequestBody CarrierBillingRuleReqDto reqDto){
        return carrierBillingRuleQueryApi.queryByPageByPost(reqDto);
    }

}
