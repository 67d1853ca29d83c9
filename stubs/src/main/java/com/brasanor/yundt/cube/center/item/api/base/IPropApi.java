package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameCreateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IPropApi {
    RestResponse<Long> addProp(PropNameCreateReqDto propNameCreateReqDto);

    RestResponse<Void> modifyProp(PropNameReqDto propNameReqDto);
}
