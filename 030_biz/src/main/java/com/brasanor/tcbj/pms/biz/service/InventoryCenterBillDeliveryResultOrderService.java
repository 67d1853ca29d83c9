/*
 * Declares three read operations on delivery result orders, each returning its result inside a
 * RestResponse: fetch by a string id, fetch by result number, and a paged list built from a
 * parameter body. With @Validated on the interface, a Spring bean that implements it and has
 * method validation enabled checks @Valid arguments before the method body runs.
 */
package com.brasanor.tcbj.pms.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.CommonListPage;
import com.brasanor.tcbj.pms.biz.model.DeliveryResultOrderVO;
import com.brasanor.tcbj.pms.biz.model.GetDeliveryResultOrderListPageParams;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@Api(value = "InventoryCenterBillDeliveryResultOrderService", description = "the InventoryCenterBillDeliveryResultOrderService API")
public interface InventoryCenterBillDeliveryResultOrderService {

	/**
	 * The id comes from the required path variable "id", so this method always receives one.
	 */
	RestResponse<DeliveryResultOrderVO> getDeliveryResultOrderById(
			@ApiParam(value = "", required = true) @PathVariable("id") String id);

	/**
	 * deliveryResultNo is optional, so an implementation may receive null and must decide what a
	 * missing number means.
	 */
	RestResponse<DeliveryResultOrderVO> getDeliveryResultOrderDetail(
			@ApiParam(value = "发货结果订号") @Valid @RequestParam(value = "deliveryResultNo", required = false) String deliveryResultNo);

	/**
	 * An absent body arrives as null; a present one is validated first, and the matching rows come
	 * back as a CommonListPage.
	 */
	RestResponse<CommonListPage> getDeliveryResultOrderListPage(
			@ApiParam(value = "") @Valid @RequestBody(required = false) GetDeliveryResultOrderListPageParams body);

}
