package com.brasanor.yundt.module.customer.biz.service;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;

/** Stand-in for the platform customer module's API (outside code); answered by the centers' stand-in. */
public interface IStoreService {

    RestResponse<Object> saveOrUpdateStore(StoreReqDto storeReqDto);
}
