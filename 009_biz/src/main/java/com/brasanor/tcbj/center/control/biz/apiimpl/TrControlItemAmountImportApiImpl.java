/*
 * Forwards add, modify and remove calls for item amount import records to the injected service and
 * wraps each outcome in a RestResponse, with no validation of its own.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlItemAmountImportApi;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountImportReqDto;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountImportService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description <p>
 *              自定义Api实现
 *              </p>
 */
@Service
public class TrControlItemAmountImportApiImpl implements ITrControlItemAmountImportApi {

	@Resource
	private ITrControlItemAmountImportService trControlItemAmountImportService;

	@Override
	public RestResponse<Long> addTrControlItemAmountImport(TrControlItemAmountImportReqDto addReqDto) {
		return new RestResponse<>(trControlItemAmountImportService.addTrControlItemAmountImport(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyTrControlItemAmountImport(TrControlItemAmountImportReqDto modifyReqDto) {
		// Modify returns the shared RestResponse.VOID, so a failure shows up to the caller only as
		// an exception thrown by the service.
		trControlItemAmountImportService.modifyTrControlItemAmountImport(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeTrControlItemAmountImport(String ids, Long instanceId) {
		trControlItemAmountImportService.removeTrControlItemAmountImport(ids, instanceId);
		return RestResponse.VOID;
	}

}
