/*
 * Declares the Feign client for protocol-signing records under /v1/protocolSign. It has two GET
 * calls: a lookup by id and a paged query driven by a filter string. Neither call depends on the
 * other. Like the other settlement clients it targets tcbj-center-settlement, with a distinct
 * contextId so that Spring can register several clients for the same service name.
 */
package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolSignRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 协议签署表查询接口
 * </p>
 *
 */
@Api(tags = "协议签署表服务")
@FeignClient(name = "tcbj-center-settlement", path = "/v1/protocolSign", url = "${tcbj.center.settlement.api:}", contextId = "com-brasanor-tcbj-center-settlement-api-query-IProtocolSignQueryApi")
public interface IProtocolSignQueryApi {

    /**
     * Binds the id to the path, so id 7 is requested as GET /v1/protocolSign/7.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询协议签署表", notes = "根据id查询协议签署表")
    RestResponse<ProtocolSignRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter has no default and must be supplied. With pageNum and pageSize absent, binding falls
     * back to page 1 with 10 rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "协议签署表分页数据", notes = "根据filter查询条件查询协议签署表数据，filter=ProtocolSignReqDto")
    RestResponse<PageInfo<ProtocolSignRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
