/*
 * Declares a Feign client with one call. It posts a ShInventoryPreemptionQueryDto to
 * /v1/shInventoryPreemption/queryPageInfo and receives a PageInfo page of
 * ShInventoryPreemptionRespDto rows.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ShInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.response.ShInventoryPreemptionRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * contextId keeps this client's Spring bean apart from the other Feign clients that share the same
 * service name.
 */
@Api(tags = "报表中心：共享库存预占")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/shInventoryPreemption", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IShInventoryPreemptionQueryApi")
public interface IShInventoryPreemptionQueryApi {

    /**
     * These request and response types are separate from the RpInventoryPreemption types used
     * under /v1/csInventoryPreemption.
     */
    @PostMapping(value = "/queryPageInfo")
    @ApiOperation(value = "queryPageInfo")
    RestResponse<PageInfo<ShInventoryPreemptionRespDto>> queryPageInfo(@RequestBody ShInventoryPreemptionQueryDto queryDto);
}
