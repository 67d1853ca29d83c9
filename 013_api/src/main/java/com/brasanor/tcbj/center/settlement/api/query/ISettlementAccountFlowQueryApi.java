/*
 * Declares the Feign client for settlement account flow records under /v1/settlementAccountFlow.
 * It offers two styles of access. The GET calls take an id or a filter string in the URL. The POST
 * calls send JSON DTOs: one for a paged query by account and one for a detail lookup. The calls
 * are independent of each other. The client shares the tcbj-center-settlement service name, and
 * its own contextId tells its bean apart.
 */
package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountFlowParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 结算账户流水表查询接口
 * </p>
 *
 */
@Api(tags = "结算账户流水表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-ISettlementAccountFlowQueryApi", name = "tcbj-center-settlement", path = "/v1/settlementAccountFlow", url = "${tcbj.center.settlement.api:}")
public interface ISettlementAccountFlowQueryApi {

    /**
     * Binds the path segment as the flow id, for example GET /v1/settlementAccountFlow/4.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询结算账户流水表", notes = "根据id查询结算账户流水表")
    RestResponse<SettlementAccountFlowRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter is required. Pages default to 1 and 10 rows where these annotations bind a
     * request that leaves pageNum and pageSize out.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "结算账户流水表分页数据", notes = "根据filter查询条件查询结算账户流水表数据，filter=SettlementAccountFlowReqDto")
    RestResponse<PageInfo<SettlementAccountFlowRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @ApiOperation(value = "结算账户流水表分页数据", notes = "结算账户流水表分页数据")
    @PostMapping("/queryPageByAccount")
    RestResponse<PageInfo<SettlementAccountFlowRespDto>> queryPageByAccount(@Valid @RequestBody SettlementAccountFlowParamReqDto paramReqDto);

    @ApiOperation(value = "查询账户流水详情", notes = "查询账户流水详情")
    @PostMapping("/queryDetail")
    RestResponse<SettlementAccountFlowRespDto> queryDetail(@RequestBody SettlementAccountFlowReqDto reqDto);
}
