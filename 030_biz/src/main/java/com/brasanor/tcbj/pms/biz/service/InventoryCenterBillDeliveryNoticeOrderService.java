/*
 * Declares three read operations on delivery notice orders, each returning its result inside a
 * RestResponse: fetch by a string id, fetch by notice number, and a paged list built from a
 * parameter body. The interface carries @Validated, so when a Spring bean implements it with
 * method validation enabled, constraints on @Valid arguments are checked before the method body
 * runs.
 */
package com.brasanor.tcbj.pms.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.CommonListPage;
import com.brasanor.tcbj.pms.biz.model.DeliveryNoticeOrderVO;
import com.brasanor.tcbj.pms.biz.model.GetDeliveryNoticeOrderListPageParams;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@Api(value = "InventoryCenterBillDeliveryNoticeOrderService", description = "the InventoryCenterBillDeliveryNoticeOrderService API")
public interface InventoryCenterBillDeliveryNoticeOrderService {

	/**
	 * The id is bound from the path variable named "id" and is required, so this method is never
	 * reached without it.
	 */
	RestResponse<DeliveryNoticeOrderVO> getDeliveryNoticeOrderById(
			@ApiParam(value = "", required = true) @PathVariable("id") String id);

	/**
	 * deliveryNoticeNo is optional, so an implementation may receive null here and must decide
	 * what an absent number means.
	 */
	RestResponse<DeliveryNoticeOrderVO> getDeliveryNoticeOrderDetail(
			@ApiParam(value = "发货通知单") @Valid @RequestParam(value = "deliveryNoticeNo", required = false) String deliveryNoticeNo);

	/**
	 * The body is optional too, so an absent body arrives as null; a present one is validated
	 * before the matching page comes back as a CommonListPage.
	 */
	RestResponse<CommonListPage> getDeliveryNoticeOrderListPage(
			@ApiParam(value = "") @Valid @RequestBody(required = false) GetDeliveryNoticeOrderListPageParams body);

}
