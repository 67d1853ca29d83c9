package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IPropQueryApi {
    RestResponse<PageInfo<PropNameRespDto>> queryPropNameByPage(PropNameReqDto propNameReqDto, Integer param, Integer param2);
}
