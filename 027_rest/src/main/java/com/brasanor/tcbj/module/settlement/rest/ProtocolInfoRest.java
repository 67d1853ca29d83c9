/*
 * Read-only endpoints for protocol texts under /v1/protocolInfo: lookup by id, a paged query
 * driven by a filter string, and the latest protocol of a given type. Each call is passed straight
 * to the protocol service, and its response is returned unchanged.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolInfoRespDto;
import com.brasanor.tcbj.module.settlement.biz.service.ProtocolInfoService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 协议文本表 前端控制器
 * </p>
 *
 */
@Api(tags = "协议文本表服务")
@Validated
@RestController
@RequestMapping("/v1/protocolInfo")

public class ProtocolInfoRest {
    @Resource
    private ProtocolInfoService protocolInfoService;

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询协议文本表",notes = "根据id查询协议文本表")
    RestResponse<ProtocolInfoRespDto> queryById(@PathVariable("id") Long id){
        return protocolInfoService.queryById(id);
    }

    /**
     * The filter arrives as one raw string, and turning it into query conditions is the service's
     * job. When paging parameters are omitted, for example a bare /page?filter=..., the service
     * gets pageNum 1 and pageSize 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "协议文本表分页数据", notes = "根据filter查询条件查询协议文本表数据，filter=ProtocolInfoReqDto")
    RestResponse<PageInfo<ProtocolInfoRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return protocolInfoService.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * protocolType is required, so a request without it is rejected by Spring before the service
     * is called. Which record counts as latest is decided in the service.
     */
    @GetMapping(value = "/queryLatestProtocolByType")
    @ApiOperation(value = "最新类型的协议数据", notes = "根据类型代码查询最新协议文本数据")
    RestResponse<ProtocolInfoRespDto> queryLatestProtocolByType(@RequestParam(name = "protocolType", required = true) String protocolType) {
        return protocolInfoService.queryLatestProtocolByType(protocolType);
    }
}
