/*
 * Builds the payment-way options and fee estimates for a set of orders, and submits batches of
 * orders to the settlement center as online or balance payments. queryOrderPaymentWay loads each
 * order and looks up the settlement account registered for the order's organization. It sets each
 * order's register status, then returns payment ways only when at least one order has an enabled
 * account, with fee estimates from buildOrderPayDetail. unifyPayBatch checks each distinct order
 * through checkAndQueryPaymentOrderReqDto, which also writes the looked-up poundage rate into the
 * request's shared payment-way DTO. That is why buildPaymentBatchParamReqDto, which reads the
 * rate, is called only after the per-order loop. calculateFee queries the rate from the settlement
 * center on every call.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ISettlementApi;
import com.brasanor.tcbj.center.settlement.api.constant.PaymentWayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.PoundageAgencyEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountStatusEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentBatchParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentOrderReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.PaymentWayRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementQueryApi;
import com.brasanor.tcbj.module.settlement.biz.dto.OrderPayDetailDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.BatchPayOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.PayOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.PaymentWayReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.response.OrderPaymentWayRespDto;
import com.brasanor.tcbj.module.settlement.biz.exception.SettlementExceptionCode;
import com.brasanor.tcbj.module.settlement.biz.service.PayOrderService;
import com.brasanor.tcbj.module.settlement.biz.service.SettlementAccountRegisterRelationService;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.constants.OrderBizStatusTobEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.biz.impl.OrderServiceImpl;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * <pre>
 *  支付逻辑实现类
 * </pre>
 *
 */
@Service
public class PayOrderServiceImpl implements PayOrderService {

    private Logger logger = LoggerFactory.getLogger(PayOrderServiceImpl.class);

    /**
     * Defaults to true when the property is absent; when false, every order keeps register status
     * 0, ifRegister stays false and the payment-way list comes back empty.
     */
    @Value("${payControl:true}")
    private boolean payControl;

    @Resource
    private ISettlementApi settlementApi;
    @Resource
    private ISettlementQueryApi settlementQueryApi;
    @Resource
    private IContext context;

    @Resource
    private IOrderBizQueryApi orderBizQueryApi;
    @Resource
    private ISettlementAccountQueryApi settlementAccountQueryApi;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private SettlementAccountRegisterRelationService settlementAccountRegisterRelationService;

    @Resource
    private OrderServiceImpl orderService;

    /**
     * Compared by int value with the request's paymentType in unifyPayBatch; any other value ends
     * in UNIFY_PAY_PAY_TYPE_NOT_FOUND.
     */
    private static final Integer ONLINE_PAY = 1;
    private static final Integer BALANCE_PAY = 2;

    @Override
    public RestResponse<Object> unifyPay(PayOrderReqDto reqDto) {
        // Always throws, so payment goes through unifyPayBatch instead.
        throw new BizException("方法已弃用");
    }

    @Override
    public RestResponse<List<PaymentWayRespDto>> queryPaymentWay(String orderNo, String orgId, String cusId) {
        throw new BizException("方法已弃用");
    }

    @Override
    public RestResponse<List<PaymentWayRespDto>> queryPaymentWayBatch(PaymentWayReqDto reqDto) {
        // Reuses queryOrderPaymentWay and returns only its payment-way list, dropping the
        // per-order details.
        OrderPaymentWayRespDto data = RestResponseHelper.extractData(queryOrderPaymentWay(reqDto));
        return new RestResponse<List<PaymentWayRespDto>>(data.getPaymentWayList());
    }

