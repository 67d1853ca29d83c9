package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.TagReqDto.BrandReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IBrandApi {
    RestResponse<Long> addBrand(BrandReqDto brandReqDto);
}
