/*
 * Declares a Feign client for company lookups on the openapi platform service under /v1/company.
 * Both calls are GET requests whose results come back wrapped in RestResponse.
 */
package com.brasanor.tcbj.center.openapi.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.company.CompanyVerifyReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyResultDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyVerifyRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * When the url property is left at its empty default, calls are routed by the configured service
 * name.
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-query-ICompanyQueryApi", value = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/company", url = "${tcbj.center.openapi.api:}")
@Api(tags = "天眼查：企业查询")
public interface ICompanyQueryApi {

    @GetMapping("/queryCompanyVerify")
    @ApiOperation(value = "企业三要素验证", notes = "企业三要素验证")
    RestResponse<CompanyVerifyRespDto> queryCompanyVerify(@SpringQueryMap CompanyVerifyReqDto reqDto);

    /**
     * Sends the search text as the query parameter keyword, for example GET
     * /v1/company/queryCompanyByDesc?keyword=value.
     */
    @GetMapping("/queryCompanyByDesc")
    @ApiOperation(value = "查询企业基本信息", notes = "查询企业基本信息")
    RestResponse<CompanyResultDto> queryCompanyByDesc(@RequestParam("keyword") String keyword);

}
