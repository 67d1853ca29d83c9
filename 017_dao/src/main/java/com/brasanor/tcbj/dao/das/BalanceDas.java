/*
 * Rebate balance queries, all delegated to BalanceMapper: a total-account list built from a
 * request DTO, and change-detail and carryover lists for customers over a date range.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.RebateDetailReqDto;
import com.brasanor.tcbj.api.dto.response.RebateDetailRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.BalanceEo;
import com.brasanor.tcbj.dao.mapper.BalanceMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * balance DAS
 *
 */
@Service
public class BalanceDas extends AbstractBaseDas<BalanceEo, String> {

    @Resource
    private BalanceMapper balanceMapper;

    /**
     * 返利明细出总账户
     *
     * @param rebateDetailReqDto
     * @return
     */
    public List<RebateDetailRespDto> getBalanceAccountList(RebateDetailReqDto rebateDetailReqDto) {
        return balanceMapper.getBalanceAccountList(rebateDetailReqDto);
    }

    /**
     * 返利余额变化明细
     *
     * @param customerIds
     * @param startDate
     * @param endDate
     * @return
     */
    public List<RebateDetailRespDto> getBalanceChangeDetailList(List<Long> customerIds, String startDate, String endDate) {
        // Start and end dates are passed on as unparsed strings, so their format must match what
        // the mapper's SQL compares against.
        return balanceMapper.getBalanceChangeDetailList(customerIds, startDate, endDate);
    }

    /**
     * 返利余额结转
     *
     * @param customerIds
     * @param startDate
     * @param endDate
     * @return
     */
    public List<RebateDetailRespDto> getBalanceCarryover(List<Long> customerIds, String startDate, String endDate) {
        // Takes the same customer ids and date range as the change-detail query; none of the three
        // calls is paged.
        return balanceMapper.getBalanceCarryover(customerIds, startDate, endDate);
    }
}
