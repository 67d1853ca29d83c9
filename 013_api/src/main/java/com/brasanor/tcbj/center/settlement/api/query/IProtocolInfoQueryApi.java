/*
 * Declares the Feign client for the protocol-text service under /v1/protocolInfo. It offers lookup
 * by id, a paged filter query and the newest text for a protocol type. Each call is a single HTTP
 * GET, so no call order or shared state is needed. An unset tcbj.center.settlement.api property
 * leaves url empty, so Feign finds the service by the name tcbj-center-settlement. The contextId
 * keeps this client's bean apart from the other clients that share that name.
 */
package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 协议文本表查询接口
 * </p>
 *
 */
@Api(tags = "协议文本表服务")
@FeignClient(name = "tcbj-center-settlement", path = "/v1/protocolInfo", url = "${tcbj.center.settlement.api:}", contextId = "com-brasanor-tcbj-center-settlement-api-query-IProtocolInfoQueryApi")
public interface IProtocolInfoQueryApi {

    /**
     * The id is put into the path, so a call with id 5 requests GET /v1/protocolInfo/5.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询协议文本表", notes = "根据id查询协议文本表")
    RestResponse<ProtocolInfoRespDto> queryById(@PathVariable("id") Long id);

    @GetMapping(value = "/page")
    @ApiOperation(value = "协议文本表分页数据", notes = "根据filter查询条件查询协议文本表数据，filter=ProtocolInfoReqDto")
    RestResponse<PageInfo<ProtocolInfoRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * protocolType is required and goes in the query string. The reply holds a single record, not
     * a list.
     */
    @GetMapping(value = "/queryLatestProtocolByType")
    @ApiOperation(value = "最新类型的协议数据", notes = "根据类型代码查询最新协议文本数据")
    RestResponse<ProtocolInfoRespDto> queryLatestProtocolByType(@RequestParam(value = "protocolType", required = true) String protocolType);
}
