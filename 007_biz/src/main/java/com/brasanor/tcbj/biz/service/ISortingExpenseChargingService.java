/*
 * Declares the logistics-fee charging report operations: paging and counting with
 * SortingExpenseChargingReportPageReqDto, a Boolean check on that same filter, updates to bill
 * organization, fee flag and placement, and bulk insertion of SortingExpenseEo entities.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.SortingExpenseChargingReportDto;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingReportPageReqDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.brasanor.tcbj.api.dto.UpdateBillingFeeFlagDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.dao.eo.SortingExpenseEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ISortingExpenseChargingService{


    /**
     * 配送费用统计列表分页
     */
    PageInfo<SortingExpenseChargingReportDto> page(SortingExpenseChargingReportPageReqDto billReportListPageReqDto);


    /**
     * Reuses the page filter type, so the check is made over a filtered set rather than a single
     * record.
     */
    Boolean hasPlacedFlag(SortingExpenseChargingReportPageReqDto billReportListPageReqDto);

    void updateBillOrg(UpdateBillOrgDto infoDto);

    void updateBillingFeeFlag(UpdateBillingFeeFlagDto infoDtos);


    /**
     * Accepts persistence entities from the dao.eo package directly, while the other methods here
     * take DTOs.
     */
    void insertBatchByExpenseEos(List<SortingExpenseEo> expenseEos);

    ReInsuranceBillCountDto querySortingCount(SortingExpenseChargingReportPageReqDto param);


    /**
     * 更新订单归属
     * @param feeReportOrganizationUpdateReqDto
     * @return
     */
    Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto feeReportOrganizationUpdateReqDto);
}
