package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IEmployeeRoleApi {
    RestResponse<Void> addEmployeeRole(Long param, EmployeeRoleReqDto employeeRoleReqDto);

    RestResponse<Void> modifyEmployeeRole(Long param, EmployeeRoleReqDto employeeRoleReqDto);
}
