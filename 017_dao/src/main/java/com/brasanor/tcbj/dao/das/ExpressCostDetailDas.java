/*
 * Reads and deletes express cost detail rows through ExpressCostDetailMapper. It offers the same
 * freight total, count, report list and master order difference queries as the charging access
 * class, plus a paged difference detail query. The two difference queries start PageHelper paging
 * and wrap the results in PageInfo; the others pass the request straight on.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.ExpressCostReportQueryDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDetailRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.tcbj.dao.mapper.ExpressCostDetailMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDetailDto;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDto;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExpressCostDetailDas extends AbstractBaseDas<ExpressCostDetailEo, String> {

    @Resource
    private ExpressCostDetailMapper expressCostDetailMapper;

    public BigDecimal queryTotalFreight(String startTime, String endTime, Integer chargeMode) {
        return expressCostDetailMapper.queryTotalFreight(startTime, endTime, chargeMode);
    }

    public ReInsuranceBillCountDto queryExpressCount(ExpressCostReportQueryDto queryDto) {
        return expressCostDetailMapper.queryExpressCount(queryDto);
    }

    public void deleteExpressCostDetailAndReport(LogisticStatisticReqDto reqDto) {
        expressCostDetailMapper.deleteExpressCostDetailAndReport(reqDto);
    }

    public List<ExpressCostDetailRespDto> queryPage(ExpressCostReportQueryDto reportReqDto) {
        // Not paged here: a caller that wants a single page must start PageHelper paging right
        // before this call.
        return expressCostDetailMapper.queryPage(reportReqDto);
    }

    public PageInfo<MasterOrderDifferenceDto> queryPageMasterOrderDifference(ExpressCostReportQueryDto reportReqDto) {
        PageHelper.startPage(reportReqDto.getPageNum(), reportReqDto.getPageSize());
        return new PageInfo(expressCostDetailMapper.queryPageMasterOrderDifference(reportReqDto));
    }

    public PageInfo<MasterOrderDifferenceDetailDto> queryPageMasterOrderDifferenceDetail(MasterOrderDifferenceDetailDto reportReqDto) {
        // The detail DTO carries its own pageNum and pageSize; pageNum 1 with pageSize 20 returns
        // the first 20 rows, and PageInfo reports the total across all pages.
        PageHelper.startPage(reportReqDto.getPageNum(), reportReqDto.getPageSize());
        return new PageInfo(expressCostDetailMapper.queryPageMasterOrderDifferenceDetail(reportReqDto));
    }
}
