/*
 * Validates a pay request, resolves the partner configuration and gateway for its pay type and
 * partner, and builds and stores a payment order from them. execute is the entry point: it calls
 * _validate, which runs the base request checks and then a duplicate check on the store order id,
 * and then calls _execute. _execute does the two lookups and hands them to packagePayOrder.
 * packagePayOrder returns an order already stored for the same store, store order id and gateway;
 * otherwise it fills a new order and inserts it, adding an attach-info record only when the
 * request has no pay info.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.biz.CommonConstants;
import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.CheckStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.NotifyStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayFactory;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayServiceFactory;
import com.brasanor.yundt.cube.center.payment.service.gateway.PartnerConfigManager;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.GatewayEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.StoreEo;

import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>Title:创建支付订单 </p>
 * <p>Description:UnionPayOrderCreateServiceImpl </p>
 *
 */
@Service("unionPayOrderCreateServiceImpl")
public class UnionPayOrderCreateServiceImpl {

    private static final Logger log = LoggerFactory.getLogger(UnionPayOrderCreateServiceImpl.class);

    @Resource
    private StoreDas payStoreDas;
    @Resource
    private PayOrderDas payOrderDas;
    @Resource
    private GatewayServiceFactory gatewayServiceFactory;
    @Resource
    private GatewayFactory gatewayFactory;
    @Resource
    private PartnerConfigManager partnerConfigManager;
    /**
     * Runs the base field checks on the request, before the duplicate-order check in
     * validatePayOrderExist.
     */
    @Resource
    private RequestCheckService requestCheckService;

    /**
     * Stores the device and raw-request details of single-payment orders; packagePayOrder writes
     * to it only when the request's pay info is empty.
     */
    @Resource
    private PayOrderAttachInfoDas payOrderAttachInfoDas;

    /**
     * Validation runs before any lookup or insert, so a rejected request writes nothing.
     */
    public PayResponse execute(PayRequest request)
        throws ApiException, VerifyException {
        PayResponse response;
        try {
            log.info("收到上层应用方API请求:{}", request.toString());
            _validate(request);//验证支付请求数据有效性
            response = _execute(request);
            StoreEo payStore = payStoreDas.selectByLogicKey(request.getStoreId());
            log.info("响应商户:{}", response);
        } catch (ApiException e) {
            log.error("", e);
            throw e;
        } catch (VerifyException e) {
            log.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            log.error("", e);
            throw new ApiException("SYSTEM_ERROR", ErrorCode.getErrorMsg("SYSTEM_ERROR"));
        }
        return response;
    }

    private PayResponse _execute(PayRequest request)
        throws Exception {
        // The configuration is looked up by app id, pay type and pay partner. Its code and default
        // expiry time are copied onto the new order.
        PartnerConfigEo partnerConfig = partnerConfigManager.getPartnerConfig(request.getAppId(), request.getAppId(), request.getPayTypeId(), request.getPayPartnerId());
        GatewayEo gateway = gatewayFactory.fetchGateway(request.getPayTypeId(),request.getPayPartnerId());
        packagePayOrder(request, partnerConfig, gateway);


        return null;
    }

