/*
 * Feign client with one fuzzy string-match operation: a StringMatchReqDto is posted to
 * /v1/strMatch/approximateMatch, and the match result comes back as a StringMatchRespDto inside
 * RestResponse.
 */
package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringMatchReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringMatchRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The matching itself runs in the remote service. This interface fixes only the route and the
 * request and response types, so any change to either DTO must be matched on that side.
 */
@Api(tags = "字符串匹配算法")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-IStringMatchApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/strMatch", url = "${tcbj.center.openapi.api:}")
public interface IStringMatchApi {

	/**
	 * 字符串模糊匹配
	 * @param reqDto 入参
	 * @return RestResponse<StringMatchRespDto>
	 */
	@ApiOperation(value = "字符串模糊匹配", notes = "字符串模糊匹配")
	@PostMapping(value = "/approximateMatch")
	RestResponse<StringMatchRespDto> approximateMatch(@RequestBody StringMatchReqDto reqDto);


}