    @Override
    public RestResponse<OrderPaymentWayRespDto> queryOrderPaymentWay(PaymentWayReqDto reqDto){
        OrderPaymentWayRespDto orderPaymentWayRespDto = new OrderPaymentWayRespDto();

        List<OrderPayDetailDto> orderPayDetailList = new ArrayList<>();
        // Becomes true as soon as any one order's account is enabled, and decides whether any
        // payment ways are returned.
        boolean ifRegister = false;
        for (String orderNo : reqDto.getOrderNos()){
            OrderPayDetailDto orderPayDetailDto = new OrderPayDetailDto();

            //根据订单号获取订单
            OrderRespDto orderRespDto = orderService.getOrderDetail(orderNo, null);
            // A missing order aborts the whole query rather than being skipped.
            if (ObjectUtils.isEmpty(orderRespDto)) {
                throw SettlementExceptionCode.UNIFY_PAY_ORDER_NOT_FOUND.buildBizException(orderNo);
            }

            // The account lookup below is keyed on orgInfoId, so an order without one cannot be
            // priced.
            if(ObjectUtils.isEmpty(orderRespDto.getOrgInfoId())){
                throw SettlementExceptionCode.UNIFY_PAY_ORDER_NOT_FOUND_1.buildBizException(orderRespDto.getOrderNo());
            }

            // Looks up by organization only, passing a null customer id.
            SettlementAccountRegisterRespDto buyerAccountRegister = RestResponseHelper.extractData(settlementAccountRegisterRelationService
                    .queryRegiAccForSwitch(null, orderRespDto.getOrgInfoId().toString()));

            /*
             * 根据注册账户是否开启 定义返回码
             * 1:余额支付开启
             * 0:无注册账户
             * -1:注册账户未开启
             */
            orderPayDetailDto.setIfRegisterStatus(0);
            //此处根据余额支付流程存亡 进行逻辑走向
            if(payControl){
                // With no register record or a blank account number the status stays 0.
                if(ObjectUtils.isNotEmpty(buyerAccountRegister) && StringUtils.isNotEmpty(buyerAccountRegister.getAccountNo())){

                    //根据资金账户编号查询资金账户
                    SettlementAccountRespDto buyerAccount = RestResponseHelper.extractData(settlementAccountQueryApi.queryByAccountNo(buyerAccountRegister.getAccountNo()));
                    // Status 1 needs an existing account whose status equals the ENABLED code; the
                    // copied poundageAgency later decides whether buildOrderPayDetail estimates
                    // fees or uses zero.
                    if((ObjectUtils.isNotEmpty(buyerAccount)) && (buyerAccount.getAccountStatus().equals(SettlementAccountStatusEnum.ENABLED.getCode()))){
                        orderPayDetailDto.setIfRegisterStatus(1);
                        orderPayDetailDto.setPoundageAgency(buyerAccount.getPoundageAgency());
                        ifRegister = true;
                    }else {
                        // -1 means an account number is registered but the account is missing or
                        // not enabled.
                        orderPayDetailDto.setIfRegisterStatus(-1);
                    }
                }
            }

            orderPayDetailDto.setOrderNo(orderRespDto.getOrderNo());
            // The wait-pay amount is the base that buildOrderPayDetail uses for each fee estimate.
            orderPayDetailDto.setOrderAmount(orderRespDto.getWaitPayAmount());
            orderPayDetailDto.setShopName(orderRespDto.getShopName());
            orderPayDetailList.add(orderPayDetailDto);
        }

        // Example: with two orders at status 0 and -1, the orders return without a fee map and
        // with an empty payment-way list.
        if(!ifRegister){
            orderPaymentWayRespDto.setOrders(orderPayDetailList);
            orderPaymentWayRespDto.setPaymentWayList(new ArrayList<>());
            return new RestResponse<>(orderPaymentWayRespDto);
        }

        // Copied into a new ArrayList so that the DJB ways can be appended below.
        List<PaymentWayRespDto> resList = new ArrayList<>(RestResponseHelper.extractData(settlementQueryApi.paymentWay("WX,ZFB,ZX",reqDto.getTerminal())));
        // A second lookup for the requester's own account, by customer id and/or organization id.
        if(StringUtils.isNotEmpty(reqDto.getOrgId()) || StringUtils.isNotEmpty(reqDto.getCusId())){

            SettlementAccountRegisterRespDto registerRespDto = null;
            try {
                registerRespDto = RestResponseHelper.extractData(settlementAccountRegisterRelationService
                        .queryRegiAccForSwitch(reqDto.getCusId(), reqDto.getOrgId()));
            }catch (BizException bizException){
                // A failed lookup is logged rather than rethrown, so the online ways are still
                // returned.
                logger.error("获取账户失败：" + bizException.getMessage(), bizException);
            }

            if(ObjectUtils.isNotEmpty(registerRespDto) && StringUtils.isNotEmpty(registerRespDto.getAccountNo())){

                //根据资金账户编号查询资金账户
                SettlementAccountRespDto accountRespDto = RestResponseHelper.extractData(settlementAccountQueryApi.queryByAccountNo(registerRespDto.getAccountNo()));
                // The DJB ways are added only when the requester's account is enabled.
                if((ObjectUtils.isNotEmpty(accountRespDto)) && (accountRespDto.getAccountStatus().equals(SettlementAccountStatusEnum.ENABLED.getCode()))){
                    resList.addAll(RestResponseHelper.extractData(settlementQueryApi.paymentWay("DJB", reqDto.getTerminal())));
                }
            }
        }

        //填充支付方式所需的手续费估算
        orderPaymentWayRespDto.setOrders(buildOrderPayDetail(orderPayDetailList));
        orderPaymentWayRespDto.setPaymentWayList(resList);
        return new RestResponse<>(orderPaymentWayRespDto);
    }

