/*
 * Forwards calls for gift grant records to the injected service: add, modify and remove, plus
 * export of records by organisation and import of rows parsed from a file. Each result is wrapped
 * in a RestResponse, or the shared VOID constant where the service returns nothing. Nothing is
 * validated here, and service exceptions propagate unchanged.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.ITrControlGiftGrantRecordApi;
import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftGrantRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizControlGiftGrantRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftGrantRecordExportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftGrantRecordImportVo;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftGrantRecordService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description <p>
 *              自定义Api实现
 *              </p>
 */
@Service
public class TrControlGiftGrantRecordApiImpl implements ITrControlGiftGrantRecordApi {

    @Resource
    private ITrControlGiftGrantRecordService trControlGiftGrantRecordService;

    @Override
    public RestResponse<BizControlGiftGrantRespDto> addTrControlGiftGrantRecord(TrControlGiftGrantRecordReqDto addReqDto) {
        // This add endpoint returns the service's BizControlGiftGrantRespDto object as the
        // response data. The add endpoints in the sibling classes return a Long instead.
        return new RestResponse<>(trControlGiftGrantRecordService.addTrControlGiftGrantRecord(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyTrControlGiftGrantRecord(TrControlGiftGrantRecordReqDto modifyReqDto) {
        trControlGiftGrantRecordService.modifyTrControlGiftGrantRecord(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeTrControlGiftGrantRecord(String ids, Long instanceId) {
        trControlGiftGrantRecordService.removeTrControlGiftGrantRecord(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<GiftGrantRecordExportVo>> exportGiftGrantRecord(Long orgId) {
        // Export takes only orgId. Whatever list the service builds, including an empty one,
        // becomes the response data as is.
        return new RestResponse<>(trControlGiftGrantRecordService.exportGiftGrantRecord(orgId));
    }

    @Override
    public RestResponse<BizImportRespDto> importGiftGrantRecord(BizImportDataReqDto<GiftGrantRecordImportVo> bizImportDataReqDto) {
        // Rows arrive already bound to GiftGrantRecordImportVo inside the request. This wrapper
        // does not look at them, and it returns the service's BizImportRespDto unchanged.
        return new RestResponse<>(trControlGiftGrantRecordService.importGiftGrantRecord(bizImportDataReqDto));
    }
}
