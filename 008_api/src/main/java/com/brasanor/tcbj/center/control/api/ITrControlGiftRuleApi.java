/*
 * Declares an OpenFeign client for tcbj-center-control, rooted at /v1/trControlGiftRule, to add,
 * modify and delete gift-amount control rules. Add and modify share the base path and differ only
 * by HTTP method. Both send one BizContolGiftReqDto and get back a change result typed with area,
 * customer and rule response DTOs.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizContolGiftReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRuleRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "赠品额度管控规则主表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-ITrControlGiftRuleApi", value = "tcbj-center-control", path = "/v1/trControlGiftRule", url = "${tcbj.center.control.api:}")
public interface ITrControlGiftRuleApi {

    /**
     * The three type arguments let Jackson rebuild the nested area, customer and rule parts of the
     * reply as typed objects on the client side.
     */
    @PostMapping
    @ApiOperation(value = "新增赠品额度管控规则主表", notes = "新增赠品额度管控规则主表")
    RestResponse<BizChangeRuleResultRespDto<TrControlGiftAreaRespDto, TrControlGiftCustomerRespDto,
            TrControlGiftRuleRespDto>> addTrControlGiftRule(@RequestBody BizContolGiftReqDto bizContolGiftReqDto);

    @PutMapping
    @ApiOperation(value = "修改赠品额度管控规则主表", notes = "修改赠品额度管控规则主表")
    RestResponse<BizChangeRuleResultRespDto<TrControlGiftAreaRespDto, TrControlGiftCustomerRespDto,
            TrControlGiftRuleRespDto>> modifyTrControlGiftRule(@RequestBody BizContolGiftReqDto bizContolGiftReqDto);

    /**
     * ids is put into the path as given, and instanceId is sent as a query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除赠品额度管控规则主表", notes = "删除赠品额度管控规则主表")
    RestResponse<Void> removeTrControlGiftRule(@PathVariable(value = "ids") String ids, @RequestParam("instanceId") Long instanceId);

}
