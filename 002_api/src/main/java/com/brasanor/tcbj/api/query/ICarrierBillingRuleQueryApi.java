package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CarrierBillingRuleReqDto;
import com.brasanor.tcbj.api.dto.response.CarrierBillingRuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 承运方式计费配置查询接口
 * </p>
 *
 */
@Api(tags = "承运方式计费配置查询服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-ICarrierBillingRuleQueryApi", value = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/carrierBillingRule", url = "${tcbj.center.report.api:}")
public interface ICarrierBillingRuleQueryApi {

    /**
     * 承运方式计费配置分页查询
     * @param reqDto
     * @return result = PageInfo<CarrierBillingRuleRespDto>
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "承运方式计费配置分页查询",
            notes = "承运方式计费配置分页查询")
    RestResponse<PageInfo<CarrierBillingRuleRespDto>> queryByPageByPost(
            @RequestBody CarrierBillingRuleReqDto reqDto);

}
