/*
 * Reads, pages, counts, flags and deletes sorting expense records by delegating to
 * SortingExpenseMapper, on top of the generic AbstractBaseDas operations. The two report pages
 * share request types with their count methods. getSortingCostReportListPage shares its type with
 * querySortingCount, and getSortingBillReportListPage shares its type with
 * getSortingBillReportListPageCount, so one request object can drive both a page and its totals.
 * Paging relies on the PageHelper state set just before each mapper call.
 */
package com.brasanor.tcbj.dao.das;

import cn.hutool.core.collection.CollUtil;

import com.brasanor.tcbj.api.dto.request.SortingBillReportListPageReqDto;
import com.brasanor.tcbj.api.dto.request.SortingCostReportListPageReqDto;
import com.brasanor.tcbj.api.dto.request.SortingExpenseQueryDto;
import com.brasanor.tcbj.api.dto.request.TaskQueryParamsDro;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.SortingBillCountDto;
import com.brasanor.tcbj.api.dto.response.SortingBillRespDto;
import com.brasanor.tcbj.api.dto.response.SortingExpenseRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SortingExpenseEo;
import com.brasanor.tcbj.dao.mapper.SortingExpenseMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 分拣费用表 Dao服务类
 *
 */
@Service
public class SortingExpenseDas extends AbstractBaseDas<SortingExpenseEo, String> {


    @Resource
    private SortingExpenseMapper sortingExpenseMapper;

    /**
     * Delegates to the mapper's querySortingExpenseData2 statement. querySortingExpenseDataNew
     * delegates to querySortingExpenseData2New, and both take the same task query parameters.
     */
    public List<SortingExpenseEo> querySortingExpenseData(TaskQueryParamsDro dro){
        return sortingExpenseMapper.querySortingExpenseData2(dro);
    }

    public List<SortingExpenseEo> querySortingExpenseDataNew(TaskQueryParamsDro dro){
        return sortingExpenseMapper.querySortingExpenseData2New(dro);
    }
    public List<SortingExpenseEo> querySortingExpense(List<SortingExpenseQueryDto> queryDtoList){
        return sortingExpenseMapper.querySortingExpense(queryDtoList);
    }

    /**
     * 计算分拣单的总条数
     */
    public ReInsuranceBillCountDto querySortingCount(SortingCostReportListPageReqDto sortingCostReportListPageReqDto) {
        return sortingExpenseMapper.querySortingCount(sortingCostReportListPageReqDto);
    }

    public PageInfo<SortingExpenseRespDto> getSortingCostReportListPage(SortingCostReportListPageReqDto reqDto) {
        // startPage must come directly before the mapper call, because PageHelper applies the page
        // to the next query run on this thread. With pageNum 2 and pageSize 20 it fetches rows 21
        // to 40 and also runs a count, which PageInfo exposes as the total.
        PageHelper.startPage(reqDto.getPageNum(),reqDto.getPageSize());
        return new PageInfo<>(sortingExpenseMapper.getSortingCostReportListPage(reqDto));
    }

    public PageInfo<SortingBillRespDto> getSortingBillReportListPage(SortingBillReportListPageReqDto reqDto) {
        PageHelper.startPage(reqDto.getPageNum(),reqDto.getPageSize());
        return new PageInfo<>(sortingExpenseMapper.getSortingBillReportListPage(reqDto));
    }

    public SortingBillCountDto getSortingBillReportListPageCount(SortingBillReportListPageReqDto reqDto) {
        return sortingExpenseMapper.getSortingBillReportListPageCount(reqDto);
    }

    /**
     * Null or empty ids return 0 without reaching the mapper, which is the same answer as an
     * update that matched nothing.
     */
    public int updateIfApportionByIds(List<Long> ids, Integer ifApportion) {
        if (CollUtil.isEmpty(ids)) {
            return 0;
        }
        return sortingExpenseMapper.updateIfApportionByIds(ids, ifApportion);
    }

    /**
     * Unlike updateIfApportionByIds, the ids reach the mapper as given, with no empty-list check.
     */
    public void logicDeleteByIdsBatch(List<Long> ids) {
        sortingExpenseMapper.logicDeleteByIdsBatch(ids);
    }

    public int physicalDeleteByIds(List<Long> ids) {
        return sortingExpenseMapper.physicalDeleteByIds(ids);
    }
}
