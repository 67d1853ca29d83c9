/*
 * Forwards IProtocolSignApi requests to IProtocolSignService without touching the dtos. Add
 * returns the service's Long inside a new RestResponse. Modify and remove reply with
 * RestResponse.VOID only after the service call returns normally.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.IProtocolSignApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.ProtocolSignReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.IProtocolSignService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 分账协议与经营主体关系表 服务实现类
 * </p>
 *
 */
@Service
public class ProtocolSignApiImpl implements IProtocolSignApi {

    @Resource
    private IProtocolSignService protocolSignService;


    @Override
    public RestResponse<Long> addProtocolSign(ProtocolSignReqDto addReqDto) {
        return new RestResponse<Long>(protocolSignService.addProtocolSign(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyProtocolSign(ProtocolSignReqDto modifyReqDto) {
        protocolSignService.modifyProtocolSign(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * Removal is keyed by the ids text plus instanceId, and both are passed through as received.
     */
    @Override
    public RestResponse<Void> removeProtocolSign(String ids, Long instanceId) {
        protocolSignService.removeProtocolSign(ids, instanceId);
        return RestResponse.VOID;
    }

}
