package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.UserDtoExtDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleExpandRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.UserRespExtDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IEmployeeRoleQueryApi {
    RestResponse<List<OrganizationDto>> queryOrgByCodes(List<String> list);

    RestResponse<List<UserRespExtDto>> queryUserByCodeOrPhone(UserDtoExtDto userDtoExtDto);

    RestResponse<List<EmployeeExtRespDto>> queryEmployeeByNos(List<String> list);

    RestResponse<List<RoleExpandRespDto>> queryRoleByCodes(List<String> list);

    RestResponse<List<EmployeeRoleRespDto>> queryList(EmployeeRoleReqDto employeeRoleReqDto);
}
