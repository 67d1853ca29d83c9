/*
 * Reads and changes express cost charging rows through ExpressCostChargingMapper. It covers
 * freight totals, counts, report lists, organization and billing flag updates, and deletions by
 * report id or billing key. Only queryPageMasterOrderDifference starts paging itself; the other
 * methods pass the request on unchanged and return the mapper's result.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.ExpressCostReportQueryDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.brasanor.tcbj.api.dto.UpdateBillingFeeFlagDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostChargingRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ExpressCostChargingEo;
import com.brasanor.tcbj.dao.mapper.ExpressCostChargingMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDto;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExpressCostChargingDas extends AbstractBaseDas<ExpressCostChargingEo, String> {

    @Resource
    private ExpressCostChargingMapper mapper;

    public BigDecimal queryTotalFreight(String startTime, String endTime, Integer chargeMode) {
        return mapper.queryTotalFreight(startTime, endTime, chargeMode);
    }

    public ReInsuranceBillCountDto queryExpressCount(ExpressCostReportQueryDto queryDto) {
        return mapper.queryExpressCount(queryDto);
    }

    public void deleteExpressCostDetailAndReport(LogisticStatisticReqDto reqDto) {
        // Returns nothing, so callers cannot tell from this method how many rows were removed.
        mapper.deleteExpressCostDetailAndReport(reqDto);
    }

    public List<ExpressCostChargingRespDto> queryPage(ExpressCostReportQueryDto reportReqDto) {
        // No startPage is issued here, so the list is unpaged unless the caller started PageHelper
        // paging just before this call.
        return mapper.queryPage(reportReqDto);
    }

    public PageInfo<MasterOrderDifferenceDto> queryPageMasterOrderDifference(ExpressCostReportQueryDto reportReqDto) {
        PageHelper.startPage(reportReqDto.getPageNum(), reportReqDto.getPageSize());
        // PageInfo wraps the Page returned after startPage; pageNum 3 with pageSize 50 covers rows
        // 101 to 150 and also carries the total.
        return new PageInfo(mapper.queryPageMasterOrderDifference(reportReqDto));
    }

    public int updateBillOrg(UpdateBillOrgDto reqDto) {
        return mapper.updateBillOrg(reqDto);
    }

    /**
     * 更新计费标识
     */
    public int updateBillingFeeFlag(UpdateBillingFeeFlagDto reqDto) {
        return mapper.updateBillingFeeFlag(reqDto);
    }

    /**
     * 根据报表ID逻辑删除计费明细数据
     */
    public int logicDeleteByReportId(Long reportId) {
        // Returns the count the mapper reports, so zero means no row matched the report id.
        return mapper.logicDeleteByReportId(reportId);
    }

    /**
     * 删除已存在的数据
     */
    public int deleteExistingBillingKeys(List<ExpressCostChargingEo> records) {
        return mapper.deleteExistingBillingKeys(records);
    }
}
