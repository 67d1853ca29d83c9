/*
 * Forwards add, modify and remove calls for gift customer records, each unchanged, to the injected
 * service and wraps the outcome in a RestResponse. The class holds no state beyond that service
 * reference and validates nothing. Any exception the service throws reaches the caller as is.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlGiftCustomerApi;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftCustomerReqDto;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftCustomerService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description <p>
 *              自定义Api实现
 *              </p>
 */
@Service
public class TrControlGiftCustomerApiImpl implements ITrControlGiftCustomerApi {

	@Resource
	private ITrControlGiftCustomerService trControlGiftCustomerService;

	@Override
	public RestResponse<Long> addTrControlGiftCustomer(TrControlGiftCustomerReqDto addReqDto) {
		return new RestResponse<>(trControlGiftCustomerService.addTrControlGiftCustomer(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyTrControlGiftCustomer(TrControlGiftCustomerReqDto modifyReqDto) {
		trControlGiftCustomerService.modifyTrControlGiftCustomer(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeTrControlGiftCustomer(String ids, Long instanceId) {
		trControlGiftCustomerService.removeTrControlGiftCustomer(ids, instanceId);
		return RestResponse.VOID;
	}

}
