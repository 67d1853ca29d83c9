package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;

/** Stand-in for the platform user center's extended organization query API (outside code); answered by the centers' stand-in. */
public interface IOrganizationQueryExtApi {

    RestResponse<OrgAdvDetailRespDto> queryById(Long orgId);
}
