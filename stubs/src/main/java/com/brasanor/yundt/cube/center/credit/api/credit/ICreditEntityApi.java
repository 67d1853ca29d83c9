package com.brasanor.yundt.cube.center.credit.api.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySaveReqDto;

/** Stand-in for the platform credit center's API (outside code); answered by the centers' stand-in. */
public interface ICreditEntityApi {

    RestResponse<Long> addCustomerCreditEntity(CreditEntitySaveReqDto creditEntitySaveReqDto);
}
