/*
 * Feign client for the report service's quality-inspection-to-qualified list under /v1/quality.
 * Its one POST sends a QualityInfoReqDto as JSON and returns a page of QualityInfoDetailReqDto
 * rows.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QualityInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QualityInfoDetailReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：质检转合格")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IQualityInfoQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/quality", url = "${tcbj.center.report.api:}")
public interface IQualityInfoQueryApi {

    /**
     * On a Feign client, produces sets the Accept header, asking the server for a JSON reply.
     */
    @PostMapping(value = "/infoDetailPage", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "质检转合格列表查询", notes = "质检转合格列表查询")
    RestResponse<PageInfo<QualityInfoDetailReqDto>> infoDetailPage(@RequestBody QualityInfoReqDto reqDto);
}
