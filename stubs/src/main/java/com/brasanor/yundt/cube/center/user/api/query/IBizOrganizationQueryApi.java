package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IBizOrganizationQueryApi {
    RestResponse<List<OrganizationDto>> getOrganizations(List<String> list);

    RestResponse<List<OrganizationDto>> queryInfoByCodeList(List<String> list);
}
