/*
 * Declares a Spring Cloud OpenFeign client that calls the control service's safety-stock rule
 * endpoints under /v1/control/inventory, so callers use remote HTTP operations as ordinary Java
 * methods. Add, modify and the enable-status change all return one generic result that bundles the
 * area, customer and rule response types, while delete returns only a status wrapper. The
 * enable-status call sends its Java arguments under different wire names: id goes out as ruleId
 * and businessOrgId as orgId, so renaming a Java parameter changes nothing on the wire, but
 * editing a @RequestParam value does.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizChangeRuleResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryRespDto;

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
 * When the tcbj.center.control.api property is unset, the url placeholder resolves to empty and
 * OpenFeign finds the service by its name; setting the property sends every method here to that
 * fixed address instead. The contextId must stay different from the other clients that share this
 * service name, or their Spring bean definitions collide.
 */
@Api(tags = "安全库存管控表服务")
@FeignClient(name = "tcbj-center-control", contextId = "com-brasanor-tcbj-center-control-api-IControlInventoryApi", path = "/v1/control/inventory", url = "${tcbj.center.control.api:}")
public interface IControlInventoryApi {
    /**
     * Add and modify take the same request DTO and differ only by HTTP verb and path.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增安全库存管控表", notes = "新增安全库存管控表")
    RestResponse<BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto>> addControlInventory(@RequestBody BizControlInventoryReqDto bizControlInventoryReqDto);

    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改安全库存管控表", notes = "修改安全库存管控表")
    RestResponse<BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto>> modifyControlInventory(@RequestBody BizControlInventoryReqDto bizControlInventoryReqDto);

    /**
     * The ids value travels as one string path segment, and the server decides how it is parsed;
     * instanceId is a required query parameter, so a null value cannot be left out.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除安全库存管控表", notes = "删除安全库存管控表")
    RestResponse<Void> removeControlInventory(@PathVariable(name = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 设置管控规则启用状态
     */
    @PostMapping(value = "/enable/change")
    @ApiOperation(value = "设置管控规则启用状态", notes = "设置管控规则启用状态")
    RestResponse<BizChangeRuleResultRespDto<ControlInventoryAreaRespDto, ControlInventoryCustomerRespDto, ControlInventoryRespDto>> setEnable(@RequestParam("ruleId") Long id, @RequestParam("enableStatus") Integer enableStatus, @RequestParam("orgId") Long businessOrgId);

}
