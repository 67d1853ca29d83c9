package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.SortingExpenseDetailReportDto;
import com.brasanor.tcbj.api.dto.SortingExpenseDetailReportPageReqDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 分拣费用明细报表服务
 * </p>
 */
public interface ISortingExpenseDetailService {

    /**
     * 修改计费组织
     *
     * @param reqDto the ids of the rows and their new billing organization
     */
    void updateBillOrg(UpdateBillOrgDto reqDto);

    /**
     * 分页查询分拣费用明细报表
     *
     * @param reqDto the filter and the page
     * @return one page of the report
     */
    PageInfo<SortingExpenseDetailReportDto> page(SortingExpenseDetailReportPageReqDto reqDto);
}
