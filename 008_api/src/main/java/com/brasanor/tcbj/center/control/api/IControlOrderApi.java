/*
 * A Feign client for order control rules under /v1/control/order, covering create, modify, delete
 * and switching a rule on or off. Create, modify and the enable change all return the same
 * BizChangeRuleResultRespDto, typed with the area, customer and order response DTOs, so callers
 * read one result shape whichever change they made. The rule's area and customer link rows have
 * their own clients under /v1/control/order/area and /v1/control/order/customer, and each of those
 * offers removal by rule id. Setting the enable state is a POST that sends ruleId, enableStatus
 * and orgId all as query parameters, with no body.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlOrderReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "订单管控表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-IControlOrderApi", url = "${tcbj.center.control.api:}", path = "/v1/control/order")
public interface IControlOrderApi {

    /**
     * This is POST /v1/control/order/add with the rule DTO as the body, and the three type
     * arguments of the return type decide how the reply's nested parts are deserialized on the
     * client side.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增订单管控表", notes = "新增订单管控表")
    RestResponse<BizChangeRuleResultRespDto<ControlOrderAreaRespDto, ControlOrderCustomerRespDto, ControlOrderRespDto>> addControlOrder(@RequestBody BizControlOrderReqDto reqDto);

    /**
     * This uses PUT on /modify with the same request DTO type as add and the same generic result.
     */
    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改订单管控表", notes = "修改订单管控表")
    RestResponse<BizChangeRuleResultRespDto<ControlOrderAreaRespDto, ControlOrderCustomerRespDto, ControlOrderRespDto>> modifyControlOrder(@RequestBody BizControlOrderReqDto reqDto);

    /**
     * For example, ids "12" and instanceId 3 give DELETE /v1/control/order/12?instanceId=3.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除订单管控表", notes = "删除订单管控表")
    RestResponse<Void> removeControlOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 设置订单管控规则启用状态
     *
     * @param ruleId
     * @param enableStatus
     * @return
     */
    @PostMapping(value = "/enable/change")
    @ApiOperation(value = "设置订单管控规则启用状态", notes = "设置订单管控规则启用状态")
    RestResponse<BizChangeRuleResultRespDto<ControlOrderAreaRespDto, ControlOrderCustomerRespDto, ControlOrderRespDto>> setEnable(@RequestParam(name = "ruleId") Long ruleId,
                                                                                                                                    @RequestParam(name = "enableStatus") Integer enableStatus,
                                                                                                                                    @RequestParam(name = "orgId") Long orgId);
}