    /**
     * 批量统一支付
     */
    @Override
    public RestResponse<Object> unifyPayBatch(BatchPayOrderReqDto reqDto) {
        /*
         *  1、根据批量订单号，校验并查询支付明细
         *      1.1订单是否存在
         *      1.2订单是否待支付
         *      1.3查询订单下支付方式
         *      1.4查询该支付方式的手续费比例
         *      1.5查询订单机构的账户信息
         *      1.6组装接口支付信息
         *
         *  2、远程接口调用，返回
         * */
        logger.info("执行批量支付：{}", toLogJson(reqDto));
        // distinct() means a repeated order number is processed once; the first order that fails
        // its checks throws, and no remote payment is made.
        List<PaymentOrderReqDto> paymentOrderReqDtos = Lists.newArrayList();
        //根据订单获取远程接口所需要的参数
        reqDto.getBatchOrderNos().stream().distinct().forEach(e ->
            paymentOrderReqDtos.add(checkAndQueryPaymentOrderReqDto(reqDto, e))
        );
        // Reached with an empty batchOrderNos list.
        if(CollectionUtils.isEmpty(paymentOrderReqDtos)) throw SettlementExceptionCode.UNIFY_PAY_ORDER_LIST_NULL.buildBizException();
        // Must follow the loop, because the loop writes the poundage rate that this builder reads.
        PaymentBatchParamReqDto paramReqDto = buildPaymentBatchParamReqDto(reqDto);
        paramReqDto.setPaymentOrderList(paymentOrderReqDtos);
        if(reqDto.getPaymentType().intValue() == ONLINE_PAY.intValue()){
            return settlementApi.paymentBatchOfOnline(paramReqDto);
        }else if(reqDto.getPaymentType().intValue() == BALANCE_PAY.intValue()){
            //查询注册账户是否存在
            SettlementAccountRegisterRespDto buyerAccountRegister = RestResponseHelper.extractData(settlementAccountRegisterRelationService
                    .queryRegiAccForSwitch(reqDto.getOptCustomerId(), reqDto.getOptOrgId()));
            // A balance payment needs the requester's registered account, found by optCustomerId
            // and optOrgId.
            if(ObjectUtils.isEmpty(buyerAccountRegister) || StringUtils.isEmpty(buyerAccountRegister.getAccountNo())){
                throw SettlementExceptionCode.UNIFY_PAY_ACCOUNT_REGISTER_NOT_FOUND_ERROR.buildBizException();
            }
            //查询注册账户状态是否启用
            SettlementAccountRespDto buyerAccount = RestResponseHelper.extractData(settlementAccountQueryApi.queryByAccountNo(buyerAccountRegister.getAccountNo()));
            if(ObjectUtils.isEmpty(buyerAccount) || !buyerAccount.getAccountStatus().equals(SettlementAccountStatusEnum.ENABLED.getCode())){
                throw SettlementExceptionCode.UNIFY_PAY_ACCOUNT_REGISTER_STATUS_ERROR.buildBizException();
            }
            //构建远程调用参数
            paramReqDto.setPassword(reqDto.getPayPassword());
            // The charge-off (debited) account comes from the requester; each order's recorded
            // account comes from its own organization.
            paramReqDto.setChargeOffAccountOrgId(buyerAccountRegister.getOrganizationId());
            paramReqDto.setChargeOffAccount(buyerAccount.getAccountNo());
            paramReqDto.setChargeOffAccountName(buyerAccount.getAccountName());
            paramReqDto.setChargeOffAccountType(buyerAccount.getAccountType());
            return settlementApi.paymentBatchOfBalance(paramReqDto);
        }
        throw SettlementExceptionCode.UNIFY_PAY_PAY_TYPE_NOT_FOUND.buildBizException();
    }

    /**
     * Keeps payPassword out of the JSON that is written to both info logs.
     */
    private String toLogJson(BatchPayOrderReqDto reqDto) {
        com.alibaba.fastjson.serializer.SimplePropertyPreFilter filter = new com.alibaba.fastjson.serializer.SimplePropertyPreFilter();
        filter.getExcludes().add("payPassword");
        return com.alibaba.fastjson.JSON.toJSONString(reqDto, filter);
    }

