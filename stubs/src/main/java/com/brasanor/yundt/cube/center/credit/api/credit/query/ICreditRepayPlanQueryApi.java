package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.github.pagehelper.PageInfo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlanSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayPlanRespDto;
import java.util.List;

/** Stand-in for the platform credit center's API (outside code); answered by the centers' stand-in. */
public interface ICreditRepayPlanQueryApi {

    RestResponse<PageInfo<CreditRepayPlanRespDto>> queryPage(CreditRepayPlanSearchReqDto creditRepayPlanSearchReqDto);

    RestResponse<List<CreditRepayPlanRespDto>> queryByPlanNos(List<String> list);
}
