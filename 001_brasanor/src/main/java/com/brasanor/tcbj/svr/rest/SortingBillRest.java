/*
 * Serves the sorting bill report endpoints under /v1/sortingBill. Each call goes to one injected
 * ISortingBillQueryApi bean, and its RestResponse is returned unchanged. The list and count
 * methods take the same request DTO, so a page and its totals can be fetched with identical
 * filters.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.SortingBillReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.SortingBillCountDto;
import com.brasanor.tcbj.api.dto.response.SortingBillRespDto;
import com.brasanor.tcbj.api.query.ISortingBillQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/sortingBill")
public class SortingBillRest implements ISortingBillQueryApi {

    @Resource
    private ISortingBillQueryApi sortingBillQueryApi;

    @Override
    public RestResponse<PageInfo<SortingBillRespDto>> getSortingBillReportListPage(SortingBillReportListPageReqDto sortingBillReportListPageReqDto) {
        return sortingBillQueryApi.getSortingBillReportListPage(sortingBillReportListPageReqDto);
    }

    @Override
    public RestResponse<SortingBillCountDto> getSortingBillReportListPageCount(SortingBillReportListPageReqDto sortingBillReportListPageReqDto) {
        // Takes the same DTO as the list call but returns aggregate counts in a
        // SortingBillCountDto instead of rows.
        return sortingBillQueryApi.getSortingBillReportListPageCount(sortingBillReportListPageReqDto);
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // The Integer result is whatever the delegate reports for the status update.
        return sortingBillQueryApi.updatePlaceStatus(updateReqDto);
    }

}
