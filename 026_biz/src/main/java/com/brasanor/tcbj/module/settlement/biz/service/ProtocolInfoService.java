/*
 * Declares add, modify, remove and query operations on protocol info records. The Spring web
 * annotations on the parameters mark which value comes from the request body, a path variable or a
 * query parameter.
 */
package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.ProtocolInfoReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolInfoRespDto;
import com.github.pagehelper.PageInfo;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 服务类
 * </p>
 */
public interface ProtocolInfoService {

    RestResponse<Long> addProtocolInfo(@RequestBody ProtocolInfoReqDto protocolInfoReqDto);

    RestResponse<Void> modifyProtocolInfo(@RequestBody ProtocolInfoReqDto protocolInfoReqDto);

    /**
     * ids is bound from the path as a single String, and instanceId comes from a query parameter.
     */
    RestResponse<Void> removeProtocolInfo(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    RestResponse<ProtocolInfoRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter is required; pageNum and pageSize may be omitted, and their annotations declare
     * defaults of 1 and 10.
     */
    RestResponse<PageInfo<ProtocolInfoRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * protocolType is declared required, so the lookup always has a type to select on.
     */
    RestResponse<ProtocolInfoRespDto> queryLatestProtocolByType(@RequestParam(name = "protocolType", required = true)String protocolType);
}
