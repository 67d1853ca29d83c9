/*
 * Serves the sorting expense detail report by delegating to ISortingExpenseChargingService and
 * converting its types. A page request is copied into a charging page request, the charging page
 * is fetched, then its paging metadata and each row are copied into the detail types. Updating the
 * billing organization goes to the charging service unchanged.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingReportDto;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingReportPageReqDto;
import com.brasanor.tcbj.api.dto.SortingExpenseDetailReportDto;
import com.brasanor.tcbj.api.dto.SortingExpenseDetailReportPageReqDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.brasanor.tcbj.biz.service.ISortingExpenseChargingService;
import com.brasanor.tcbj.biz.service.ISortingExpenseDetailService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 分拣费用明细报表服务实现：明细报表的行即分拣计费明细的行，查询与修改计费组织都交给分拣计费明细服务
 * </p>
 */
@Service
public class SortingExpenseDetailServiceImpl implements ISortingExpenseDetailService {

    /**
     * Supplies both the rows and the billing organization update, so this class holds no data of
     * its own.
     */
    @Resource
    private ISortingExpenseChargingService sortingExpenseChargingService;

    /**
     * With rollbackFor = Exception.class, checked exceptions roll back as well; with default
     * propagation the charging service's update joins this transaction if it is transactional.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBillOrg(UpdateBillOrgDto reqDto) {
        sortingExpenseChargingService.updateBillOrg(reqDto);
    }

    @Override
    public PageInfo<SortingExpenseDetailReportDto> page(SortingExpenseDetailReportPageReqDto reqDto) {
        // The detail request is copied into a new charging request by matching property names; a
        // property present on only one side is not carried over.
        SortingExpenseChargingReportPageReqDto chargingReqDto = new SortingExpenseChargingReportPageReqDto();
        CubeBeanUtils.copyProperties(chargingReqDto, reqDto);
        PageInfo<SortingExpenseChargingReportDto> chargingPage = sortingExpenseChargingService.page(chargingReqDto);
        // A new PageInfo is needed because the element type changes; total, page number and size
        // come over by name, while list and navigatepageNums are left out of that copy.
        PageInfo<SortingExpenseDetailReportDto> pageInfo = new PageInfo<>();
        // Paging metadata is copied by name; the rows are copied one by one below.
        CubeBeanUtils.copyProperties(pageInfo, chargingPage, "list", "navigatepageNums");
        List<SortingExpenseDetailReportDto> rows = new ArrayList<>();
        // A null list from the charging page becomes an empty list, so callers never get a null
        // list here.
        if (chargingPage.getList() != null) {
            for (SortingExpenseChargingReportDto chargingRow : chargingPage.getList()) {
                SortingExpenseDetailReportDto row = new SortingExpenseDetailReportDto();
                // Each charging row is copied by property name into a new detail row, in the same
                // order.
                CubeBeanUtils.copyProperties(row, chargingRow);
                rows.add(row);
            }
        }
        // Fills the list left out of the metadata copy: a charging page with total 42, pageNum 2
        // and pageSize 20 holding 20 rows becomes a detail page with the same numbers and 20
        // converted rows.
        pageInfo.setList(rows);
        return pageInfo;
    }
}
