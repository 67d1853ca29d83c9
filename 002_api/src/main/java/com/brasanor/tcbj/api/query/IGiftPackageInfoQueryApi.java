/*
 * Declares a Feign client for gift box sub-item batch records in the report service, under
 * /v1/gift-package-info. Both operations post the same GiftPackageInfoQueryReqDto body and produce
 * JSON. One returns the matches as a page, and the other returns every match as a plain list.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.GiftPackageInfoQueryReqDto;
import com.brasanor.tcbj.api.dto.response.GiftPackageInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 礼盒子品批次 服务类
 * </p>
 *
 */
@Api(tags = "报表中心：礼盒子品批次查询")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IGiftPackageInfoQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/gift-package-info", url = "${tcbj.center.report.api:}")
public interface IGiftPackageInfoQueryApi {

    /**
     * Criteria travel in the body while paging travels in the query string. pageNum 2 with
     * pageSize 10 asks for rows 11 to 20, and either value falls back to 1 or 10 when absent.
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询礼盒子品批次", notes = "按礼盒SKU、礼盒批次、子品编码、子品批次查询op_gift_package_info")
    RestResponse<PageInfo<GiftPackageInfoRespDto>> queryByPage(@RequestBody GiftPackageInfoQueryReqDto queryReqDto,
            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * Returns an unpaged list, so the size of the response grows with however many records the SKU
     * and batch criteria in the body match.
     */
    @PostMapping(value = "/query-by-sku-lots", produces = "application/json")
    @ApiOperation(value = "按SKU+批次批量查询礼盒子品批次", notes = "用于一件代发发货记录补充礼盒子品批次")
    RestResponse<List<GiftPackageInfoRespDto>> queryBySkuLots(@RequestBody GiftPackageInfoQueryReqDto queryReqDto);
}
