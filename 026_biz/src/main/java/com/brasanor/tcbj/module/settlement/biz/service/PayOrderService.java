package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.PaymentWayRespDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.BatchPayOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.PayOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.PaymentWayReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.response.OrderPaymentWayRespDto;

import java.util.List;

/**
 * <p>
 * 支付订单 服务类
 * </p>
 *
 */
public interface PayOrderService {

    /**
     * 统一支付
     *
     * @param payOrderReqDto
     * @return
     */
    RestResponse<Object> unifyPay(PayOrderReqDto payOrderReqDto);

    /**
     * 查询支付方式
     *
     * @param orderNo
     * @param orgId
     * @param cusId
     * @return
     */
    RestResponse<List<PaymentWayRespDto>> queryPaymentWay(String orderNo, String orgId, String cusId);

    /**
     * 统一支付(批量)
     *
     * @param reqDto
     * @return
     */
    RestResponse<Object> unifyPayBatch(BatchPayOrderReqDto reqDto);

    /**
     * 查询支付方式-H5
     *
     * @return
     */
    RestResponse<List<PaymentWayRespDto>> queryPaymentWayBatch(PaymentWayReqDto paymentWayReqDto);

    /**
     * 查询支付方式-PC
     *
     * @param paymentWayReqDto
     * @return
     */
    RestResponse<OrderPaymentWayRespDto> queryOrderPaymentWay(PaymentWayReqDto paymentWayReqDto);
}
