/*
 * Delegates the IROrgStoreApi add, modify and remove operations to IROrgStoreService. Add hands
 * back the service's Long result wrapped in a RestResponse. The other two return
 * RestResponse.VOID, so a caller learns of a failure only through an exception raised by the
 * service.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.IROrgStoreApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.ROrgStoreReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.IROrgStoreService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 经营主体-门店表 服务实现类
 * </p>
 *
 */
@Service
public class ROrgStoreApiImpl implements IROrgStoreApi {

    @Resource
    private IROrgStoreService rOrgStoreService;


    @Override
    public RestResponse<Long> addROrgStore(ROrgStoreReqDto addReqDto) {
        return new RestResponse<Long>(rOrgStoreService.addROrgStore(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyROrgStore(ROrgStoreReqDto modifyReqDto) {
        rOrgStoreService.modifyROrgStore(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeROrgStore(String ids, Long instanceId) {
        rOrgStoreService.removeROrgStore(ids, instanceId);
        return RestResponse.VOID;
    }

}
