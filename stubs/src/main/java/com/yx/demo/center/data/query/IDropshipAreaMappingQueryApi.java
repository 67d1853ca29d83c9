package com.yx.demo.center.data.query;

import com.brasanor.rest.RestResponse;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingValidateReqDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingValidateRespDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IDropshipAreaMappingQueryApi {
    RestResponse<DropshipAreaMappingValidateRespDto> validate(DropshipAreaMappingValidateReqDto dropshipAreaMappingValidateReqDto);
}
