/*
 * Declares two paged inventory queries, one over logical flows and one over inventory records.
 * Each takes an optional, validated body and returns a CommonListPage inside a RestResponse.
 */
package com.brasanor.tcbj.pms.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.CommonListPage;
import com.brasanor.tcbj.pms.biz.model.InlineObject;
import com.brasanor.tcbj.pms.biz.model.InlineObject1;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;

@Validated
@Api(value = "InventoryCenterInquiryService", description = "the InventoryCenterInquiryService API")
public interface InventoryCenterInquiryService {

	/**
	 * The logical flow query takes InlineObject1, not InlineObject, so keep the two body types
	 * paired with their methods.
	 */
	RestResponse<CommonListPage> getLogicalFlowListPage(
			@ApiParam(value = "") @Valid @RequestBody(required = false) InlineObject1 body);

	/**
	 * A null body is possible here as well, since the body is not required.
	 */
	RestResponse<CommonListPage> getInventoryQueryListPage(
			@ApiParam(value = "") @Valid @RequestBody(required = false) InlineObject body);

}
