package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeModifyReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IEmployeeApi {
    RestResponse<Long> addEmployee(EmployeeAddReqDto employeeAddReqDto);

    RestResponse<Void> modifyEmployee(EmployeeModifyReqDto employeeModifyReqDto);
}
