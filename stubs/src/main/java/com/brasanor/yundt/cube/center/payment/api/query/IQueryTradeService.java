package com.brasanor.yundt.cube.center.payment.api.query;

import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.query.PayRefundOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayRefundOrderQueryResponse;

/** Stand-in for the platform payment center's trade-query API (outside code); answered by the centers' stand-in. */
public interface IQueryTradeService {

    PayOrderQueryResponse queryPayOrder(PayOrderQueryRequest request) throws ApiException, VerifyException;

    PayRefundOrderQueryResponse queryPayRefundOrder(PayRefundOrderQueryRequest request) throws ApiException, VerifyException;
}
