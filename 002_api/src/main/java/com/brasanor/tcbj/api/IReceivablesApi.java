/*
 * Feign client for the report center's receivables endpoints under /v1/receivables. The service
 * name can be set through tcbj.center.report.api.name and defaults to tcbj-center-report, while
 * tcbj.center.report.api can set a fixed URL.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ReceivablesImportReqDto;
import com.brasanor.tcbj.api.dto.response.ReceivablesImportRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 应收账款 服务类
 */
@Api(tags = "报表中心：应收账款")
@FeignClient(contextId = "com-brasanor-tcbj-api-IReceivablesApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/receivables", url = "${tcbj.center.report.api:}")
public interface IReceivablesApi {

    /**
     * Per its summary, this is the endpoint the scheduled task uses to generate receivables for
     * the given ids. produces declares a JSON response.
     */
    @PostMapping(value = "/saveReceivablesJob", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "定时任务生成应收账款", notes = "定时任务生成应收账款")
    RestResponse<Void> saveReceivablesJob(@RequestBody List<Long> ids);

    /**
     * Imports receivables from the request DTO and returns a ReceivablesImportRespDto describing
     * the result.
     */
    @PostMapping(value = "/receivablesImport", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "应收账款导入", notes = "应收账款导入")
    RestResponse<ReceivablesImportRespDto> receivablesImport(@RequestBody ReceivablesImportReqDto receivablesImportReqDto);
}
