package com.yx.tcbj.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IStoreApi {
    RestResponse<Void> addStoreBatch(List<StoreReqDto> list);

    RestResponse<Void> updateStoreBatch(List<StoreReqDto> list);

    RestResponse<Void> syncStore(List<StoreReqDto> list);

    RestResponse<Void> addStore(StoreReqDto storeReqDto);

    RestResponse<Void> updateStore(StoreReqDto storeReqDto);

    RestResponse<Void> fillStoreAreaCode(List<String> list);
}
