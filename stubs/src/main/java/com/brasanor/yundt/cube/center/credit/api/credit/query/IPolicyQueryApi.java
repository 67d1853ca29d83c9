package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyInfoRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for the platform credit center's API (outside code); answered by the centers' stand-in. */
public interface IPolicyQueryApi {

    RestResponse<PageInfo<PolicyInfoRespDto>> queryPageDetail(PolicySearchReqDto policySearchReqDto);
}
