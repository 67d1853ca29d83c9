/*
 * Data access for AccountBillEo with String keys: it inherits AbstractBaseDas operations and adds
 * one bill-statistics query delegated to AccountBillMapper.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.AccountBillStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.AccountBillStatisticsRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.AccountBillEo;
import com.brasanor.tcbj.dao.mapper.AccountBillMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *
 * AccountBill DAS
 *
 */
@Service
public class AccountBillDas extends AbstractBaseDas<AccountBillEo, String> {

    @Resource
    private AccountBillMapper accountBillMapper;

    /**
     * 账单中心-账单统计
     * 返参： 交易总额 and 月初月末时间  and 账单笔数
     * @return
     */
    public List<AccountBillStatisticsRespDto> accountBillStatistics(AccountBillStatisticsReqDto accountBillStatisticsReqDto) {
        // No paging is set before this call, so the mapper's result is returned unpaged.
        return accountBillMapper.accountBillStatistics(accountBillStatisticsReqDto);
    }

}
