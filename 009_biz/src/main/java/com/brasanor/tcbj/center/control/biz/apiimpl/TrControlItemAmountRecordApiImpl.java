/*
 * Forwards add, modify and remove calls for item amount records to the injected service, plus an
 * export narrowed by organisation and bill. Each outcome is wrapped in a RestResponse without
 * checks.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlItemAmountRecordApi;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountRecordVo;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountRecordService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description <p>
 *              自定义Api实现
 *              </p>
 */
@Service
public class TrControlItemAmountRecordApiImpl implements ITrControlItemAmountRecordApi {

	@Resource
	private ITrControlItemAmountRecordService trControlItemAmountRecordService;

	@Override
	public RestResponse<Long> addTrControlItemAmountRecord(TrControlItemAmountRecordReqDto addReqDto) {
		return new RestResponse<>(trControlItemAmountRecordService.addTrControlItemAmountRecord(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyTrControlItemAmountRecord(TrControlItemAmountRecordReqDto modifyReqDto) {
		trControlItemAmountRecordService.modifyTrControlItemAmountRecord(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeTrControlItemAmountRecord(String ids, Long instanceId) {
		trControlItemAmountRecordService.removeTrControlItemAmountRecord(ids, instanceId);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<List<ItemAmountRecordVo>> exportItemAmountRecord(Long orgId, Long billId) {
		// Export passes orgId and billId to the service in that order. The resulting list of
		// ItemAmountRecordVo, possibly empty, is returned unchanged.
		return new RestResponse<>(trControlItemAmountRecordService.exportItemAmountRecord(orgId,billId));
	}
}
