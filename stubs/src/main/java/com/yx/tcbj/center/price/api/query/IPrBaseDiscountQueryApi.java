package com.yx.tcbj.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountQueryReqDto;
import com.yx.tcbj.center.price.api.dto.response.PrBaseDiscountRespDto;

/** Stand-in for the platform price center's API (outside code); answered by the centers' stand-in. */
public interface IPrBaseDiscountQueryApi {

    RestResponse<PrBaseDiscountRespDto> queryByCustomerId(Long id);

    RestResponse<PageInfo<PrBaseDiscountRespDto>> queryByPage(PrBaseDiscountQueryReqDto prBaseDiscountQueryReqDto);
}
