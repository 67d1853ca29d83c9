/*
 * Declares three notification callbacks: a parameterless recorded notice, and payment and refund
 * notices that each take their own request DTO.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.PayNotifyReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PayRefundNotifyReqDto;

public interface ISettlementNotifyService {

    /**
     * 已记账通知回调接口
     */
    void recordedNotify();

    /**
     * 线下支付通知
     *
     * @param paymentBatchReqDto
     */
    void batchPayNotify(PayNotifyReqDto paymentBatchReqDto);

    /**
     * 退账回调测试接口
     *
     * @param paramReqDto
     */
    void refundNotify(PayRefundNotifyReqDto paramReqDto);

}
