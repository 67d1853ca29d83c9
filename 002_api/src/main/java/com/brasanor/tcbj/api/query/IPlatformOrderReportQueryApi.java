/*
 * Feign client for platform order reports in the report service under /v1/platformOrderReport.
 * Every method is a POST that sends its request DTO as JSON. The order page and order counts take
 * the same PlatformOrderReqDto, while the claim order detail page takes its own
 * ClaimOrderDetailReqDto.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ClaimOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.PlatformOrderReqDto;
import com.brasanor.tcbj.api.dto.response.ClaimOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.PlatformOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.PlatformOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * With url left empty, Feign locates the service by name, tcbj-center-report unless
 * tcbj.center.report.name is set.
 */
@Api(tags = "平台订单报表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IPlatformOrderReportQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/platformOrderReport", url = "${tcbj.center.report.api:}")
public interface IPlatformOrderReportQueryApi {

    @PostMapping(value = "/page")
    @ApiOperation(value = "平台订单分页数据", notes = "根据filter查询条件查询平台订单表数据，filter=PlatformOrderReqDto")
    RestResponse<PageInfo<PlatformOrderRespDto>> queryByPage(@RequestBody PlatformOrderReqDto reqDto);

    /**
     * Returns totals for the same filter that queryByPage lists, so both can be fed one DTO.
     */
    @PostMapping("/queryByCount")
    @ApiOperation(value = "平台订单统计数据", notes = "根据filter查询条件查询平台订单统计数据，filter=PlatformOrderReqDto")
    RestResponse<PlatformOrderCountRespDto> queryByCount(@RequestBody PlatformOrderReqDto reqDto);

    @PostMapping("/claimOrderDetailReportPage")
    @ApiOperation(value = "索赔单明细报表分页", notes = "索赔单明细报表分页")
    RestResponse<PageInfo<ClaimOrderDetailRespDto>> claimOrderDetailReportPage(@RequestBody ClaimOrderDetailReqDto reqDto);
}
