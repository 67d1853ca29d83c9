/*
 * Forwards add, modify and remove calls for gift freebie records to the injected service and wraps
 * each outcome in a RestResponse, with no checks or state of its own.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlGiftFreebieApi;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftFreebieReqDto;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftFreebieService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description <p>
 *              自定义Api实现
 *              </p>
 */
@Service
public class TrControlGiftFreebieApiImpl implements ITrControlGiftFreebieApi {

	@Resource
	private ITrControlGiftFreebieService trControlGiftFreebieService;

	@Override
	public RestResponse<Long> addTrControlGiftFreebie(TrControlGiftFreebieReqDto addReqDto) {
		return new RestResponse<>(trControlGiftFreebieService.addTrControlGiftFreebie(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyTrControlGiftFreebie(TrControlGiftFreebieReqDto modifyReqDto) {
		// Modify hands back the shared RestResponse.VOID constant, so the caller learns of success
		// only because the call returns without an exception.
		trControlGiftFreebieService.modifyTrControlGiftFreebie(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeTrControlGiftFreebie(String ids, Long instanceId) {
		trControlGiftFreebieService.removeTrControlGiftFreebie(ids, instanceId);
		return RestResponse.VOID;
	}

}
