package com.brasanor.tcbj.center.settlement.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.ShareBenefitReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 结算分账服务接口
 * </p>
 * 
 */
@Api(tags = "结算分账服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-IShareBenefitApi", name = "tcbj-center-settlement", path = "/v1/settlementShareBenefit", url = "${tcbj.center.settlement.api:}")
public interface IShareBenefitApi {

    /**
     * 统一分账
     *
     * @param shareBenefitReqDto 分账请求参数
     */
    @PostMapping(value = "/unifyShareBenefit" )
    @ApiOperation(value = "统一分账", notes = "统一分账")
    RestResponse<Void> unifyShareBenefit(@Valid @RequestBody ShareBenefitReqDto shareBenefitReqDto);
}
