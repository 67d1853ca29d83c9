/*
 * Declares a Feign client for three POST calls under /v1/csInventoryPreemption on the report
 * service, and all three take the same RpInventoryPreemptionQueryDto as the body. Two return a
 * PageInfo page of preemption rows. The third returns one response DTO rather than a page, so one
 * filter object can drive both listing and counting.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.RpInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.response.RpInventoryPreemptionRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：库存预占")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/csInventoryPreemption", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-ICsInventoryPreemptionQueryApi")
public interface ICsInventoryPreemptionQueryApi {

    @PostMapping(value = "/queryPage")
    @ApiOperation(value = "queryPage")
    RestResponse<PageInfo<RpInventoryPreemptionRespDto>> queryPage(@RequestBody RpInventoryPreemptionQueryDto queryDto);

    @PostMapping(value = "/preemptedQueryPage")
    @ApiOperation(value = "preemptedQueryPage")
    RestResponse<PageInfo<RpInventoryPreemptionRespDto>> preemptedQueryPage(@RequestBody RpInventoryPreemptionQueryDto queryDto);

    /**
     * Yields one RpInventoryPreemptionRespDto, the same type the two page calls use for each row.
     */
    @PostMapping(value = "/inventoryPreemptionCount")
    @ApiOperation(value = "inventoryPreemptionCount")
    RestResponse<RpInventoryPreemptionRespDto> inventoryPreemptionCount(@RequestBody RpInventoryPreemptionQueryDto queryDto);
}
