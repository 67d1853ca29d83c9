/*
 * Checks pay orders and refund orders by querying them again through the injected trade-query
 * service, with one method for each kind of order. Both methods follow the same path: reject a
 * blank id, put the id into the request, call the service, and turn ApiException or
 * VerifyException into a BizException with code -1 and the original message. The response is then
 * logged, and its status is returned, or null when the response itself is null.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.api.IPaymentCheckOrderApi;
import com.brasanor.yundt.cube.center.payment.api.query.IQueryTradeService;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.query.PayRefundOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayRefundOrderQueryResponse;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 渠道订单核对
 *
 * The order is queried again through the trade-query service, which checks it with its channel.
 * The status found is returned; a blank id or a failed query is raised as a BizException.
 */
@Service
public class PaymentCheckOrderApiImpl implements IPaymentCheckOrderApi {

    private static final Logger logger = LoggerFactory.getLogger(PaymentCheckOrderApiImpl.class);

    @Resource
    private IQueryTradeService queryTradeService;

    @Override
    public String checkPayOrder(String orderId) {
        // Blank covers null, empty and whitespace-only ids, so none of them reach the service.
        if (StringUtils.isBlank(orderId)) {
            throw new BizException("-1", "支付订单号不能为空");
        }
        PayOrderQueryRequest request = new PayOrderQueryRequest();
        request.setTradeId(orderId);
        PayOrderQueryResponse response;
        try {
            response = queryTradeService.queryPayOrder(request);
        } catch (ApiException | VerifyException e) {
            logger.error("渠道支付订单核对失败：{}", orderId, e);
            throw new BizException("-1", "渠道支付订单核对失败：" + e.getMessage());
        }
        logger.info("渠道支付订单核对：{}，结果：{}", orderId, response);
        // A null response yields a null status rather than an exception, so callers must handle
        // null.
        return response == null ? null : response.getStatus();
    }

    /**
     * Same flow as checkPayOrder, except that the id is set as refundId on a refund query request.
     */
    @Override
    public String checkRefundOrder(String refundId) {
        if (StringUtils.isBlank(refundId)) {
            throw new BizException("-1", "退款订单号不能为空");
        }
        PayRefundOrderQueryRequest request = new PayRefundOrderQueryRequest();
        request.setRefundId(refundId);
        PayRefundOrderQueryResponse response;
        try {
            response = queryTradeService.queryPayRefundOrder(request);
        } catch (ApiException | VerifyException e) {
            logger.error("渠道退款订单核对失败：{}", refundId, e);
            throw new BizException("-1", "渠道退款订单核对失败：" + e.getMessage());
        }
        logger.info("渠道退款订单核对：{}，结果：{}", refundId, response);
        return response == null ? null : response.getStatus();
    }

}
