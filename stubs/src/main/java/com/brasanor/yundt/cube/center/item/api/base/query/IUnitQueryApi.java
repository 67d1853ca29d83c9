package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IUnitQueryApi {
    RestResponse<UnitRespDto> queryByCode(String param);

    RestResponse<PageInfo<UnitRespDto>> queryByPage(String param, Integer param2, Integer param3);

    RestResponse<List<UnitRespDto>> queryByIds(String param);
}