    private PaymentBatchParamReqDto buildPaymentBatchParamReqDto(BatchPayOrderReqDto reqDto) {
        PaymentBatchParamReqDto paramReqDto = new PaymentBatchParamReqDto();
        // The rate was set on this DTO by checkAndQueryPaymentOrderReqDto; only the value from the
        // last order checked remains.
        paramReqDto.setServiceChargeRate(reqDto.getPaymentWayReqDto().getPoundageRate());
        paramReqDto.setUserId(context.userId());
        paramReqDto.setUserName(context.userName());
        paramReqDto.setUserType(null);
        paramReqDto.setPaymentWayReqDto(reqDto.getPaymentWayReqDto());
        // The unit of 120 is defined by the settlement API.
        paramReqDto.setExpireTime(120);
        return paramReqDto;
    }

    private PaymentOrderReqDto checkAndQueryPaymentOrderReqDto(BatchPayOrderReqDto reqDto, String orderNo) {
        logger.info("checkAndQueryPaymentOrderReqDto：{}=={}", orderNo, toLogJson(reqDto));
        //根据订单号获取订单
        OrderRespDto orderDetailDto = orderService.getOrderDetail(orderNo, null);
        if (ObjectUtils.isEmpty(orderDetailDto) || StringUtils.isEmpty(orderDetailDto.getOrderNo())) {
            throw SettlementExceptionCode.UNIFY_PAY_ORDER_NOT_FOUND.buildBizException(orderNo);
        }
        //校验订单是否可以支付
        if(ObjectUtils.isEmpty(orderDetailDto.getWaitPayAmount()) || orderDetailDto.getWaitPayAmount().compareTo(BigDecimal.ZERO) < 1){
            throw SettlementExceptionCode.UNIFY_PAY_ORDER_AMOUNT_ERROR.buildBizException(orderDetailDto.getOrderNo());
        }
        //validate order status
        if(! OrderBizStatusTobEnum.WAIT_PAY.getCode().equals(orderDetailDto.getOrderTradeStatus())){
            throw SettlementExceptionCode.UNIFY_PAY_ORDER_STATUS_ERROR.buildBizException(orderDetailDto.getOrderNo());
        }
        //查询支付方式
        PaymentWayRespDto paymentWayRespDto = RestResponseHelper.extractData(settlementQueryApi.queryPaymentWay(reqDto.getPaymentWayReqDto().getPayTypeCode(), null));
        if(ObjectUtils.isEmpty(paymentWayRespDto)){
            logger.info("该支付方式不存在：{}", com.alibaba.fastjson.JSON.toJSONString(reqDto.getPaymentWayReqDto()));
            throw new BizException("-1", "该支付方式不存在！");
        }
        reqDto.getPaymentWayReqDto().setPoundageRate(paymentWayRespDto.getPoundageRate());
        reqDto.getPaymentWayReqDto().setPoundageRateMin(paymentWayRespDto.getPoundageRateMin());
        //再次查询注册账户是否存在
        SettlementAccountRegisterRespDto accountRegisterDto = RestResponseHelper.extractData(settlementAccountRegisterRelationService
                .queryRegiAccForSwitch(null, orderDetailDto.getOrgInfoId().toString()));
        if(ObjectUtils.isEmpty(accountRegisterDto) || StringUtils.isEmpty(accountRegisterDto.getAccountNo())){
            throw SettlementExceptionCode.UNIFY_PAY_ORDER_ACCOUNT_REGISTER_NOT_FOUND_ERROR.buildBizException(orderDetailDto.getOrderNo());
        }
        //根据资金账户编号查询资金账户
        SettlementAccountRespDto accountRespDto = RestResponseHelper.extractData(settlementAccountQueryApi.queryByAccountNo(accountRegisterDto.getAccountNo()));
        if(ObjectUtils.isEmpty(accountRespDto) || !accountRespDto.getAccountStatus().equals(SettlementAccountStatusEnum.ENABLED.getCode())){
            throw SettlementExceptionCode.UNIFY_PAY_ORDER_ACCOUNT_REGISTER_STATUS_ERROR.buildBizException(orderDetailDto.getOrderNo());
        }
        PaymentOrderReqDto paramReqDto = new PaymentOrderReqDto();
        paramReqDto.setOrderNo(orderDetailDto.getOrderNo());
        // Truncated rather than rounded: 10.239 becomes 10.23.
        paramReqDto.setLaunchAmount(orderDetailDto.getWaitPayAmount().setScale(2, BigDecimal.ROUND_DOWN));
        paramReqDto.setRecordedAccount(accountRespDto.getAccountNo());
        paramReqDto.setRecordedAccountName(accountRespDto.getAccountName());
        paramReqDto.setRecordedAccountType(accountRespDto.getAccountType());
        paramReqDto.setPoundageAgency(accountRespDto.getPoundageAgency());
        PaymentWayEnum payWayEnum =  PaymentWayEnum.fromCode(reqDto.getPaymentWayReqDto().getPayTypeCode());
        // When the seller bears the fee, nothing is added; otherwise the fee is computed on the
        // untruncated wait-pay amount.
        if(paramReqDto.getPoundageAgency().intValue() == PoundageAgencyEnum.SELLER.getCode().intValue()){
            paramReqDto.setPoundageAmount(BigDecimal.ZERO);
        }else {
            paramReqDto.setPoundageAmount(calculateFee(orderDetailDto.getWaitPayAmount(), payWayEnum));
        }
        // Example: launch 100.00 and a rate of 0.006 give a poundage of 0.60 (if above the
        // minimum) and a trade amount of 100.60.
        paramReqDto.setTradeAmount(paramReqDto.getLaunchAmount().add(paramReqDto.getPoundageAmount()));
        //查询交易资金的手续费，根据公式计算
        paramReqDto.setTradePayParnterPoundage(calculateFee(paramReqDto.getTradeAmount(), payWayEnum));
        return paramReqDto;
    }

