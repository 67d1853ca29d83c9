/*
 * Forwards add, modify and remove calls for gift freeze records to the injected service and wraps
 * each outcome in a RestResponse, without reading or validating the request.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlGiftFreezeRecordApi;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftFreezeRecordReqDto;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftFreezeRecordService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description <p>
 *              自定义Api实现
 *              </p>
 */
@Service
public class TrControlGiftFreezeRecordApiImpl implements ITrControlGiftFreezeRecordApi {

	@Resource
	private ITrControlGiftFreezeRecordService trControlGiftFreezeRecordService;

	@Override
	public RestResponse<Long> addTrControlGiftFreezeRecord(TrControlGiftFreezeRecordReqDto addReqDto) {
		return new RestResponse<>(trControlGiftFreezeRecordService.addTrControlGiftFreezeRecord(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyTrControlGiftFreezeRecord(TrControlGiftFreezeRecordReqDto modifyReqDto) {
		trControlGiftFreezeRecordService.modifyTrControlGiftFreezeRecord(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeTrControlGiftFreezeRecord(String ids, Long instanceId) {
		// The ids string is neither split nor checked here. Its format, and how instanceId narrows
		// the removal, are decided entirely by the service.
		trControlGiftFreezeRecordService.removeTrControlGiftFreezeRecord(ids, instanceId);
		return RestResponse.VOID;
	}

}
