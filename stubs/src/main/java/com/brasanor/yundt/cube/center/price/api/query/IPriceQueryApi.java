package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.SkuPolicyPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.SkuPolicyPriceRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for the platform price center's API (outside code); answered by the centers' stand-in. */
public interface IPriceQueryApi {

    RestResponse<PageInfo<SkuPolicyPriceRespDto>> querySkuPolicyDistributePriceByPage(SkuPolicyPriceQueryReqDto skuPolicyPriceQueryReqDto);
}
