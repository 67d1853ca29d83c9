/*
 * Maps the sorting expense query API under /v1/sortingExpense by implementing
 * ISortingExpenseQueryApi. Every call is forwarded to an injected bean of that same interface.
 * Each method passes its arguments through untouched and returns the delegate's RestResponse
 * directly, so paging, imports, deletes and errors are all decided by the delegate. The class
 * holds no state beyond the delegate reference.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.SortingCostReportListPageReqDto;
import com.brasanor.tcbj.api.dto.request.SortingCostReportUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.SortingExpenseQueryDto;
import com.brasanor.tcbj.api.dto.request.SortingExpenseReqDto;
import com.brasanor.tcbj.api.dto.request.TaskQueryParamsDro;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.SortingCostReportRespDto;
import com.brasanor.tcbj.api.dto.response.SortingExpenseRespDto;
import com.brasanor.tcbj.api.query.ISortingExpenseQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 分拣费服务
 */
@RestController
@RequestMapping("/v1/sortingExpense")
public class SortingExpenseRest implements ISortingExpenseQueryApi {

    /**
     * Every endpoint below delegates to this bean. Its type is the interface this class
     * implements, so the signatures match one to one.
     */
    @Resource
    private ISortingExpenseQueryApi sortingExpenseQueryApi;
    @Override
    public RestResponse<PageInfo<SortingCostReportRespDto>> getSortingCostReportListPage(SortingCostReportListPageReqDto sortingCostReportListPageReqDto) {
        return sortingExpenseQueryApi.getSortingCostReportListPage(sortingCostReportListPageReqDto);
    }

    @Override
    public RestResponse<Void> executeJob(TaskQueryParamsDro taskQueryParamsDro) {
        // The response type is Void, so the caller learns only whether the job call succeeded.
        return sortingExpenseQueryApi.executeJob(taskQueryParamsDro);
    }

    @Override
    public RestResponse<Void> updateSave(Long contractId) {
        // Only the contract id is passed on, and what gets saved is decided by the delegate.
        return sortingExpenseQueryApi.updateSave(contractId);
    }

    @Override
    public RestResponse<SortingExpenseRespDto> getSortingExpenseByOutWarehouseTimeAndDocumentNo(final String outWarehouseTime, final String documentNo, final String goodsLongCode) {
        // All three strings are forwarded unparsed, so the time format and blank-value handling
        // belong to the delegate.
        return sortingExpenseQueryApi.getSortingExpenseByOutWarehouseTimeAndDocumentNo(outWarehouseTime, documentNo, goodsLongCode);
    }

    @Override
    public RestResponse<Void> bathImportUpdate(final List<SortingExpenseReqDto> updateList) {
        // The whole list goes to the delegate in a single call.
        return sortingExpenseQueryApi.bathImportUpdate(updateList);
    }

    @Override
    public RestResponse<List<SortingExpenseRespDto>> getSortingExpenseByList(final List<SortingExpenseQueryDto> queryDtoList) {
        // Batch lookup: one list of query DTOs goes in and one list of responses comes out,
        // through a single delegated call.
        return sortingExpenseQueryApi.getSortingExpenseByList(queryDtoList);
    }

    @Override
    public RestResponse<Void> edit(final SortingExpenseReqDto reqDto) {
        return sortingExpenseQueryApi.edit(reqDto);
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> querySortingCount(SortingCostReportListPageReqDto sortingCostReportListPageReqDto) {
        return sortingExpenseQueryApi.querySortingCount(sortingCostReportListPageReqDto);
    }

    @Override
    public RestResponse<Void> updateSortingExpense(@RequestBody List<TaskQueryParamsDro> updateList) {
        // @RequestBody binds the JSON array in the body to the list before delegation.
        return sortingExpenseQueryApi.updateSortingExpense(updateList);
    }

    @Override
    public RestResponse<SortingExpenseRespDto> getByGroup(@RequestBody SortingCostReportUpdateReqDto dto) {
        return sortingExpenseQueryApi.getByGroup(dto);
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        return sortingExpenseQueryApi.updatePlaceStatus(updateReqDto);
    }

    @Override
    public RestResponse<Void> editByImport(@RequestBody SortingExpenseReqDto reqDto) {
        return sortingExpenseQueryApi.editByImport(reqDto);
    }

    @Override
    public RestResponse<Void> addByImport(@RequestBody List<SortingExpenseReqDto> reqDtoList) {
        // Import adds take a list, while editByImport above takes one DTO per call.
        return sortingExpenseQueryApi.addByImport(reqDtoList);
    }

    @Override
    public RestResponse<Void> delByIds(@RequestBody List<Long> ids) {
        // The ids arrive as a JSON array in the body and are forwarded as received.
        return sortingExpenseQueryApi.delByIds(ids);
    }
}
