package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IBrandQueryApi {
    RestResponse<BrandRespDto> queryCode(String param);

    RestResponse<PageInfo<BrandRespDto>> queryByPage(String param, Integer param2, Integer param3);
}
