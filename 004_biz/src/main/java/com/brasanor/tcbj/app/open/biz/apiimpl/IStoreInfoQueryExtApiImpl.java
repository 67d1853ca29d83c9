/*
 * Verifies store information for IStoreInfoQueryExtApi by handing the request to IStoreExtService
 * and returning the list of StoreInfoVerifyRespDto results in a RestResponse.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.store.IStoreExtService;
import com.brasanor.tcbj.center.openapi.api.dto.request.store.StoreInfoVerifyReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreInfoVerifyRespDto;
import com.brasanor.tcbj.center.openapi.api.query.IStoreInfoQueryExtApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description 门店信息校验
 */
@Service
public class IStoreInfoQueryExtApiImpl implements IStoreInfoQueryExtApi {

    @Resource
    private IStoreExtService storeExtService;

    @Override
    public RestResponse<List<StoreInfoVerifyRespDto>> verifyStoreInfo(StoreInfoVerifyReqDto storeInfoVerifyReqDto) {
        // The list from the service is wrapped without filtering or reordering, so its size and
        // order are whatever verifyStoreInfo produced.
        return new RestResponse<>(storeExtService.verifyStoreInfo(storeInfoVerifyReqDto));
    }
}
