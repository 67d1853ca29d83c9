/*
 * Spring service over the generic base with the logistics detail entity and a String key,
 * forwarding its queries, counts, logical deletes and batch updates to one injected mapper. Only
 * the two logical deletes and the daily delivery page query add logic of their own: the deletes
 * check their filters before the mapper runs, and that query starts PageHelper paging. Every other
 * method returns the mapper's result unchanged.
 */
package com.brasanor.tcbj.dao.das;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.finance.api.dto.response.logistic.AppointAreaQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilLinkQueryRespDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticReportReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.FinLogisticDetailEo;
import com.brasanor.tcbj.dao.mapper.FinLogisticDetailMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class FinLogisticDetailDas extends AbstractBaseDas<FinLogisticDetailEo, String> {

    /**
     * This is the only data path; each method below calls it.
     */
    @Resource
    private FinLogisticDetailMapper finLogisticDetailMapper;

    public List<OilLinkQueryRespDto> queryOilLinkList(String startTime, String endTime, String customerCode, Date updateTime) {
        return finLogisticDetailMapper.queryOilLinkList(startTime,endTime, customerCode, updateTime);
    }

    public List<AppointAreaQueryRespDto> queryAppointArea(List<Long> logisticsModeIds) {
        return finLogisticDetailMapper.queryAppointArea(logisticsModeIds);
    }

    public void logicDeleteLogistic(LogisticStatisticReqDto dto) {
        // The call is rejected only when no filter at all is given: no contract id, no complete
        // time range, no document number, no relevance number and an empty document number list. A
        // time range counts only when both ends are set, so a request carrying just startTime and
        // nothing else still throws with code -1.
        if (ObjectUtils.isEmpty(dto.getContractId()) && (StringUtils.isBlank(dto.getStartTime()) || StringUtils.isBlank(dto.getEndTime())) && StringUtils.isBlank(dto.getDocumentNo()) && StringUtils.isBlank(dto.getRelevanceNo()) && CollectionUtil.isEmpty(dto.getDocumentNos())) {
            throw new BizException("-1", "删除物流费用报表数据异常，请求参数有误");
        }
        finLogisticDetailMapper.logicDeleteLogistic(dto);
    }

    public void logicDeleteDailyDeliveryReportLogistic(LogisticStatisticReqDto dto) {
        // Both ends of the range are required here, and no other filter can stand in for them;
        // either one blank throws code -1 before the mapper runs.
        if (StringUtils.isBlank(dto.getStartTime()) || StringUtils.isBlank(dto.getEndTime())) {
            throw new BizException("-1", "删除每日发货报表物流费用明细异常，请求参数开始/结束时间不能为空");
        }
        finLogisticDetailMapper.logicDeleteDailyDeliveryReportLogistic(dto);
    }

    public void deleteDetailAndReport(LogisticStatisticReqDto dto) {
        // No parameter check runs here, unlike the two logical deletes above, so the dto reaches
        // the mapper as given.
        finLogisticDetailMapper.deleteDetailAndReport(dto);
    }

    public List<FinLogisticsReportRespDto> queryPage(FinLogisticReportReqDto dto) {
        // Returns the mapper's whole list, because no page is started here; paging applies only if
        // the caller already called PageHelper.startPage.
        return finLogisticDetailMapper.queryPage(dto);
    }

    public PageInfo<FinLogisticDetailRespDto> queryPageForDailyDeliveryReport(FinLogisticReportReqDto dto) {
        // startPage holds the page number and size for the current thread and applies them to the
        // next query, so it must stay directly before the mapper call; PageInfo then reads the
        // total and the page rows from the returned list.
        PageHelper.startPage(dto.getPageNum(), dto.getPageSize());
        return new PageInfo<>(finLogisticDetailMapper.queryPageForDailyDeliveryReport(dto));
    }

    public ReInsuranceBillCountDto queryLogisticsAbnormalCount(FinLogisticReportReqDto dto) {
        return finLogisticDetailMapper.queryLogisticsAbnormalCount(dto);
    }

    public ReInsuranceBillCountDto queryLogisticsCount(FinLogisticReportReqDto dto) {
        return finLogisticDetailMapper.queryLogisticsCount(dto);
    }

    public ReInsuranceBillCountDto queryLogisticsCountTotalAmount(FinLogisticReportReqDto dto) {
        return finLogisticDetailMapper.queryLogisticsCountTotalAmount(dto);
    }

    public void logicDeleteByIdsBatch(List<Long> ids) {
        finLogisticDetailMapper.logicDeleteByIdsBatch(ids);
    }

    public int updateBillingFeeFlagByIds(List<Long> ids, Integer billingFeeFlag) {
        return finLogisticDetailMapper.updateBillingFeeFlagByIds(ids, billingFeeFlag);
    }

    public int countEligibleBillingFeeFlagByIds(List<Long> ids) {
        return finLogisticDetailMapper.countEligibleBillingFeeFlagByIds(ids);
    }

    public void updateBatchForImport(List<FinLogisticDetailEo> list) {
        finLogisticDetailMapper.updateBatchForImport(list);
    }

    public void updateChildAmountAttributionBatch(List<FinLogisticDetailEo> list, Integer billingFeeFlag) {
        finLogisticDetailMapper.updateChildAmountAttributionBatch(list, billingFeeFlag);
    }
}
