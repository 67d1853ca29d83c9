package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRespDto;

/** Stand-in for the platform user center's employee query API (outside code); answered by the centers' stand-in. */
public interface IEmployeeQueryApi {

    /** The employee of the user making the current request. */
    RestResponse<EmployeeRespDto> queryByUserId();


    RestResponse<EmployeeRespDto> queryByEmployeeNo(String param);
}
