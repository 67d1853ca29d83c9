package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAndOrgInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IOrganizationApi {
    RestResponse<Void> addEmployeeOrgRelation(EmployeeOrgRelationReqDto employeeOrgRelationReqDto);

    RestResponse<Void> addUserOrgRelation(UserOrgRelationReqDto userOrgRelationReqDto);

    RestResponse<Void> deleteUserOrgRelation(UserOrgRelationReqDto userOrgRelationReqDto);

    RestResponse<Long> addOrgAndOrgInfo(OrgAndOrgInfoReqDto orgAndOrgInfoReqDto);

    RestResponse<Void> modifyOrgAndOrgInfo(Long param, OrgAndOrgInfoReqDto orgAndOrgInfoReqDto);
}
