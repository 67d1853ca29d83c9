package com.brasanor.finance.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.finance.api.dto.response.ApportionmentConfigExtRespDto;

/** Stand-in for an API of the platform finance center (outside code). */
public interface IApportionmentConfigQueryApi {

    /** The apportion settings of a cost module. */
    RestResponse<ApportionmentConfigExtRespDto> queryByCostModuleCode(String costModuleCode);
}
