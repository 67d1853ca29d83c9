package com.brasanor.yundt.cube.center.credit.api.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import java.util.List;

/** Stand-in for the platform credit center's API (outside code); answered by the centers' stand-in. */
public interface ICrAccountCustomerConfigExtQueryApi {

    RestResponse<List<CrAccountCustomerConfigRespDto>> queryBycustomerCodes(List<String> list);
}
