/*
 * Exposes sorting bill reports. The list page, its count and a place-status update are each
 * forwarded unchanged to ISortingBillService, and the result is wrapped in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.SortingBillReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.SortingBillCountDto;
import com.brasanor.tcbj.api.dto.response.SortingBillRespDto;
import com.brasanor.tcbj.api.query.ISortingBillQueryApi;
import com.brasanor.tcbj.biz.service.ISortingBillService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 分拣账单查询接口
 */
@Service
public class SortingBillQueryApiImpl implements ISortingBillQueryApi {

    @Resource
    private ISortingBillService sortingBillService;

    @Override
    public RestResponse<PageInfo<SortingBillRespDto>> getSortingBillReportListPage(SortingBillReportListPageReqDto sortingBillReportListPageReqDto) {
        // The list page and the count below take the same request DTO, so a caller can pass one
        // filter to both to get a page and its matching totals.
        return new RestResponse<>(sortingBillService.getSortingBillReportListPage(sortingBillReportListPageReqDto));
    }

    @Override
    public RestResponse<SortingBillCountDto> getSortingBillReportListPageCount(SortingBillReportListPageReqDto sortingBillReportListPageReqDto) {
        return new RestResponse<>(sortingBillService.getSortingBillReportListPageCount(sortingBillReportListPageReqDto));
    }

    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // The Integer result is passed back exactly as the service returns it; this layer does not
        // inspect it.
        return new RestResponse<>(sortingBillService.updatePlaceStatus(updateReqDto));
    }
}
