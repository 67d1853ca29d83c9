package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICommunalPriceQueryApi {
    RestResponse<List<ItemPolicyPriceRespDto>> queryDistributionPrice(CommunalPriceQueryReqDto communalPriceQueryReqDto);

    RestResponse<List<ItemPolicyPriceRespDto>> queryChannelPriceByCon(CommunalPriceQueryReqDto communalPriceQueryReqDto);
}
