/*
 * Routes ISafeMobileApi calls to the ISafeMobileService held in stSafeMobileService.
 * addOrModifySafeMobile wraps the Long the service returns. modifyStSafeMobile and
 * removeStSafeMobile return RestResponse.VOID after delegating, so the add-or-modify path and the
 * plain modify path reach different service methods.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ISafeMobileApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.SafeMobileReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.ISafeMobileService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 企业安全手机号服务实现类
 * </p>
 *
 */
@Service
public class SafeMobileApiImpl implements ISafeMobileApi {

    @Resource
    private ISafeMobileService stSafeMobileService;


    @Override
    public RestResponse<Long> addOrModifySafeMobile(SafeMobileReqDto addReqDto) {
        return new RestResponse<Long>(stSafeMobileService.addOrModifySafeMobile(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyStSafeMobile(SafeMobileReqDto modifyReqDto) {
        stSafeMobileService.modifyStSafeMobile(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * ids and instanceId pass through exactly as given.
     */
    @Override
    public RestResponse<Void> removeStSafeMobile(String ids, Long instanceId) {
        stSafeMobileService.removeStSafeMobile(ids, instanceId);
        return RestResponse.VOID;
    }

}
