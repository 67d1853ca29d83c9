/*
 * Quality inspection data endpoints: single-record add, modify and remove, plus list operations
 * for batch save, import save, batch update and batch submit, and a no-argument list query. Every
 * method delegates to the inspection data service with its arguments unchanged. Results from add
 * and the query are wrapped in a new RestResponse, while the write-only methods return the shared
 * RestResponse.VOID.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IQualityInspectionDataApi;
import com.brasanor.tcbj.api.dto.request.QualityInspectionDataReqDto;
import com.brasanor.tcbj.api.dto.request.QualityInspectionSubmitDataReqDto;
import com.brasanor.tcbj.biz.service.IQualityInspectionDataService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 质检数据表 服务实现类
 * </p>
 */
@Service
public class QualityInspectionDataApiImpl implements IQualityInspectionDataApi {

    @Resource
    private IQualityInspectionDataService qualityInspectionDataService;

    @Override
    public RestResponse<Long> addQualityInspectionData(QualityInspectionDataReqDto addReqDto) {
        return new RestResponse<>(qualityInspectionDataService.addQualityInspectionData(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyQualityInspectionData(QualityInspectionDataReqDto modifyReqDto) {
        qualityInspectionDataService.modifyQualityInspectionData(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeQualityInspectionData(String ids, Long instanceId) {
        qualityInspectionDataService.removeQualityInspectionData(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchSave(List<QualityInspectionDataReqDto> list) {
        // batchSave and importBatchSave take the same List<QualityInspectionDataReqDto> and differ
        // only in the service method they call, so any import-specific handling lives there.
        this.qualityInspectionDataService.batchSave(list);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> importBatchSave(List<QualityInspectionDataReqDto> list) {
        this.qualityInspectionDataService.importBatchSave(list);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchUpdate(List<QualityInspectionDataReqDto> list) {
        // Batch update passes the whole list in one call, with no per-item loop or partial-failure
        // handling at this layer.
        qualityInspectionDataService.batchUpdate(list);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchSubmitDataCU(List<QualityInspectionSubmitDataReqDto> list) {
        // Uses QualityInspectionSubmitDataReqDto rather than the data DTO, the same type the
        // no-argument query below returns.
        qualityInspectionDataService.batchSubmitDataCU(list);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<QualityInspectionSubmitDataReqDto>> queryListByNotAcceptDate() {
        // Takes no input, so the selection criteria are fixed inside the service, and the returned
        // list is wrapped unchanged.
        return new RestResponse<>(qualityInspectionDataService.queryListByNotAcceptDate());
    }

}
