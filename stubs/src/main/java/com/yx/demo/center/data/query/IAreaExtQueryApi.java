package com.yx.demo.center.data.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import java.util.List;

/** Stand-in for the platform data center's API (outside code); answered by the centers' stand-in. */
public interface IAreaExtQueryApi {

    RestResponse<List<AreaDto>> getAreaByNames(List<String> list);
}
