package com.brasanor.yundt.cube.center.user.api.query;

import com.github.pagehelper.PageInfo;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;

/** Stand-in for the platform user center's organization query API (outside code); answered by the centers' stand-in. */
public interface IOrganizationQueryApi {

    RestResponse<OrgAndOrgInfoRespDto> queryOrgAndOrgInfo(Long orgId);

    /** The organization with this code. */
    RestResponse<OrganizationDto> queryOneByOrgCode(Long id, String orgCode);


    RestResponse<PageInfo<OrganizationDto>> queryUserOrgRelation(Long param, Integer param2, Integer param3);



    RestResponse<OrganizationDto> queryById(Object param, String param2);
}
