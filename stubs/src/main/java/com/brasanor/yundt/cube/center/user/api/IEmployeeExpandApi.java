package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeOrgRelationExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeOrgRelationExtRespDto;
import java.util.List;

/** Stand-in for the platform user center's API (outside code); answered by the centers' stand-in. */
public interface IEmployeeExpandApi {


    RestResponse<Void> modifyEmployee(Long param, EmployeeExtReqDto employeeExtReqDto);



    RestResponse<Long> addEmployee(Long param, EmployeeExtReqDto employeeExtReqDto);



    RestResponse<List<EmployeeExtReqDto>> batchSynSaveEmployee(List<EmployeeExtReqDto> list);



    RestResponse<List<EmployeeOrgRelationExtRespDto>> queryEmployeeOrgParam(EmployeeOrgRelationExtReqDto employeeOrgRelationExtReqDto);
}