    /**
     * For each order, builds a fee map keyed by payTypeCode + payPartnerCode, with one entry for
     * every PaymentWayEnum value.
     */
    private List<OrderPayDetailDto> buildOrderPayDetail(List<OrderPayDetailDto> list) {
        PaymentWayEnum[] paymentWayEnums = PaymentWayEnum.values();
        list.forEach( dto -> {
            Map<String, BigDecimal> map = new HashMap<>();
            //未开启余额支付或卖家承担手续费时，设置手续费0
            if((ObjectUtils.isEmpty(dto.getPoundageAgency())) || (dto.getPoundageAgency().intValue() == PoundageAgencyEnum.SELLER.getCode().intValue())){
                for (PaymentWayEnum wayEnum : paymentWayEnums){
                    map.put(wayEnum.getPayTypeCode().concat(wayEnum.getPayPartnerCode()), BigDecimal.ZERO);
                }
            }else {
                for (PaymentWayEnum wayEnum : paymentWayEnums){
                    // Makes one remote rate query per enum value per order.
                    BigDecimal fee = calculateFee(dto.getOrderAmount(), wayEnum);
                    map.put(wayEnum.getPayTypeCode().concat(wayEnum.getPayPartnerCode()), fee);
                }
            }
            dto.setPayWays(map);
        });

        return list;
    }

    private BigDecimal calculateFee(BigDecimal originalAmount, PaymentWayEnum paymentWayEnum){
        if (paymentWayEnum == null){
            throw new BizException("-1", "参数异常，参数paymentWayEnum必传");
        }
        //查询支付方式在中台的费率信息
        PaymentWayRespDto paymentWayRespDto = RestResponseHelper.extractData(settlementQueryApi.queryPaymentWay(paymentWayEnum.getPayTypeCode(), null));
        //手续费比例取中台
        BigDecimal poundageRate = paymentWayRespDto.getPoundageRate();
        BigDecimal fee;
        // A null or zero amount, or a zero rate, yields zero and skips the minimum.
        if(ObjectUtils.isEmpty(originalAmount) || originalAmount.compareTo(BigDecimal.ZERO) == 0 || (poundageRate.compareTo(BigDecimal.ZERO) == 0) ){
            fee = BigDecimal.ZERO;
        }else {
            // HALF_UP to two places: 0.006 × 123.45 = 0.7407 becomes 0.74.
            fee = poundageRate.multiply(originalAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
            // A fee at or below the enum's minimum is raised to it; with a minimum of 1.00, 0.74
            // becomes 1.00.
            if(fee.compareTo(paymentWayEnum.getPoundageRateMin()) <= 0){
                fee = paymentWayEnum.getPoundageRateMin();
            }
        }
        return fee;
    }

}