    //装载商户，应用，渠道信息
    private PayOrderEo packagePayOrder(PayRequest request, PartnerConfigEo partnerConfig, GatewayEo payGateway) {
        PayOrderEo payOrder = PayOrderEo.newInstance();
        // The instance from the line above is discarded. An order found for this store, store
        // order id and gateway code is returned unchanged, so a repeated call inserts nothing.
        payOrder = payOrderDas.selectByStoreOrderIdAndGateway(request.getStoreId(), request.getStoreOrderId(), payGateway.getCode());
        if (null != payOrder) {
            return payOrder;
        }
        payOrder = PayOrderEo.newInstance();
        payOrder.setStoreCode(request.getStoreId());
        payOrder.setAppCode(request.getAppId());
        payOrder.setUserId(request.getUserId());
        payOrder.setPtUserId(request.getPtUserId());
        payOrder.setUserName(request.getUserName());
        payOrder.setNotifyUrl(request.getNotifyUrl());
        // The order, its check and its gateway status all start in PROCESS, and the notify status
        // starts in NONE.
        payOrder.setStatus(OrderStatus.PROCESS.getStatus());
        payOrder.setCheckStatus(CheckStatus.PROCESS.getStatus());
        payOrder.setNotifyStatus(NotifyStatus.NONE.getStatus());
        payOrder.setBody(request.getAppName());
        payOrder.setMobile(request.getMobile());
        payOrder.setAttachInfo(request.getAttachInfo());
        payOrder.setAmount(request.getOrderAmt());
        payOrder.setStoreOrderId(request.getStoreOrderId());
        payOrder.setPayType(request.getPayTypeId());
        payOrder.setStatus(OrderStatus.PROCESS.getStatus());
        payOrder.setCheckStatus(CheckStatus.PROCESS.getStatus());
        // The current time is rounded up to a whole second, so 12:00:05.400 is stored as 12:00:06.
        payOrder.setOrderTime(DateUtils.ceiling(new Date(), Calendar.SECOND));
        payOrder.setGatewayCode(payGateway.getCode());
        payOrder.setPartnerConfigCode(partnerConfig.getCode());
        payOrder.setCallbackUrl(request.getBackUrl());
        payOrder.setRemark(request.getRemark());
        payOrder.setGwStatus(OrderStatus.PROCESS.getStatus());
        payOrder.setFee(request.getFeeAmt());
        payOrder.setPartnerCode(payGateway.getPartnerCode());
        payOrder.setEmail(request.getEmail());
        payOrder.setPartnerAccount(request.getPartnerAccount());
        // A request value takes priority over the partner default: with a request value of 30 and
        // a config value of 15 the order gets 30; with no request value it gets 15.
        Integer expireTime = null == request.getExpireTime() ? partnerConfig.getExpireTime() : request.getExpireTime();
        payOrder.setExpireTime(expireTime);
        payOrder.setTerminal(request.getTerminal());
        payOrder.setAccountId(request.getAccountId());
        // The parent trade id is only set for multi-payment requests. Single payments get an
        // attach-info row keyed by the same trade id instead.
        if (CollectionUtils.isNotEmpty(request.getPayInfo())) {
            payOrder.setParentTradeId(payOrder.getTradeId());//父单号，搭配多笔支付
        } else {
            PayOrderAttachInfoEo attachInfoEo = PayOrderAttachInfoEo.newInstance();
            // The full request text is kept alongside the device identifiers for this trade.
            attachInfoEo.setPayRequest(request.toString());
            attachInfoEo.setTradeId(payOrder.getTradeId());
            attachInfoEo.setRemark6(request.getRemark6());
            attachInfoEo.setImei(request.getImei());
            attachInfoEo.setIp(request.getIp());
            attachInfoEo.setMac(request.getMac());
            attachInfoEo.setImsi(request.getImsi());
            // The attach-info row is inserted before the order itself.
            payOrderAttachInfoDas.insert(attachInfoEo);
        }
        payOrder.setExtension(request.getExtension());
        payOrderDas.insert(payOrder);
        return payOrder;
    }

    //验证支付请求数据有效性
    public void _validate(PayRequest request) throws Exception {
        requestCheckService.validateBaseRequest(request);
        validatePayOrderExist(request);
    }

    //验证订单是否存在
    private void validatePayOrderExist(PayRequest request) {
        // The match is on store order id among rows whose dr flag is not deleted. No store or
        // gateway filter is applied, so the same id used under another store is also rejected.
        PayOrderEo payOrderEo = payOrderDas.filter().eq("store_order_id", request.getStoreOrderId()).eq("dr", CommonConstants.NOT_DELETED).one();
        if (null != payOrderEo) {
            throw new BizException("已存在该流水号的支付记录,请勿重复发起支付");
        }
    }

}
