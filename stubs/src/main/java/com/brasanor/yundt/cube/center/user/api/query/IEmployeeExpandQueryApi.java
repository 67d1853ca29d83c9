package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for the platform user center's API (outside code); answered by the centers' stand-in. */
public interface IEmployeeExpandQueryApi {

    RestResponse<PageInfo<EmployeeExtRespDto>> queryByPage(EmployeeExtQueryReqDto employeeExtQueryReqDto);
}
