/*
 * Declares a Feign client that writes and removes person-to-partner relation rows in bulk on the
 * report service. The service name falls back to tcbj-center-report when the property is unset,
 * and an empty url leaves routing to service discovery.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CspTbPersonPartnerRelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 客户人员关联关系表
 *
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-ICspTbPersonPartnerRelApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/tbPersonPartner", url = "${tcbj.center.report.api:}")
@Api(tags = {"报表中心:营销云业务员客户关联关系"})
public interface ICspTbPersonPartnerRelApi {


    @PostMapping(value = "/batch/add")
    @ApiOperation(value = "批量新增", notes = "批量新增")
    RestResponse<Void> batchAddCspTbPersonPartnerRel(@RequestBody List<CspTbPersonPartnerRelReqDto> reqDtos);


    // The master OU id list travels as the JSON body of a DELETE request, not in the path or query
    // string.
    @DeleteMapping(value = "/batch/deleteByMasterOuId")
    @ApiOperation(value = "批量删除", notes = "批量删除")
    RestResponse<Void> deleteByMasterOuId(@RequestBody List<String> masterOuIds);

}
