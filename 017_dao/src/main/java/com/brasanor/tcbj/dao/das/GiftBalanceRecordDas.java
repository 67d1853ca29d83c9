/*
 * Spring service over the generic base with the gift balance record entity, forwarding a summary
 * statistics query and five per-customer lookups to one injected mapper. Each lookup takes a list
 * of customer ids. The statement and freeze lookups also take a start and an end date as strings,
 * while the initial balance lookup takes only a start date. Every method returns a list of the
 * same summary DTO, unchanged.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.FreeGiftSummaryReqDto;
import com.brasanor.tcbj.api.dto.response.FreeGiftSummaryRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.GiftBalanceRecordEo;
import com.brasanor.tcbj.dao.mapper.GiftBalanceRecordMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 赠品记录表 Das
 */
@Service
public class GiftBalanceRecordDas extends AbstractBaseDas<GiftBalanceRecordEo, String> {
    @Resource
    private GiftBalanceRecordMapper giftBalanceRecordMapper;

    public List<FreeGiftSummaryRespDto> FreeGiftSummaryStatistics(FreeGiftSummaryReqDto freeGiftSummaryReqDto) {
        return giftBalanceRecordMapper.FreeGiftSummaryStatistics(freeGiftSummaryReqDto);
    }

    public List<FreeGiftSummaryRespDto> getReturnBalanceByCustomerIds (List<Long> customerIds) {
        return giftBalanceRecordMapper.getReturnBalanceByCustomerIds(customerIds);
    }

    public List<FreeGiftSummaryRespDto> getUsedGiftQuotaByCustomerIds (List<Long> customerIds) {
        return giftBalanceRecordMapper.getUsedGiftQuotaByCustomerIds(customerIds);
    }

    public List<FreeGiftSummaryRespDto> getBalanceStatementByCustomerIds (List<Long> customerIds, String startDate, String endDate) {
        return giftBalanceRecordMapper.getBalanceStatementByCustomerIds(customerIds, startDate, endDate);
    }

    public List<FreeGiftSummaryRespDto> getBalanceFreezeByCustomerIds (List<Long> customerIds, String startDate, String endDate) {
        return giftBalanceRecordMapper.getBalanceFreezeByCustomerIds(customerIds, startDate, endDate);
    }

    /**
     * Takes a start date but no end date, unlike the two methods above. The dates stay strings, so
     * their format is whatever the mapper's query expects.
     */
    public List<FreeGiftSummaryRespDto> getGiftBalanceInitial (List<Long> customerIds, String startDate) {
        return giftBalanceRecordMapper.getGiftBalanceInitial(customerIds, startDate);
    }
}
