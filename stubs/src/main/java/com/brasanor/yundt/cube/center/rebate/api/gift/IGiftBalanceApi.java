package com.brasanor.yundt.cube.center.rebate.api.gift;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceAddReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IGiftBalanceApi {
    RestResponse<Void> add(GiftBalanceAddReqDto giftBalanceAddReqDto);
}
