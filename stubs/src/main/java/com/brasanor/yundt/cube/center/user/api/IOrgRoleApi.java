package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.OrgRoleReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IOrgRoleApi {
    RestResponse<Void> createOrUpdate(OrgRoleReqDto orgRoleReqDto);
}
