/*
 * Passes IProtocolInfoApi calls straight to IProtocolInfoService with no checks of its own. Add
 * wraps the Long the service returns. Modify and remove reply with the shared RestResponse.VOID
 * once the service returns, and any exception from the service reaches the caller.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.IProtocolInfoApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.ProtocolInfoReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.IProtocolInfoService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 分账协议信息表 服务实现类
 * </p>
 *
 */
@Service
public class ProtocolInfoApiImpl implements IProtocolInfoApi {

    @Resource
    private IProtocolInfoService protocolInfoService;


    @Override
    public RestResponse<Long> addProtocolInfo(ProtocolInfoReqDto addReqDto) {
        return new RestResponse<Long>(protocolInfoService.addProtocolInfo(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyProtocolInfo(ProtocolInfoReqDto modifyReqDto) {
        protocolInfoService.modifyProtocolInfo(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * ids arrives as a single string and goes to the service together with instanceId; how ids is
     * parsed is left to the service.
     */
    @Override
    public RestResponse<Void> removeProtocolInfo(String ids, Long instanceId) {
        protocolInfoService.removeProtocolInfo(ids, instanceId);
        return RestResponse.VOID;
    }

}
