/*
 * Declares the delivery-fee statistics report contract: a paged list and a matching summary count,
 * both driven by SortingBillReportListPageReqDto, plus an update of order placement that returns
 * an Integer.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.SortingBillReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.SortingBillCountDto;
import com.brasanor.tcbj.api.dto.response.SortingBillRespDto;
import com.github.pagehelper.PageInfo;

public interface ISortingBillService{


    /**
     * 配送费用统计列表分页
     */
    PageInfo<SortingBillRespDto> getSortingBillReportListPage(SortingBillReportListPageReqDto billReportListPageReqDto);

    /**
     * 配送费用统计列表分页条件统计
     * @param param
     * @return
     */
    SortingBillCountDto getSortingBillReportListPageCount(SortingBillReportListPageReqDto param);


    /**
     * 更新订单归属
     * @param feeReportOrganizationUpdateReqDto
     * @return
     */
    Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto feeReportOrganizationUpdateReqDto);
}
