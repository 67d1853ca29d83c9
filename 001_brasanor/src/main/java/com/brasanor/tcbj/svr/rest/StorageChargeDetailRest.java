/*
 * Serves storage charge detail commands and queries under /v1/storageChargeDetail by implementing
 * a command interface and a query interface. Every method passes its arguments to one of two
 * injected delegates and returns that delegate's RestResponse without change. Writes, imports,
 * apportion adjustment and monthly recalculation go to the command bean. Reads, import-time
 * lookups and placement status updates go to the query bean.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IStorageChargeDetailApi;
import com.brasanor.tcbj.api.dto.request.AdjustStorageApportionDetailReqDto;
import com.brasanor.tcbj.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeDetailReqDto;
import com.brasanor.tcbj.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeDetailRespDto;
import com.brasanor.tcbj.api.query.IStorageChargeDetailQueryApi;
import com.brasanor.tcbj.api.vo.ImportStorageChargeDetailChangeVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 仓储费用账单明细服务实现类
 */
@RestController
@RequestMapping("/v1/storageChargeDetail")
public class StorageChargeDetailRest implements IStorageChargeDetailApi, IStorageChargeDetailQueryApi {
    /**
     * Receives the add, modify, remove, import, adjust and recalculate calls.
     */
    @Resource
    private IStorageChargeDetailApi storageChargeDetailApi;
    /**
     * Receives queryById, queryByPage, importPage and updatePlaceStatus.
     */
    @Resource
    private IStorageChargeDetailQueryApi storageChargeDetailQueryApi;
    @Override
    public RestResponse<Long> addStorageChargeDetail(@RequestBody StorageChargeDetailReqDto addReqDto) {
        return storageChargeDetailApi.addStorageChargeDetail(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyStorageChargeDetail(@RequestBody StorageChargeDetailReqDto modifyReqDto) {
        return storageChargeDetailApi.modifyStorageChargeDetail(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeStorageChargeDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // As in StorageChargeBillRest, ids is one raw path string and instanceId is a required
        // request parameter.
        return storageChargeDetailApi.removeStorageChargeDetail(ids, instanceId);
    }

    @Override
    public RestResponse<BizImportRespDto> importStorageChargeDetail(
            @RequestBody BizImportDataReqDto<ImportStorageChargeDetailChangeVo> importDto) {
        // The import request is generic over ImportStorageChargeDetailChangeVo, so Spring
        // deserializes its rows into that type before delegation. The BizImportRespDto comes back
        // from the delegate.
        return storageChargeDetailApi.importStorageChargeDetail(importDto);
    }

    @Override
    public RestResponse<Void> adjustStorageApportionDetail(AdjustStorageApportionDetailReqDto detailReqDto) {
        return storageChargeDetailApi.adjustStorageApportionDetail(detailReqDto);
    }

    @Override
    public RestResponse<Void> recalculateOrgSupportByMonth(StorageChargeDetailReqDto reqDto) {
        // Recalculation reuses the detail request DTO as its input, and the delegate decides which
        // fields it reads.
        return storageChargeDetailApi.recalculateOrgSupportByMonth(reqDto);
    }

    @Override
    public RestResponse<StorageChargeDetailRespDto> queryById(@PathVariable("id") Long id) {
        return storageChargeDetailQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<StorageChargeDetailRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Uses the same paging defaults as the bill endpoint: page 1 and size 10 when those
        // parameters are absent.
        return storageChargeDetailQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<StorageChargeDetailRespDto>> importPage(List<StorageChargeDetailReqDto> queryDtoList) {
        // Takes a whole list of request DTOs and returns a list, using one delegated call for all
        // of them.
        return storageChargeDetailQueryApi.importPage(queryDtoList);
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // Unlike StorageChargeBillRest, this class routes placement status to the query bean.
        return storageChargeDetailQueryApi.updatePlaceStatus(updateReqDto);
    }
}
