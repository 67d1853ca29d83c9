/*
 * Exposes one GET endpoint that hands a type code and a comma-separated list of enum names to
 * SettlementCommonService and returns the service's map unchanged; the controller keeps no state
 * and converts nothing itself.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.settlement.biz.service.SettlementCommonService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotBlank;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/settlementCommon")
@Api(tags = "结算组件：结算公共服务")
public class SettlementCommonRest {
    @Resource
    private SettlementCommonService settlementCommonService;

    @GetMapping("/queryEnums")
    @ApiOperation(value = "获取结算服务枚举信息", notes = "获取结算服务枚举信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "type", value = "类型 1：零售商  2：经销商"),
            @ApiImplicitParam(name = "enums", value = "枚举名称，多个用逗号隔开" +
                    " AccountFlowTypeEnum：账户流水类型；" +
                    "AccountFlowChangeTypeEnum：账户流水变动类型；" +
                    "AccountFlowChangeBalanceTypeEnum：账户流水变动金额类型" +
                    "AccountFlowStatusEnum：账户流水状态", required = true),
    })
    public RestResponse<Map<Object, Object>> queryEnums(@RequestParam(value = "type") Integer type, @RequestParam(value = "enums") @NotBlank(message = "枚举名称不能为空") String enums) {
        // Both parameters are required because @RequestParam defaults to required=true, so Spring
        // rejects a request missing either one before this line runs; enums reaches the service as
        // one comma-joined string and is not split here.
        return settlementCommonService.queryEnums(type, enums);
    }
}
