package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyTradeResultReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTradeResultRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Stores verification results per trade and runs the daily reconciliation jobs. Each verify job
 * takes the day to check as a string and may throw checked exceptions, which callers must handle.
 */
public interface IVerifyTradeResultService {

    Long addVerifyTradeResult(VerifyTradeResultReqDto verifyTradeResultReqDto);

    void modifyVerifyTradeResult(VerifyTradeResultReqDto verifyTradeResultReqDto);

    void removeVerifyTradeResult(String tradeId, Long id);

    VerifyTradeResultRespDto queryById(Long id);

    PageInfo<VerifyTradeResultRespDto> queryByPage(String tradeId, Integer pageNum, Integer pageSize);


    /**
     * 威富通主动对账任务
     *
     * @param date
     * @throws Exception
     */
    void verifyWftPay(String date) throws Exception;

    /**
     * Djp账户流水 主动对账任务 (收款)
     *
     * @param date
     * @throws Exception
     */
    void verifyDjpPayFlow(String date) throws Exception;


    /**
     * Djp账户流水 主动对账任务 提现
     *
     * @param date
     * @throws Exception
     */

    void verifyDjpTiXianFlow(String date) throws Exception;

    /**
     * 威富通流水 主动对账任务 退款
     *
     * @param date
     * @throws Exception
     */
    void verifyWftTuiKuanFlow(String date) throws Exception;


    /**
     * 分页查询待对账的交易
     *
     * @param date     对账日期
     * @param pageNum  页码
     * @param pageSize 每页条数
     */
    PageInfo<VerifyTradeResultRespDto> queryWaitVerifyByPage(String date, Integer pageNum, Integer pageSize);

}
