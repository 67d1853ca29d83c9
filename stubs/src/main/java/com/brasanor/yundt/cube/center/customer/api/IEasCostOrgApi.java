package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCostOrgReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IEasCostOrgApi {
    RestResponse<Long> addEasCostOrg(EasCostOrgReqDto easCostOrgReqDto);

    RestResponse<Void> addBatchEasCostOrg(List<EasCostOrgReqDto> list);
}
