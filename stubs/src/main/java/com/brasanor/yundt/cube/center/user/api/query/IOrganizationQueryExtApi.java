package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;

/** Stand-in for the platform user center's extended organization query API (outside code); answered by the centers' stand-in. */
public interface IOrganizationQueryExtApi {

    RestResponse<OrgAdvDetailRespDto> queryById(Long orgId);


    RestResponse<PageInfo<OrgAdvRespDto>> queryPage(OrgAdvQueryReqDto orgAdvQueryReqDto, Integer param, Integer param2);



    RestResponse<List<OrgAdvDetailRespDto>> queryOrgDetailByThirdCode(List<String> list);
}
