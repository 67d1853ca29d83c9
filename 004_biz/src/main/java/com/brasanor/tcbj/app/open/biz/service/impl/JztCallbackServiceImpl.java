/*
 * Accepts order-status and outbound-result callbacks by logging their order number and status or
 * inbound/outbound number, then returning an empty success response.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.JztCallbackService;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderStatusCallbackReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOutboundCallbackReqDto;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 九州通回调Service实现
 */
@Service
public class JztCallbackServiceImpl implements JztCallbackService {
    private static final Logger log = LogManager.getLogger(JztCallbackServiceImpl.class);

    /**
     * Only logs the callback. Nothing is stored or changed here, and the caller always gets
     * RestResponse.VOID.
     */
    @Override
    public RestResponse<Void> handleOrderStatus(JztOrderStatusCallbackReqDto reqDto) {
        log.info("九州通订单状态回传, orderNo={}, status={}", reqDto.getOrderNo(), reqDto.getStatus());
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> handleOutboundResult(JztOutboundCallbackReqDto reqDto) {
        log.info("九州通出库结果回传, orderNo={}, inoutNo={}", 
                reqDto.getOrderNo(), reqDto.getInoutNo());
        return RestResponse.VOID;
    }
}
