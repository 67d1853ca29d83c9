package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;

/** Stand-in for an API of the platform data center (outside code): the dictionary; answered by the centers' stand-in. */
public interface IPcpDictApi {

    RestResponse<DictDto> queryByGroupCodeAndCode(String groupCode, String code);

    RestResponse<DictDto> queryByCode(String code);
}
