package com.brasanor.yundt.cube.center.payment.api.trade;

import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;

/** Stand-in for the platform payment center's trade-creation API (outside code); answered by the centers' stand-in. */
public interface ICreateTradeService {

    PayResponse createPayOrder(PayRequest payRequest) throws ApiException, VerifyException;

    RefundResponse createRefundOrder(RefundRequest refundRequest) throws ApiException, VerifyException;
}
