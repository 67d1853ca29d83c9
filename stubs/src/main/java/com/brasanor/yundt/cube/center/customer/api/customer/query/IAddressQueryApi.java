package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressQueryReqDto;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface IAddressQueryApi {

    RestResponse<PageInfo<AddressRespDto>> queryAddressByPage(AddressQueryReqDto addressQueryReqDto, int i, int i2);

    RestResponse<PageInfo<AddressRespDto>> queryAddressByPagePost(AddressQueryReqDto addressQueryReqDto, Integer num, Integer num2);



    RestResponse<AddressRespDto> queryAddressById(Long param);
}
