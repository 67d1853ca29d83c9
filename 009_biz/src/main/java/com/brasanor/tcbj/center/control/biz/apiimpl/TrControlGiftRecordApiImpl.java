/*
 * Forwards add, modify and remove calls for gift records to the injected service, plus an export
 * filtered by organisation, rule and customer code. Each outcome is wrapped in a RestResponse
 * without checks.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlGiftRecordApi;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftRecordExportVo;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftRecordService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description <p>
 *              自定义Api实现
 *              </p>
 */
@Service
public class TrControlGiftRecordApiImpl implements ITrControlGiftRecordApi {

	@Resource
	private ITrControlGiftRecordService trControlGiftRecordService;

	@Override
	public RestResponse<Long> addTrControlGiftRecord(TrControlGiftRecordReqDto addReqDto) {
		// The (long) cast turns the service's numeric result into the Long payload. If that result
		// is boxed it is unboxed first, so a null would throw before the response is built.
		return new RestResponse<>((long) trControlGiftRecordService.addTrControlGiftRecord(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyTrControlGiftRecord(TrControlGiftRecordReqDto modifyReqDto) {
		trControlGiftRecordService.modifyTrControlGiftRecord(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeTrControlGiftRecord(String ids, Long instanceId) {
		trControlGiftRecordService.removeTrControlGiftRecord(ids, instanceId);
		return RestResponse.VOID;
	}

    @Override
    public RestResponse<List<GiftRecordExportVo>> exportGiftRecord(Long orgId, Long ruleId, String customerCode) {
        // The three filters are passed in the same order they arrive: orgId, ruleId, customerCode.
        // Any null filter goes to the service untouched.
        return new RestResponse<>(trControlGiftRecordService.exportGiftRecord(orgId,ruleId,customerCode));
    }

}
