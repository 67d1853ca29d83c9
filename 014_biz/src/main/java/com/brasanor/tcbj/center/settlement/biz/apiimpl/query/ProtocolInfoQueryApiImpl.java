/*
 * Answers protocol queries by id, by page and by protocol type, forwarding each to the protocol
 * service and wrapping the result in a new RestResponse.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolInfoRespDto;
import com.brasanor.tcbj.center.settlement.api.query.IProtocolInfoQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.IProtocolInfoService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 协议服务实现
 */
@Service
public class ProtocolInfoQueryApiImpl implements IProtocolInfoQueryApi {

    @Resource
    private IProtocolInfoService protocolInfoService;

    @Override
    public RestResponse<ProtocolInfoRespDto> queryById(Long id) {
        return new RestResponse<>(protocolInfoService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ProtocolInfoRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize go to the service unchanged, and the PageInfo it returns carries
        // the paging totals alongside the rows.
        return new RestResponse<>(protocolInfoService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<ProtocolInfoRespDto> queryLatestProtocolByType(@RequestParam(name = "protocolType",required=true) String protocolType) {
        return new RestResponse<>(protocolInfoService.queryLatestProtocolByType(protocolType));
    }
}
