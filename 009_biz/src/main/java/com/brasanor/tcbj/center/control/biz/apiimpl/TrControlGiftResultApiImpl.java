/*
 * Forwards calls for gift results to the injected service: add, modify and remove, a separate
 * bill-data update, export by organisation, and import of parsed file rows. Data-returning calls
 * wrap the service's value in a RestResponse, and the others return the shared VOID constant. No
 * validation happens here, and service exceptions propagate to the caller.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlGiftResultApi;
import com.brasanor.tcbj.center.control.api.dto.request.BizControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftAmountResultExportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftAmountResultImportVo;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftResultService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description <p>
 *              自定义Api实现
 *              </p>
 */
@Service
public class TrControlGiftResultApiImpl implements ITrControlGiftResultApi {

	@Resource
	private ITrControlGiftResultService trControlGiftResultService;

	@Override
	public RestResponse<Long> addTrControlGiftResult(TrControlGiftResultReqDto addReqDto) {
		return new RestResponse<>(trControlGiftResultService.addTrControlGiftResult(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyTrControlGiftResult(TrControlGiftResultReqDto modifyReqDto) {
		trControlGiftResultService.modifyTrControlGiftResult(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeTrControlGiftResult(String ids, Long instanceId) {
		trControlGiftResultService.removeTrControlGiftResult(ids, instanceId);
		return RestResponse.VOID;
	}

    @Override
    public RestResponse<Void> modifyBillData(BizControlGiftResultReqDto giftResultReqDto) {
        // modifyBillData takes its own request type, BizControlGiftResultReqDto, rather than the
        // TrControlGiftResultReqDto used by modify. It goes to a separate service method, so the
        // two update paths are independent.
        trControlGiftResultService.modifyBillData(giftResultReqDto);
        return RestResponse.VOID;
    }

	@Override
	public RestResponse<List<GiftAmountResultExportVo>> exportGiftResult(Long orgId) {
		// The exported list is keyed only by orgId and is returned exactly as the service built
		// it.
		return new RestResponse<>(trControlGiftResultService.exportGiftResult(orgId));
	}

    @Override
    public RestResponse<BizImportRespDto> importGiftResult(BizImportDataReqDto<GiftAmountResultImportVo> bizImportDataReqDto) {
        // The import rows come already mapped to GiftAmountResultImportVo. The service's
        // BizImportRespDto is returned without being inspected.
        return new RestResponse<>(trControlGiftResultService.importGiftResult(bizImportDataReqDto));
    }
}
