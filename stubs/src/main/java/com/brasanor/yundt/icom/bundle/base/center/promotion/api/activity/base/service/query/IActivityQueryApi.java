package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;

/** Stand-in for the platform promotion center's API (outside code); answered by the centers' stand-in. */
public interface IActivityQueryApi {

    RestResponse<ActivityRespDto> queryActivityDetail(Long id);
}
