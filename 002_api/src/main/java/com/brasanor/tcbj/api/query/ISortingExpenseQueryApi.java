/*
 * Declares the Feign client for the sorting-expense report endpoints under /v1/sortingExpense,
 * resolved by the configured service name, or by the tcbj.center.report.api address when that
 * property is non-empty. Each call returns its data or status wrapped in a RestResponse. The paged
 * list and querySortingCount take the same filter DTO, so one set of filter values serves both.
 * executeJob and updateSortingExpense take TaskQueryParamsDro task parameters. Import calls share
 * SortingExpenseReqDto and differ in taking one record or a list.
 */
package com.brasanor.tcbj.api.query;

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
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 * 分拣费用报表 查询服务
 *
 */
@Api(tags = "分拣费用报表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ISortingExpenseQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/sortingExpense", url = "${tcbj.center.report.api:}")
public interface ISortingExpenseQueryApi {

    /**
     * 分拣费用报表分页数据
     *
     * @param sortingCostReportListPageReqDto
     * @return
     */
    @PostMapping(value = "/getSortingCostReportListPage")
    @ApiOperation(value = "分拣费用报表分页数据", notes = "根据filter查询条件查询分拣费用报表数据")
    RestResponse<PageInfo<SortingCostReportRespDto>> getSortingCostReportListPage(@RequestBody SortingCostReportListPageReqDto sortingCostReportListPageReqDto);

    /**
     * 分拣费用报表数据生成
     *
     * @param taskQueryParamsDro 任务参数设置类
     * @return
     */
    @PostMapping(value = "/executeJob")
    @ApiOperation(value = "分拣费用报表数据生成", notes = "分拣费用报表数据生成")
    RestResponse<Void> executeJob(@RequestBody TaskQueryParamsDro taskQueryParamsDro);

    /**
     * Sends contractId as a required query parameter on a GET request, and the caller gets back
     * only the RestResponse status with no data.
     */
    @GetMapping(value = "/updateSave")
    @ApiOperation(value = "更新账单数据保存", notes = "更新账单数据保存")
    RestResponse<Void> updateSave(@RequestParam("contractId")Long contractId);

    /**
     * 根据出库时间、单据号和商品长编码查询分拣费用
     * @param outWarehouseTime
     * @param documentNo
     * @param goodsLongCode
     * @return
     */
    @GetMapping("/getSortingExpenseByOutWarehouseTimeAndDocumentNo")
    @ApiOperation(value = "更新账单数据保存", notes = "更新账单数据保存")
    RestResponse<SortingExpenseRespDto> getSortingExpenseByOutWarehouseTimeAndDocumentNo(@RequestParam("outWarehouseTime") String outWarehouseTime, @RequestParam("documentNo") String documentNo,@RequestParam("goodsLongCode") String goodsLongCode);
    /**
     * 导入调整分拣费用
     *
     * @param sortingExpenseReqDtos
     * @return
     */
    @PostMapping(value = "/bathImportUpdate")
    @ApiOperation(value = "导入调整分拣费用", notes = "导入调整分拣费用")
    RestResponse<Void> bathImportUpdate(@RequestBody List<SortingExpenseReqDto> sortingExpenseReqDtos);

    /**
     * The single lookup above sends three query parameters, but this posts a list of
     * SortingExpenseQueryDto as a JSON body and receives a list of results, so many lookups fit in
     * one request.
     */
    @PostMapping(value = "/getSortingExpenseByList")
    @ApiOperation(value = "更新账单数据保存", notes = "更新账单数据保存")
    RestResponse<List<SortingExpenseRespDto>> getSortingExpenseByList(@RequestBody List<SortingExpenseQueryDto> sortingExpenseQueryDto);


    @PostMapping(value = "/edit")
    @ApiOperation(value = "分拣费用-编辑", notes = "分拣费用-编辑")
    RestResponse<Void> edit(@RequestBody SortingExpenseReqDto sortingExpenseReqDto);

    /**
     * 分拣费用报表-统计数据
     *
     * @param sortingCostReportListPageReqDto
     * @return
     */
    @PostMapping(value = "/querySortingCount")
    @ApiOperation(value = "分拣费用报表统计数据", notes = "分拣费用报表统计数据")
    RestResponse<ReInsuranceBillCountDto> querySortingCount(@RequestBody(required = false) SortingCostReportListPageReqDto sortingCostReportListPageReqDto);

    /**
     * 批量更新分拣费用数据
     *
     * @return
     */
    @PostMapping(value = "/updateSortingExpense")
    @ApiOperation(value = "批量更新分拣费用数据", notes = "批量更新分拣费用数据")
    RestResponse<Void> updateSortingExpense(@RequestBody List<TaskQueryParamsDro> list);

    /**
     * Posts a SortingCostReportUpdateReqDto as the lookup criteria and expects exactly one
     * SortingExpenseRespDto rather than a list.
     */
    @PostMapping(value = "/getByGroup")
    @ApiOperation(value = "根据条件查询", notes = "根据条件查询")
    RestResponse<SortingExpenseRespDto> getByGroup(@RequestBody  SortingCostReportUpdateReqDto sortingCostReportUpdateReqDto);

    /**
     * 分拣费用更新归档标识
     * @param feeReportPlaceUpdateReqDto
     * @return
     */
    @PostMapping(value = "/updatePlaceStatus")
    @ApiOperation(value = "分拣费用报表更新归档标识", notes = "分拣费用报表更新归档标识")
    RestResponse<Integer> updatePlaceStatus(@RequestBody @Validated FeeReportPlaceUpdateReqDto feeReportPlaceUpdateReqDto);

    /**
     * Edits one imported record per call, while bathImportUpdate sends a whole list of the same
     * DTO type in one request.
     */
    @PostMapping(value = "/editByImport")
    @ApiOperation(value = "分拣费用-根据导入编辑分拣费用信息", notes = "分拣费用-根据导入编辑分拣费用信息")
    RestResponse<Void> editByImport(@RequestBody SortingExpenseReqDto sortingExpenseReqDto);

    /**
     * Adds imported records as a list in a single POST body, so an empty list is still a valid
     * request shape.
     */
    @PostMapping(value = "/addByImport")
    @ApiOperation(value = "分拣费用-根据导入新增分拣费用信息", notes = "分拣费用-根据导入新增分拣费用信息")
    RestResponse<Void> addByImport(@RequestBody List<SortingExpenseReqDto> sortingExpenseReqDto);

    /**
     * Deletion goes through POST with the ids as a JSON array in the body rather than through an
     * HTTP DELETE with path variables.
     */
    @PostMapping(value = "/delByIds")
    @ApiOperation(value = "分拣费用-根据id删除分拣费用", notes = "分拣费用-根据id删除分拣费用")
    RestResponse<Void> delByIds(@RequestBody List<Long> ids);

}
