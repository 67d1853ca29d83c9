/*
 * Declares a single paged query over inbound results. It takes an optional, validated
 * GetInResultListPageParams body and returns a CommonListPage inside a RestResponse.
 */
package com.brasanor.tcbj.pms.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.CommonListPage;
import com.brasanor.tcbj.pms.biz.model.GetInResultListPageParams;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;

@Validated
@Api(value = "InventoryCenterBillInResultOrderService", description = "the InventoryCenterBillInResultOrderService API")
public interface InventoryCenterBillInResultOrderService {

	/**
	 * Because the body is not required, a null body can reach the implementation and must be
	 * handled there.
	 */
	RestResponse<CommonListPage> getInResultListPage(
			@ApiParam(value = "") @Valid @RequestBody(required = false) GetInResultListPageParams body);

}
