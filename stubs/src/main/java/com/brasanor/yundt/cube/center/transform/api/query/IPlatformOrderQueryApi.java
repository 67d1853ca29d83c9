package com.brasanor.yundt.cube.center.transform.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.ThirdSaleOrderDetailRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IPlatformOrderQueryApi {
    RestResponse<PlatformOrderRespDto> queryByPlatformNo(String param);

    RestResponse<List<PlatformOrderRespDto>> queryListByParam(PlatformOrderQueryReqDto platformOrderQueryReqDto);

    RestResponse<ThirdSaleOrderDetailRespDto> queryOrderDetailByPlatformNo(String param);
}
