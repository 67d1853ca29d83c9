/*
 * Exposes the sorting cost report through ISortingExpenseService: paged list and count, several
 * lookups, a job trigger, edits, imports, deletions and place-status updates. Methods returning
 * Void call the service and then answer with the shared RestResponse.VOID. Any failure can
 * therefore reach the caller only as an exception thrown by the service. No state is held besides
 * the injected service.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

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
import com.brasanor.tcbj.biz.service.ISortingExpenseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 分拣成本报表 查询服务实现
 * </p>
 *
 */
@Service
public class SortingExpenseQueryApiImpl implements ISortingExpenseQueryApi {

    @Resource
    private ISortingExpenseService sortingExpenseService;

    @Override
    public RestResponse<PageInfo<SortingCostReportRespDto>> getSortingCostReportListPage(SortingCostReportListPageReqDto sortingCostReportListPageReqDto) {
        return new RestResponse<>(sortingExpenseService.getSortingCostReportListPage(sortingCostReportListPageReqDto));
    }

    @Override
    public RestResponse<Void> executeJob(TaskQueryParamsDro taskQueryParamsDro) {
        // The endpoint named executeJob calls the service's executeJobNew, so the two names
        // differ.
        sortingExpenseService.executeJobNew(taskQueryParamsDro);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateSave(Long contractId) {
        // Only a contract id is passed here. This is a different service overload from the
        // list-taking updateSortingExpense used further down.
        sortingExpenseService.updateSortingExpense(contractId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<SortingExpenseRespDto> getSortingExpenseByOutWarehouseTimeAndDocumentNo(String outWarehouseTime, String documentNo, String goodsLongCode) {
        // The outbound time arrives as a String and is forwarded without parsing, together with
        // the document number and goods code.
        return new RestResponse<>(sortingExpenseService.getSortingExpenseByOutWarehouseTimeAndDocumentNo(outWarehouseTime,documentNo,goodsLongCode));
    }

    @Override
    public RestResponse<Void> bathImportUpdate(List<SortingExpenseReqDto> updateList) {
        // The whole list is handed over in one call; an empty or null list is handled, if at all,
        // by the service.
        sortingExpenseService.bathImportUpdate(updateList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<SortingExpenseRespDto>> getSortingExpenseByList(List<SortingExpenseQueryDto> queryDtoList) {
        return new RestResponse<>(sortingExpenseService.getSortingExpenseByList(queryDtoList));
    }

    @Override
    public RestResponse<Void> edit(SortingExpenseReqDto reqDto) {
        sortingExpenseService.edit(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<ReInsuranceBillCountDto> querySortingCount(SortingCostReportListPageReqDto sortingCostReportListPageReqDto) {
        return new RestResponse<>(sortingExpenseService.querySortingCount(sortingCostReportListPageReqDto));
    }

    @Override
    public RestResponse<Void> updateSortingExpense(List<TaskQueryParamsDro> queryParamsDroList){
        sortingExpenseService.updateSortingExpense(queryParamsDroList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<SortingExpenseRespDto> getByGroup(@RequestBody SortingCostReportUpdateReqDto dto) {
        // A single SortingExpenseRespDto is returned for the grouping fields carried in the update
        // DTO, as chosen by the service.
        return new RestResponse<>(sortingExpenseService.getByGroup(dto));
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto){
        // This has the same signature as the sorting bill class's updatePlaceStatus but is backed
        // by ISortingExpenseService.
        return new RestResponse<>(sortingExpenseService.updatePlaceStatus(updateReqDto));
    }

    @Override
    public RestResponse<Void> editByImport(@RequestBody SortingExpenseReqDto reqDto) {
        sortingExpenseService.editByImport(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addByImport(@RequestBody List<SortingExpenseReqDto> reqDtoList) {
        // This adds a whole list in one call, whereas editByImport above takes one record at a
        // time.
        sortingExpenseService.addByImport(reqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delByIds(List<Long> ids) {
        // The ids go to the service as given, and the caller gets nothing back but VOID.
        sortingExpenseService.delByIds(ids);
        return RestResponse.VOID;
    }
}
