/*
 * Exposes POST endpoints under /v1/export/price that export price-center data: base discount
 * rates, brand price limits, suggested retail prices and dealer prices. Each handler calls one
 * PriceExportService method and wraps its return value in a new RestResponse, so whatever the
 * service returns becomes the response payload. Two endpoints, allPriceLimit and allDealerPrice,
 * take no request body and pass the service no criteria.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.impl.PriceExportService;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.SkuPolicyPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountQueryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 价格信息导出
 **/
@Api(tags = "导出组件：价格信息导出服务")
@RestController
@RequestMapping("/v1/export/price")
public class PriceExportRest {

    /**
     * The only dependency; every handler here goes through it.
     */
    @Resource
    private PriceExportService priceExportService;

    /**
     * 导出价格中心-基础扣率信息
     */
    @PostMapping(value = {"/baseDiscount"})
    @ApiOperation(value = "导出价格中心-基础扣率信息", notes = "导出价格中心-基础扣率信息")
    RestResponse<Object> exportBaseDiscount(@RequestBody PrBaseDiscountQueryReqDto queryDto) {
        // Wrapping happens here rather than in the service, unlike the order and operation
        // exports, which return the service's RestResponse directly.
        return new RestResponse<>(priceExportService.exportBaseDiscount(queryDto));
    }


    /**
     * 导出价格中心-品牌方价盘
     */
    @PostMapping(value = {"/priceLimit"})
    @ApiOperation(value = "导出价格中心-品牌方价盘", notes = "导出价格中心-品牌方价盘")
    RestResponse<Object> exportPriceLimit(@RequestBody PriceLimitSkuQueryReqDto queryDto) {
        // The body is a required @RequestBody, so a request with no JSON body is rejected by
        // Spring before the service is called.
        return new RestResponse<>(priceExportService.exportPriceLimit(queryDto));
    }

    /**
     * Takes no parameters, so any body sent is ignored and the service call carries no filter.
     */
    @PostMapping(value = {"/allPriceLimit"})
    @ApiOperation(value = "导出价格中心-品牌方下所有价盘", notes = "导出价格中心-品牌方下所有价盘-不带查询条件")
    RestResponse<Object> exportAllPriceLimit() {
        return new RestResponse<>(priceExportService.exportAllPriceLimit());
    }

    /**
     * 导出价格中心-建议零售价
     */
    @PostMapping(value = {"/suggestedRetailPrice"})
    @ApiOperation(value = "导出价格中心-建议零售价", notes = "导出价格中心-建议零售价")
    RestResponse<Object> exportSuggestedRetailPrice(@RequestBody ItemSkuRetailPriceReqDto queryDto) {
        // Same wrap-and-return pattern, fed an ItemSkuRetailPriceReqDto query.
        return new RestResponse<>(priceExportService.exportSuggestedRetailPrice(queryDto));
    }


    /**
     * 导出价格中心-经销商价格查询
     */
    @PostMapping(value = {"/dealerPrice"})
    @ApiOperation(value = "导出价格中心-经销商价格查询", notes = "导出价格中心-经销商价格查询")
    RestResponse<Object> exportDealerPrice(@RequestBody SkuPolicyPriceQueryReqDto queryDto) {
        // Dealer price export filtered by the SkuPolicyPriceQueryReqDto body.
        return new RestResponse<>(priceExportService.exportDealerPrice(queryDto));
    }

    /**
     * 导出价格中心-经销商所有客户价格查询
     */
    @PostMapping(value = {"/allDealerPrice"})
    @ApiOperation(value = "导出价格中心-经销商所有客户价格查询", notes = "导出价格中心-经销商所有客户价格查询-不带查询条件")
    RestResponse<Object> exportAllDealerPrice() {
        // Unfiltered counterpart of the dealer price export: no body is read and no criteria reach
        // the service.
        return new RestResponse<>(priceExportService.exportAllDealerPrice());
    }


}
