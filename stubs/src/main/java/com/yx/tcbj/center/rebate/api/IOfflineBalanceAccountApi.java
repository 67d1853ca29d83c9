package com.yx.tcbj.center.rebate.api;

import java.util.List;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceAccountReqDto;

/** Stand-in for the platform rebate center's API (outside code); answered by the centers' stand-in. */
public interface IOfflineBalanceAccountApi {

    RestResponse<Object> addOfflineBalanceAccount(OfflineBalanceAccountReqDto offlineBalanceAccountReqDto);


    RestResponse<Void> saveBalanceAccountBatch(List<OfflineBalanceAccountReqDto> list);
}
