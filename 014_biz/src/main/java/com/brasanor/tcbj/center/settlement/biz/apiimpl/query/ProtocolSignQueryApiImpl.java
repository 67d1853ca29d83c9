/*
 * Serves read-only protocol signing lookups, by single id or by filtered page, by forwarding to
 * the protocol sign service and wrapping each result in a RestResponse.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolSignRespDto;
import com.brasanor.tcbj.center.settlement.api.query.IProtocolSignQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.IProtocolSignService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 协议签署服务
 */
@Service
public class ProtocolSignQueryApiImpl implements IProtocolSignQueryApi {

    @Resource
    private IProtocolSignService protocolSignService;

    @Override
    public RestResponse<ProtocolSignRespDto> queryById(Long id) {
        return new RestResponse<>(protocolSignService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ProtocolSignRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(protocolSignService.queryByPage(filter, pageNum, pageSize));
    }
}
