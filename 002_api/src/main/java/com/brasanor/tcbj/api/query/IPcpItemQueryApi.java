/*
 * Feign client for item data in the report service under /v1/pcpItem. The lookup by id and the
 * filtered page use GET with path or query parameters. The batch inversion report instead posts a
 * whole request object as JSON and gets a page back. The calls share no state.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.BatchInversionReqDto;
import com.brasanor.tcbj.api.dto.response.BatchInversionRespDto;
import com.brasanor.tcbj.api.dto.response.PcpItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Service name and url come from the same properties as the customer status and type clients, so
 * they reach the same service.
 */
@Api(tags = "货品服务")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/pcpItem", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IPcpItemQueryApi")
public interface IPcpItemQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询货品", notes = "根据id查询货品")
    RestResponse<PcpItemRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is required and sent as a single string; pageNum defaults to 1 and pageSize to 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "货品分页数据", notes = "根据filter查询条件查询货品数据，filter=PcpItemReqDto")
    RestResponse<PageInfo<PcpItemRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * No separate page parameters exist here, so whatever selects rows must travel inside
     * BatchInversionReqDto, yet the result still comes back wrapped in PageInfo.
     */
    @PostMapping(value = "/queryItemByBatchInversion")
    @ApiOperation(value = "根据物料查询批次倒挂报表信息", notes = "根据物料查询批次倒挂报表信息，filter=PcpItemReqDto")
    RestResponse<PageInfo<BatchInversionRespDto>> queryItemByBatchInversion(@RequestBody BatchInversionReqDto reqDto);

}
