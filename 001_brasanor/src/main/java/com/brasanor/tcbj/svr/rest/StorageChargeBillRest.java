/*
 * Serves storage charge bill commands and queries under /v1/storageChargeBill, implementing both a
 * command interface and a query interface. Each method forwards its arguments to the injected bean
 * of the matching interface and returns that bean's RestResponse untouched. Creates, edits,
 * deletes, apportioning, batch saves, statistics and placement updates go to the command bean.
 * Lookup by id, filter-string paging, counts and printing go to the query bean. Nothing is kept
 * between calls beyond the two delegate references.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IStorageChargeBillApi;
import com.brasanor.tcbj.api.dto.request.ApportionOtherReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.StatisticsBillReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeBillReqDto;
import com.brasanor.tcbj.api.dto.request.UpdateStorageDetailDto;
import com.brasanor.tcbj.api.dto.response.ApportionOtherCostRespDto;
import com.brasanor.tcbj.api.dto.response.StatisticsBillRespDto;
import com.brasanor.tcbj.api.dto.response.StorageBillCountRespDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeBillPrintDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeBillRespDto;
import com.brasanor.tcbj.api.query.IStorageChargeBillQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 仓储费用账单服务实现类
 */
@RestController
@RequestMapping("/v1/storageChargeBill")
public class StorageChargeBillRest implements IStorageChargeBillApi, IStorageChargeBillQueryApi {
    /**
     * Target for the write-side calls, including updatePlaceStatus at the end of the class.
     */
    @Resource
    private IStorageChargeBillApi storageChargeBillApi;
    /**
     * Target for queryById, queryByPage, queryByPageCount and printBill only.
     */
    @Resource
    private IStorageChargeBillQueryApi storageChargeBillQueryApi;
    @Override
    public RestResponse<Long> addStorageChargeBill(@RequestBody StorageChargeBillReqDto addReqDto) {
        // The delegate's Long result is returned directly.
        return storageChargeBillApi.addStorageChargeBill(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyStorageChargeBill(@RequestBody StorageChargeBillReqDto modifyReqDto) {
        return storageChargeBillApi.modifyStorageChargeBill(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeStorageChargeBill(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids is taken as one raw string from the path. instanceId is a required query parameter,
        // so Spring rejects a request without it before this delegate is called.
        return storageChargeBillApi.removeStorageChargeBill(ids, instanceId);
    }

    @Override
    public RestResponse<List<StorageChargeBillRespDto>> apportionOtherList(final ApportionOtherReqDto apportionOtherReqDto) {
        // apportionOtherList and apportionOther take the same request DTO. The first returns a
        // list of bills and the second returns a single cost result.
        return storageChargeBillApi.apportionOtherList(apportionOtherReqDto);
    }

    @Override
    public RestResponse<ApportionOtherCostRespDto> apportionOther(final ApportionOtherReqDto apportionOtherReqDto) {
        return storageChargeBillApi.apportionOther(apportionOtherReqDto);
    }

    @Override
    public RestResponse<Void> updateStorageBill(final UpdateStorageDetailDto updateStorageReqDto) {
        return storageChargeBillApi.updateStorageBill(updateStorageReqDto);
    }

    @Override
    public RestResponse<Void> batchSave(List<StorageChargeBillReqDto> salveList) {
        // The list is forwarded in one call, and an empty list is passed on as received.
        return storageChargeBillApi.batchSave(salveList);
    }

    @Override
    public RestResponse<List<StatisticsBillRespDto>> statisticsBillSum(StatisticsBillReqDto statisticsBillReqDto) {
        return storageChargeBillApi.statisticsBillSum(statisticsBillReqDto);
    }

    @Override
    public RestResponse<StorageChargeBillRespDto> queryBillDto(final StorageChargeBillReqDto storageChargeBillReqDto) {
        return storageChargeBillApi.queryBillDto(storageChargeBillReqDto);
    }

    @Override
    public RestResponse<Void> createInnerTradeOrderDetail(@RequestBody List<String> tradeOrderList) {
        // Takes raw trade order strings from the JSON body and forwards them unchanged.
        return storageChargeBillApi.createInnerTradeOrderDetail(tradeOrderList);
    }

    @Override
    public RestResponse<StorageChargeBillRespDto> queryById(@PathVariable("id") Long id) {
        return storageChargeBillQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<StorageChargeBillRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // filter is required, while pageNum and pageSize fall back to 1 and 10 when omitted. For
        // example, a request carrying only filter is forwarded as page 1 with size 10.
        return storageChargeBillQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<StorageBillCountRespDto> queryByPageCount(StorageChargeBillReqDto storageChargeBillReqDto) {
        // The count query takes a request DTO rather than the filter string used by queryByPage.
        return storageChargeBillQueryApi.queryByPageCount(storageChargeBillReqDto);
    }

    @Override
    public RestResponse<List<StorageChargeBillPrintDto>> printBill(String filter) {
        // Uses the same filter-string form as queryByPage but has no paging parameters.
        return storageChargeBillQueryApi.printBill(filter);
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // Placement status is routed to the command bean, not the query bean.
        return storageChargeBillApi.updatePlaceStatus(updateReqDto);
    }
}
