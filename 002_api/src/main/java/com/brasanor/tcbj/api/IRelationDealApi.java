/*
 * Declares a Feign client for two report-service jobs over customer and pharmacy store relation
 * data. Each job posts the same RelationDealReqDto as JSON and receives a String wrapped in
 * RestResponse.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.RelationDealReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId keeps this client's bean apart from the other clients that share the
 * tcbj-center-report name. Because both mappings set produces to application/json, Feign sends an
 * Accept header of application/json with each call.
 */
@Api(tags = "报表中心：客户数据要药店数据关联关系数据处理")
@FeignClient(contextId = "com-brasanor-tcbj-api-IRelationDealApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/relationDeal", url = "${tcbj.center.report.api:}")
public interface IRelationDealApi {

    /**
     * 客户名称和公司名称进行匹配核对
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/genCusStoreCompRela", produces="application/json")
    @ApiOperation(value = "客户名称和公司名称进行匹配核对", notes = "客户名称和公司名称进行匹配核对")
    RestResponse<String> genCusStoreCompRela(@RequestBody RelationDealReqDto reqDto);

    /**
     * 客户和门店真实性统计-自动
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/reCompareCusStoreRealAuto",produces="application/json")
    @ApiOperation(value = "客户和门店真实性统计-自动", notes = "客户和门店真实性统计-自动")
    RestResponse<String> reCompareCusStoreRealAuto(@RequestBody RelationDealReqDto reqDto);
}
