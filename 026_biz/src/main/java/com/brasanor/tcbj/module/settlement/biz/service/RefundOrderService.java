package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.settlement.biz.dto.request.RefundOrderReqDto;

/**
 * <p>
 * 退款订单 服务类
 * </p>
 *
 */
public interface RefundOrderService {

    /**
     * 退款
     *
     * @param refundOrderReqDto
     * @return
     */
    RestResponse<Void> refundOrder(RefundOrderReqDto refundOrderReqDto);

    /**
     * 判断订单是否不允许再次退款
     *
     * @param orderNo
     * @return 是否可再次退款 true:不允许再次退款
     */
    RestResponse<Boolean> checkIfNextRefund(String orderNo);
}
