/*
 * Provides approximate string matching for IStringMatchApi by passing the request DTO to
 * IStringMatchService and wrapping the StringMatchRespDto it returns in a RestResponse.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IStringMatchService;
import com.brasanor.tcbj.center.openapi.api.IStringMatchApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringMatchReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringMatchRespDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class StringMatchApiImpl implements IStringMatchApi {

    @Resource
    private IStringMatchService stringMatchService;

    @Override
    public RestResponse<StringMatchRespDto> approximateMatch(StringMatchReqDto dto) {
        // How matches are found is decided entirely by the service; this layer adds no logic of
        // its own.
        return new RestResponse<>(stringMatchService.approximateMatch(dto));
    }
}
