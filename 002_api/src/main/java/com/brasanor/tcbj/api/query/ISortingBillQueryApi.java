package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.SortingBillReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.SortingBillCountDto;
import com.brasanor.tcbj.api.dto.response.SortingBillRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 分拣账单报表 查询服务
 * </p>
 *
 */
@Api(tags = "分拣账单报表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ISortingBillQueryApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/sortingBill", url = "${tcbj.center.report.api:}")
public interface ISortingBillQueryApi {

    /**
     * 分拣账单报表-分页数据
     *
     * @param sortingBillReportListPageReqDto
     * @return
     */
    @PostMapping(value = "/getSortingBillReportListPage")
    @ApiOperation(value = "分拣账单报表分页数据", notes = "分拣账单报表分页数据")
    RestResponse<PageInfo<SortingBillRespDto>> getSortingBillReportListPage(@RequestBody SortingBillReportListPageReqDto sortingBillReportListPageReqDto);

    /**
     * 分拣账单报表-统计数据
     *
     * @param sortingBillReportListPageReqDto
     * @return
     */
    @PostMapping(value = "/getSortingBillReportListPageCount")
    @ApiOperation(value = "分拣账单报表统计数据", notes = "分拣账单报表统计数据")
    RestResponse<SortingBillCountDto> getSortingBillReportListPageCount(@RequestBody SortingBillReportListPageReqDto sortingBillReportListPageReqDto);

    /**
     * 分拣账单更新归档标识
     * @param feeReportPlaceUpdateReqDto
     * @return
     */
    @PostMapping(value = "/updatePlaceStatus")
    @ApiOperation(value = "分拣账单更新归档标识", notes = "分拣账单更新归档标识")
    RestResponse<Integer> updatePlaceStatus(@RequestBody @Validated FeeReportPlaceUpdateReqDto feeReportPlaceUpdateReqDto);
}
