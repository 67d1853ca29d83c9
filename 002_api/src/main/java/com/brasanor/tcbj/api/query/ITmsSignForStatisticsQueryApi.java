/*
 * Declares an OpenFeign client for TMS sign-for statistics under /v1/tmsSignForStatistics,
 * resolving the service through the tcbj.center.report.name property. All three calls are GET
 * requests: one by id, one paged query with a string filter, and one unpaged statistics list that
 * can be narrowed by bill type.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.TmsSignForStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * TMS签收统计 Api接口
 * </p>
 *
 */
@Api(tags = "TMS签收统计服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ITmsSignForStatisticsQueryApi",name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/tmsSignForStatistics", url = "${tcbj.center.report.api:}")
public interface ITmsSignForStatisticsQueryApi {

    /**
     * Fetches one statistics record by the id placed in the path.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询TMS签收统计", notes = "根据id查询TMS签收统计")
    RestResponse<TmsSignForStatisticsRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter is one query-string value that the caller serializes. pageNum and pageSize are
     * optional and declared with defaults of 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "TMS签收统计分页数据", notes = "根据filter查询条件查询TMS签收统计数据，filter=TmsSignForStatisticsReqDto")
    RestResponse<PageInfo<TmsSignForStatisticsRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * billType is optional, and Feign leaves a null query parameter out of the request, so a null
     * billType sends the request with no billType parameter at all. The result is an unpaged list.
     */
    @GetMapping(value = "/queryTmsSignForStatistics")
    @ApiOperation(value = "TMS签收统计数据", notes = "TMS签收统计数据，billType=CsPcpBusinessTypeEnum")
    RestResponse<List<TmsSignForStatisticsRespDto>> queryTmsSignForStatistics(@RequestParam(value = "billType", required = false) String billType);
}
