/*
 * Forwards add, modify, save-or-update and remove calls for item amount configuration to the
 * injected service and wraps each outcome in a RestResponse, holding no state of its own.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlItemAmountConfigApi;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountConfigReqDto;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountConfigService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description <p>
 *              自定义Api实现
 *              </p>
 */
@Service
public class TrControlItemAmountConfigApiImpl implements ITrControlItemAmountConfigApi {

	@Resource
	private ITrControlItemAmountConfigService trControlItemAmountConfigService;

	/**
	 * The service returns the inserted row count, which is wrapped as the response data.
	 */
	@Override
	public RestResponse<Long> addTrControlItemAmountConfig(TrControlItemAmountConfigReqDto addReqDto) {
		// The (long) cast converts the service's numeric result to the Long payload. For a boxed
		// result this unboxes first, so a null would throw a NullPointerException here.
		return new RestResponse<>((long) trControlItemAmountConfigService.addTrControlItemAmountConfig(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyTrControlItemAmountConfig(TrControlItemAmountConfigReqDto modifyReqDto) {
		trControlItemAmountConfigService.modifyTrControlItemAmountConfig(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> saveOrUpdateTrControlItemAmountConfig(TrControlItemAmountConfigReqDto modifyReqDto) {
		// Save-or-update takes the same request type as modify. Whether a row is inserted or
		// updated is left to the service, and no data comes back either way.
		trControlItemAmountConfigService.saveOrUpdateTrControlItemAmountConfig(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeTrControlItemAmountConfig(String ids, Long instanceId) {
		trControlItemAmountConfigService.removeTrControlItemAmountConfig(ids, instanceId);
		return RestResponse.VOID;
	}

}
