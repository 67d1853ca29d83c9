/*
 * Declares a single paged query over inbound notices. It takes an optional, validated
 * GetInNoticeListPageParams body and returns a CommonListPage inside a RestResponse.
 */
package com.brasanor.tcbj.pms.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.CommonListPage;
import com.brasanor.tcbj.pms.biz.model.GetInNoticeListPageParams;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;

@Validated
@Api(value = "InventoryCenterBillInNoticeOrderService", description = "the InventoryCenterBillInNoticeOrderService API")
public interface InventoryCenterBillInNoticeOrderService {

	/**
	 * Because the body is not required, an implementation can receive null here and has to fall
	 * back to its own defaults.
	 */
	RestResponse<CommonListPage> getInNoticeListPage(
			@ApiParam(value = "") @Valid @RequestBody(required = false) GetInNoticeListPageParams body);

}
