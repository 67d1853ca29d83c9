/*
 * Declares a Feign client for single-product control rules under /v1/control/item. Add, modify and
 * the enable-status change return one generic result that bundles the area, customer and rule
 * response types; delete, copy and counting return only a status. For the enable-status call, the
 * Java parameters id and bizOrgId are sent as ruleId and orgId, so server handlers bind to those
 * query names, not to the Java names. Copying a rule is done through a GET that names the source
 * rule id.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.base.ControlItemBaseReq;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This client keeps its own contextId because several interfaces point at the same
 * tcbj-center-control service; with the url property unset, the service name alone locates the
 * target.
 */
@Api(tags = "单品管控表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-IControlItemApi", path = "/v1/control/item", url = "${tcbj.center.control.api:}")
public interface IControlItemApi {
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增单品管控表", notes = "新增单品管控表")
    RestResponse<BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto>> addControlItem(@RequestBody BizControlItemReqDto controlItemReqDto);

    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改单品管控表", notes = "修改单品管控表")
    RestResponse<BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto>> modifyControlItem(@RequestBody BizControlItemReqDto controlItemReqDto);

    /**
     * ids is a single path segment whose format the server defines; instanceId must be present.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除单品管控表", notes = "删除单品管控表")
    RestResponse<Void> removeControlItem(@PathVariable(name = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 设置单品管控规则启用状态
     */
    @PostMapping(value = "/enable/change")
    @ApiOperation(value = "设置订单管控规则启用状态", notes = "设置订单管控规则启用状态")
    RestResponse<BizChangeRuleResultRespDto<ControlItemAreaRespDto, ControlItemCustomerRespDto, ControlItemRespDto>> setEnable(@NotNull @RequestParam("ruleId") Long id, @NotNull @RequestParam("enableStatus") Integer enableStatus, @NotNull @RequestParam("orgId") Long bizOrgId);


    /**
     * Although it is mapped to GET, this call triggers a copy of the rule named by ruleId and
     * returns only a status, not the new rule.
     */
    @GetMapping(value = "/copyBean")
    @ApiOperation(value = "单品管控复制规则接口", notes = "单品管控复制规则接口")
    RestResponse<Void> copyBean(@NotNull @RequestParam(name = "ruleId") Long ruleId);


    /**
     * isCustomer is optional, so it may be absent and arrive on the server as null, while the list
     * of base requests travels in the POST body and must be present.
     */
    @PostMapping(value = "/countItemNum")
    @ApiOperation(value = "统计单品管控自动限购数量", notes = "统计单品管控自动限购数量")
    RestResponse<Void> countItemNum(@RequestParam(value = "isCustomer", required = false) Boolean isCustomer,@RequestBody List<ControlItemBaseReq> list);
}
