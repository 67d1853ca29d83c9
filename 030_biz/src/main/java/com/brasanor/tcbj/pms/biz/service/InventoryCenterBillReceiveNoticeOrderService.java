/*
 * Declares three read operations on receive notice orders, each returning its result inside a
 * RestResponse: fetch by a string id, fetch by notice number, and a paged list built from a
 * parameter body. With @Validated on the interface, a Spring bean that implements it and has
 * method validation enabled checks @Valid arguments before running.
 */
package com.brasanor.tcbj.pms.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.CommonListPage;
import com.brasanor.tcbj.pms.biz.model.GetReceiveNoticeOrderListPageParams;
import com.brasanor.tcbj.pms.biz.model.ReceiveNoticeOrderVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@Api(value = "InventoryCenterBillReceiveNoticeOrderService", description = "the InventoryCenterBillReceiveNoticeOrderService API")
public interface InventoryCenterBillReceiveNoticeOrderService {

	/**
	 * The id is bound from the required path variable "id", so it is always supplied.
	 */
	RestResponse<ReceiveNoticeOrderVO> getReceiveNoticeOrderById(
			@ApiParam(value = "", required = true) @PathVariable("id") String id);

	/**
	 * receiveNoticeNo is optional, so an implementation may receive null and must decide what a
	 * missing number means.
	 */
	RestResponse<ReceiveNoticeOrderVO> getReceiveNoticeOrderDetail(
			@ApiParam(value = "收货通知单号") @Valid @RequestParam(value = "receiveNoticeNo", required = false) String receiveNoticeNo);

	/**
	 * An absent body arrives as null; a present one is validated first, and the page comes back as
	 * a CommonListPage.
	 */
	RestResponse<CommonListPage> getReceiveNoticeOrderListPage(
			@ApiParam(value = "") @Valid @RequestBody(required = false) GetReceiveNoticeOrderListPageParams body);

}
