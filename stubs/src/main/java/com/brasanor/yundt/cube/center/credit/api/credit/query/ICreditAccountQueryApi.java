package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountPageRespDto;
import java.util.List;

/** Stand-in for the platform credit center's API (outside code); answered by the centers' stand-in. */
public interface ICreditAccountQueryApi {

    RestResponse<List<CreditAccountPageRespDto>> queryAccountByEntityIds(CreditAccountSearchReqDto creditAccountSearchReqDto);
}
