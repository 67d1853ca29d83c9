/*
 * Handles quality inspection data under /v1/quality/inspection, combining the command API and the
 * query API in one controller. Single-row add, modify and remove, the three batch list operations,
 * and the submit call go to qualityInspectionDataApi; lookups by id, page and list go to
 * qualityInspectionDataQueryApi. Every method returns the delegate's RestResponse without changing
 * it, so validation and failures are left to the delegates.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IQualityInspectionDataApi;
import com.brasanor.tcbj.api.dto.request.QualityInspectionDataReqDto;
import com.brasanor.tcbj.api.dto.request.QualityInspectionSubmitDataReqDto;
import com.brasanor.tcbj.api.dto.response.QualityInspectionDataRespDto;
import com.brasanor.tcbj.api.query.IQualityInspectionDataQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 质检数据表
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/quality/inspection")
public class QualityInspectionDataRest implements IQualityInspectionDataApi, IQualityInspectionDataQueryApi {

    @Resource
    private IQualityInspectionDataApi qualityInspectionDataApi;

    @Resource
    private IQualityInspectionDataQueryApi qualityInspectionDataQueryApi;

    @Override
    public RestResponse<Long> addQualityInspectionData(@RequestBody QualityInspectionDataReqDto addReqDto) {
        return qualityInspectionDataApi.addQualityInspectionData(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyQualityInspectionData(@RequestBody QualityInspectionDataReqDto modifyReqDto) {
        return qualityInspectionDataApi.modifyQualityInspectionData(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeQualityInspectionData(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids stays one unparsed path string and is handed on with instanceId.
        return qualityInspectionDataApi.removeQualityInspectionData(ids, instanceId);
    }

    @Override
    public RestResponse<Void> batchSave(List<QualityInspectionDataReqDto> list) {
        // The whole list is handed over in one call, so how an empty list or a partial failure is
        // handled is decided by the delegate.
        return qualityInspectionDataApi.batchSave(list);
    }

    @Override
    public RestResponse<Void> importBatchSave(List<QualityInspectionDataReqDto> list) {
        // The import variant of batch save takes the same DTO list and is likewise forwarded in a
        // single call.
        return qualityInspectionDataApi.importBatchSave(list);
    }

    @Override
    public RestResponse<Void> batchUpdate(List<QualityInspectionDataReqDto> list) {
        return qualityInspectionDataApi.batchUpdate(list);
    }

    @Override
    public RestResponse<Void> batchSubmitDataCU(@RequestBody List<QualityInspectionSubmitDataReqDto> list) {
        // Submission uses QualityInspectionSubmitDataReqDto read from a JSON array body, a
        // different shape from the DTO used by the save and update batches.
        return qualityInspectionDataApi.batchSubmitDataCU(list);
    }

    @Override
    public RestResponse<List<QualityInspectionSubmitDataReqDto>> queryListByNotAcceptDate() {
        // Although this method only reads data, it calls the command bean rather than the query
        // bean, because that bean's interface is the one that declares it.
        return qualityInspectionDataApi.queryListByNotAcceptDate();
    }

    @Override
    public RestResponse<QualityInspectionDataRespDto> queryById(@PathVariable("id") Long id) {
        return qualityInspectionDataQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<QualityInspectionDataRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                                       @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                                       @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize) {
        // Missing pageNum and pageSize default to 1 and 10; filter is required and is passed
        // through as a raw string.
        return qualityInspectionDataQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<QualityInspectionDataRespDto>> queryByList(List<QualityInspectionDataReqDto> queryList) {
        // Each DTO in queryList is forwarded as part of one list, and the matching rows come back
        // in a single response.
        return qualityInspectionDataQueryApi.queryByList(queryList);
    }
}
