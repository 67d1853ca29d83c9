/*
 * Feign client for price operations under /v1/price. The base-price adjustment call marks its
 * generic MdmReqDto wrapper with @Valid and returns MdmRespDto directly rather than RestResponse,
 * so callers read the outcome from that DTO. The three sync calls return void, so a caller learns
 * only whether the HTTP exchange failed, which Feign by default reports by throwing on an error
 * status. The suggested-price pull posts a list of requests and expects a list of responses.
 */
package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.mdm.MdmRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.mdm.request.MdmBasePriceReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.mdm.request.MdmReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.ItemUpdatePriceReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.PriceSyncReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.price.PullSuggestedPriceDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The mappings are written in mixed forms: add-base-price-apply has no leading slash while the
 * others do. The Spring MVC contract in Feign adds the missing slash, so every route still lands
 * under /v1/price.
 */
@Api(tags = "价格操作api")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-IErpPriceApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", url = "${tcbj.center.openapi.api:}", path = "/v1/price")
public interface IErpPriceApi {

    /**
     * 新增基础价调价申请
     *
     * @param reqDto MdmReqDto
     * @return MdmRespDto
     */
    @PostMapping("add-base-price-apply")
    @ApiOperation(value = "新增基础价调价申请", notes = "新增基础价调价申请")
    MdmRespDto addBasePriceApplyAndAudit(@Valid @RequestBody MdmReqDto<MdmBasePriceReqDto> reqDto);

    /**
     * 根据租户同步基础扣率
     * @param reqDto
     */
    @PostMapping(value = "/handleBaseDiscount")
    @ApiOperation("根据租户同步基础扣率")
    void handleBaseDiscount(@RequestBody ItemUpdatePriceReqDto reqDto);

    /**
     * 租户自定义零售价同步
     * @param reqDto
     */
    @PostMapping(value = "/syncSupplierBasePrice")
    @ApiOperation("租户自定义零售价同步")
    void syncSupplierBasePrice(@RequestBody PriceSyncReqDto reqDto);

    /**
     * 租户价格策略同步
     * @param reqDto
     */
    @PostMapping(value = "/initSupplierPriceRule")
    @ApiOperation("租户价格策略同步")
    void initSupplierPriceRule(@RequestBody PriceSyncReqDto reqDto);

    /**
     * 主动查询建议零售价
     * @param reqDtos
     * @return
     */
    @PostMapping(value = "/pullSuggestedPrice")
    @ApiOperation("主动查询建议零售价")
    RestResponse<List<MdmRespDto>>  pullSuggestedPrice(@RequestBody List<PullSuggestedPriceDto> reqDtos);
}
