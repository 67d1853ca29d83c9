package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAdjustReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ISyncPriceDataApi {
    RestResponse<Void> batchSyncBasePriceItems(List<BasePriceItemDto> list);

    RestResponse<Void> batchSyncPriceRules(Long param, Long param2, String param3, List<PriceAdjustReqDto> list);

    RestResponse<Void> initDefaultPrice(Long param, Long param2, String param3);
}
