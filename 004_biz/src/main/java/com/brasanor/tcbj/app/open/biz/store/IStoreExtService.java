/*
 * Declares the store-verification contract: a request holding social credit numbers goes in, and a
 * list of verification results comes out.
 */
package com.brasanor.tcbj.app.open.biz.store;

import com.brasanor.tcbj.center.openapi.api.dto.request.store.StoreInfoVerifyReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreInfoVerifyRespDto;

import java.util.List;

public interface IStoreExtService {

    /**
     * 校验店铺是否存在
     * @param storeInfoVerifyReqDto
     * @return
     */
    List<StoreInfoVerifyRespDto> verifyStoreInfo(StoreInfoVerifyReqDto storeInfoVerifyReqDto);


}
