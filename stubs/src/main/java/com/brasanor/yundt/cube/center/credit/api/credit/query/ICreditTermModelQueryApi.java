package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/** Stand-in for the platform credit center's API (outside code); answered by the centers' stand-in. */
public interface ICreditTermModelQueryApi {

    RestResponse<PageInfo<CreditTermModelRespDto>> queryPage(CreditTermModelSearchReqDto creditTermModelSearchReqDto);

    RestResponse<Object> queryByIds(List<Long> list);
}
