/*
 * Declares three read operations on outbound notice orders, each wrapped in a RestResponse: fetch
 * an OutNoticeOrderVO by string id, fetch one by notice number, and list a page of them as a
 * CommonListPage. The @Validated marker lets Spring method validation check @Valid arguments
 * before an implementing bean runs.
 */
package com.brasanor.tcbj.pms.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.CommonListPage;
import com.brasanor.tcbj.pms.biz.model.GetOutNoticeOrderListPageParams;
import com.brasanor.tcbj.pms.biz.model.OutNoticeOrderVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@Api(value = "InventoryCenterBillOutNoticeOrderService", description = "the InventoryCenterBillOutNoticeOrderService API")
public interface InventoryCenterBillOutNoticeOrderService {

	/**
	 * The required path variable "id" guarantees a value is passed in.
	 */
	RestResponse<OutNoticeOrderVO> getOutNoticeOrderById(
			@ApiParam(value = "", required = true) @PathVariable("id") String id);

	/**
	 * outNoticeNo is optional, so null can reach the implementation.
	 */
	RestResponse<OutNoticeOrderVO> getOutNoticeOrderDetail(
			@ApiParam(value = "发货通知单号") @Valid @RequestParam(value = "outNoticeNo", required = false) String outNoticeNo);

	/**
	 * An absent body arrives as null, while a present one is validated before the query runs.
	 */
	RestResponse<CommonListPage> getOutNoticeOrderListPage(
			@ApiParam(value = "") @Valid @RequestBody(required = false) GetOutNoticeOrderListPageParams body);

}
