package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IOrganizationExtApi {
    RestResponse<OrgAdvOpRespDto> add(OrgAdvAddReqDto orgAdvAddReqDto);

    RestResponse<Void> modify(OrgAdvModifyReqDto orgAdvModifyReqDto);
}
