/*
 * Spring service for reinsurance bills. It adds aggregate queries (counts, sums, per-organisation
 * summaries and a premium count), a PageHelper-paged list wrapped in PageInfo, and a batch logical
 * delete by id.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.ReInsuranceBillReqDto;
import com.brasanor.tcbj.api.dto.request.ReInsurancePremiumReqDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillOrgSummaryDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillSumDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ReInsuranceBillEo;
import com.brasanor.tcbj.dao.mapper.ReInsuranceBillMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ReInsuranceBillDas extends AbstractBaseDas<ReInsuranceBillEo, String> {

    @Resource
    private ReInsuranceBillMapper reInsuranceBillMapper;

    /**
     * Returns a list of count objects from one bill filter, unlike queryPremiumCount, which
     * returns a single one.
     */
    public List<ReInsuranceBillCountDto> queryBillingCount(ReInsuranceBillReqDto reInsuranceBillReqDto) {
        return reInsuranceBillMapper.queryBillingCount(reInsuranceBillReqDto);
    }

    public ReInsuranceBillSumDto queryBillingSum(ReInsuranceBillReqDto reInsuranceBillReqDto) {
        return reInsuranceBillMapper.queryBillingSum(reInsuranceBillReqDto);
    }

    public List<ReInsuranceBillOrgSummaryDto> queryBillingSummaryByOrg(ReInsuranceBillReqDto reInsuranceBillReqDto) {
        return reInsuranceBillMapper.queryBillingSummaryByOrg(reInsuranceBillReqDto);
    }

    public ReInsuranceBillCountDto queryPremiumCount(ReInsurancePremiumReqDto reInsurancePremiumReqDto) {
        return reInsuranceBillMapper.queryPremiumCount(reInsurancePremiumReqDto);
    }

    public PageInfo<ReInsuranceBillRespDto> queryByPage(ReInsuranceBillReqDto reInsuranceBillReqDto) {
        // Must stay directly before the mapper call, because PageHelper applies this setting only
        // to the next query on the current thread.
        PageHelper.startPage(reInsuranceBillReqDto.getPageNum(), reInsuranceBillReqDto.getPageSize());
        List<ReInsuranceBillRespDto> reInsuranceBillRespDtos = reInsuranceBillMapper.queryByPage(reInsuranceBillReqDto);
        // PageInfo takes its total and page numbers from the Page that PageHelper returned, so the
        // list is passed to it straight from the mapper.
        return new PageInfo<>(reInsuranceBillRespDtos);
    }

    /**
     * 逻辑删除流水
     * @param ids
     */
    public void logicDeleteByIdsBatch(List<Long> ids){
        // All ids are sent to the mapper in one batch call, and nothing is returned, so the caller
        // cannot see how many rows changed.
        reInsuranceBillMapper.logicDeleteByIdsBatch(ids);
    }
}
