/*
 * Feign client for quality inspection data in the report service under /v1/quality/inspection. A
 * single record comes by id and a page comes by filter string, both through GET parameters. An
 * unpaged list comes from posting several request DTOs at once. The three calls are independent
 * and keep no state.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QualityInspectionDataReqDto;
import com.brasanor.tcbj.api.dto.response.QualityInspectionDataRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This path sits beneath /v1/quality, the base of the quality info client, and both clients
 * resolve the same service name.
 */
@Api(tags = "质检数据服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/quality/inspection", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IQualityInspectionDataQueryApi")
public interface IQualityInspectionDataQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询质检数据", notes = "根据id查询质检数据")
    RestResponse<QualityInspectionDataRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is one required string; leaving out pageNum and pageSize asks for page 1 with 10
     * rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "质检数据分页数据", notes = "根据filter查询条件查询质检数据数据，filter=QualityInspectionDataReqDto")
    RestResponse<PageInfo<QualityInspectionDataRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Takes the request DTOs as a JSON array and returns the results as one flat list with no
     * PageInfo wrapper.
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "质检数据不分页", notes = "QualityInspectionDataReqDto")
    RestResponse<List<QualityInspectionDataRespDto>> queryByList(@RequestBody List<QualityInspectionDataReqDto> reqDtos);

}
