/*
 * Feign client for two open-order operations under /v1/openapi/order. One posts a payment record
 * as JSON, and the other uploads one attachment as multipart form data. Each returns its own
 * response DTO inside RestResponse. Unlike the sibling clients, it carries no @Api tag.
 */
package com.brasanor.tcbj.center.openapi.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.OpenOrderPayRecordReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OpenOrderPayRecordRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OpenOrderUploadFileRespDto;

import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-IOpenOrderApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/openapi/order", url = "${tcbj.center.openapi.api:}")
public interface IOpenOrderApi {

	/**
	 * 提交付款记录
	 * @param reqDto 入参
	 * @return RestResponse<OpenOrderPayRecordRespDto>
	 */
	@ApiOperation(value = "提交付款记录", notes = "合作方甲调用，提供api实现页面'去支付'操作")
	@PostMapping(value = "/pay-record")
	RestResponse<OpenOrderPayRecordRespDto> payRecord(@Valid @RequestBody OpenOrderPayRecordReqDto reqDto);

	/**
	 * 上传附件
	 * @param file 附件文件
	 * @return RestResponse<OpenOrderUploadFileRespDto>
	 */
	@ApiOperation(value = "上传附件", notes = "合作方甲调用，提供api实现页面'上传附件'操作")
	@PostMapping(value = "/uploadFile", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
	RestResponse<OpenOrderUploadFileRespDto> uploadFile(@Valid @NotNull @RequestPart("file") MultipartFile file);


}
