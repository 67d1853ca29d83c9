/*
 * Declares the logistics-fee service: a paged report and a count over
 * SortingCostReportListPageReqDto, two day-end job entry points taking TaskQueryParamsDro, status
 * updates per task list or per id, single and batch lookups, manual and import-named edits and
 * inserts, placement updates and deletion by id list.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.SortingCostReportListPageReqDto;
import com.brasanor.tcbj.api.dto.request.SortingCostReportUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.SortingExpenseQueryDto;
import com.brasanor.tcbj.api.dto.request.SortingExpenseReqDto;
import com.brasanor.tcbj.api.dto.request.TaskQueryParamsDro;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.SortingCostReportRespDto;
import com.brasanor.tcbj.api.dto.response.SortingExpenseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ISortingExpenseService{


    /**
     * 物流费分页列表
     */
    PageInfo<SortingCostReportRespDto> getSortingCostReportListPage(SortingCostReportListPageReqDto param);

    /**
     * 执行日结作业物流费用同步
     * @param paramDto
     */
    void executeJob(TaskQueryParamsDro paramDto);

    /**
     * 执行日结作业物流费用同步（新）
     * @param paramDto
     */
    void executeJobNew(TaskQueryParamsDro paramDto);

    /**
     * 更新已确认状态为已核对状态
     */
    void updateSortingExpense(List<TaskQueryParamsDro> paramsDros);

    /**
     * Overload of the list version that targets one record by primary key instead of a list of
     * task parameters.
     */
    void updateSortingExpense(Long id);

    /**
     * Looks up one record by three keys: outbound time passed as a String rather than a Date,
     * document number and warehouse code.
     */
    SortingExpenseRespDto getSortingExpenseByOutWarehouseTimeAndDocumentNo(String outWarehouseTime, String documentNo, String warehouseCoder);

    void bathImportUpdate(List<SortingExpenseReqDto> sortingExpenseReqDtoList);

    /**
     * 根据outWarehouseTime、allianceWarehouseCode查询关联的物流费记录
     */
    List<SortingExpenseRespDto> getSortingExpenseByList(List<SortingExpenseQueryDto> sortingExpenseQueryDtos);

    void edit(SortingExpenseReqDto sortingExpenseReqDto);

    void editByImport(SortingExpenseReqDto sortingExpenseReqDto);

    void addByImport(List<SortingExpenseReqDto> sortingExpenseReqDtoList);

    /**
     * Takes the same request type as getSortingCostReportListPage, so one filter object serves
     * both the page and its count.
     */
    ReInsuranceBillCountDto querySortingCount(SortingCostReportListPageReqDto param);

    /**
     * Finds a single record from a SortingCostReportUpdateReqDto instead of an id.
     */
    SortingExpenseRespDto getByGroup(SortingCostReportUpdateReqDto param);



    /**
     * 更新订单归属
     * @param feeReportOrganizationUpdateReqDto
     * @return
     */
    Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto feeReportOrganizationUpdateReqDto);

    void delByIds(List<Long> ids);

}
