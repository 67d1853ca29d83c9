/*
 * Declares a Feign client for TMS sign-for statistics records under /v1/tmsSignForStatistics on
 * the report service, with create, update and delete calls. It reads the same service-name and URL
 * properties as the other report clients. Its explicit contextId gives this client a Spring
 * context and bean identity of its own, separate from other clients that target the same service.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.TmsSignForStatisticsReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>TMS签收统计服务</p>
 *
 */
@Api(tags = "TMS签收统计服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-ITmsSignForStatisticsApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/tmsSignForStatistics", url = "${tcbj.center.report.api:}")
public interface ITmsSignForStatisticsApi {

    @PostMapping(value = "")
    @ApiOperation(value="新增TMS签收统计", notes = "新增TMS签收统计")
    RestResponse<Long> addTmsSignForStatistics(@RequestBody TmsSignForStatisticsReqDto tmsSignForStatisticsReqDto);

    /**
     * Update reuses the request DTO and empty sub-path of the create call, so the server tells the
     * two apart only by PUT versus POST.
     */
    @PutMapping(value = "")
    @ApiOperation(value="修改TMS签收统计", notes = "修改TMS签收统计")
    RestResponse<Void> modifyTmsSignForStatistics(@RequestBody TmsSignForStatisticsReqDto tmsSignForStatisticsReqDto);

    /**
     * DELETE places the ids string in the path and sends instanceId as a required query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value="删除TMS签收统计", notes = "删除TMS签收统计")
    RestResponse<Void> removeTmsSignForStatistics(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
