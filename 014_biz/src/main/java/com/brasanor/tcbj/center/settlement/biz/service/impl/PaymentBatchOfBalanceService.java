/*
 * Pays several orders at once from one buyer wallet balance by overriding the step hooks of
 * PaySettlementHelperAbstract. checkAndBuild validates the password, the buyer account, the
 * computed total against the balance, and each order with its receiving account. before writes one
 * settlement flow per order under a new parent number. run moves those flows to ACCEPT and freezes
 * the total on the buyer account, and after marks them SUCCESS, deducts the frozen money and
 * credits each seller's in-transit balance. The steps share state only through the request DTO:
 * before sets parentOrderNo and tradeFlowList, and run sets optAccountFlow, so later steps depend
 * on the earlier ones having run.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeBalanceTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.dto.TradeBaseResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.AccountOptReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentBatchParamBaseDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentOrderReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.SettlementExceptionCode;
import com.brasanor.tcbj.center.settlement.biz.constant.SettlementTradeEntireStatusEnum;
import com.brasanor.tcbj.center.settlement.biz.mq.PayOrderMqProducerService;
import com.brasanor.tcbj.center.settlement.biz.utils.TradeUtil;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean whose type argument fixes PaymentBatchParamBaseDto as the object every hook receives
 * and returns.
 */
@Service
public class PaymentBatchOfBalanceService extends PaySettlementHelperAbstract<PaymentBatchParamBaseDto>
{

    private Logger logger = LoggerFactory.getLogger(PaymentBatchOfBalanceService.class);

    @Resource
    private ILockService lockService;

    @Resource
    private PayOrderMqProducerService payOrderMqProducerService;

    @Resource
    private SettlementAccountOptService settlementAccountOptService;

    /**
     * Read-only validation that runs before any flow or account is written; only the password
     * result is tested here, so the other checks can stop the payment only by throwing.
     */
    @Override
    public TradeBaseResponse<PaymentBatchParamBaseDto> checkAndBuild(PaymentBatchParamBaseDto paymentBatchParamBaseDto)
    {
        logger.info("【批量钱包支付】校验和构建分支数据：{}", JSON.toJSONString(paymentBatchParamBaseDto, NO_PASSWORD));
        // 支付密码校验
        if (!super.checkPaymentPassword(paymentBatchParamBaseDto.getChargeOffAccountOrgId(), paymentBatchParamBaseDto.getPassword()))
        {
            // A wrong payment password for the charge-off organisation aborts the batch before any
            // account or order is looked at.
            throw new BizException(SettlementExceptionCode.PASSWORD_ERROR.getCode(), SettlementExceptionCode.PASSWORD_ERROR.getMsg());
        }
        // 校验并且创建和账户信息
        SettlementAccountRespDto buyerAccount = super.checkAccount(paymentBatchParamBaseDto.getChargeOffAccount(), 1);
        // 交易金额规划，有的金额配置有规划
        paymentBatchParamBaseDto = super.calculateTradeAmount(paymentBatchParamBaseDto);
        // 钱包余额校验
        super.checkBalance(buyerAccount, paymentBatchParamBaseDto.getTradeTotalAmount());
        // 校验和创建订单账户信息
        for (PaymentOrderReqDto paymentOrder : paymentBatchParamBaseDto.getPaymentOrderList())
        {
            // 判断订单是否可以支付
            super.checkOrderIfPay(paymentOrder.getOrderNo());
            // Receiving accounts are checked with argument 2, while the buyer's charge-off account
            // above is checked with 1.
            super.checkAccount(paymentOrder.getRecordedAccount(), 2);
        }

        // Wraps the DTO returned by calculateTradeAmount, so the tradeTotalAmount that was checked
        // against the balance is the one run later freezes.
        return new TradeBaseResponse<>(paymentBatchParamBaseDto);
    }

    @Override
    public TradeBaseResponse<PaymentBatchParamBaseDto> executeProcess(PaymentBatchParamBaseDto paymentBatchParamBaseDto)
    {
        // 不使用
        logger.info("已弃用");
        return null;
    }

    /**
     * Rolls back on any Exception, so a failure while building or inserting leaves none of the
     * batch's flows behind.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public TradeBaseResponse<PaymentBatchParamBaseDto> before(PaymentBatchParamBaseDto paymentBatchParamBaseDto)
    {
        logger.info("【批量钱包支付】创建支付交易流水：{}", JSON.toJSONString(paymentBatchParamBaseDto, NO_PASSWORD));
        // 生成订单父流水号
        paymentBatchParamBaseDto.setParentOrderNo(TradeUtil.generateTradeParentFlowNo());
        List<TradeSettlementFlowEo> createTradeFlowEoList = new ArrayList<>();
        // 创建结算流水
        for (PaymentOrderReqDto paymentOrder : paymentBatchParamBaseDto.getPaymentOrderList())
        {
            // Each flow is built after the parent number is set, so the DTO passed in already
            // carries it.
            TradeSettlementFlowEo eo = super.buildCreatePayTradeFlow(paymentOrder, paymentBatchParamBaseDto);
            createTradeFlowEoList.add(eo);
        }

        // Inserted in one batch; the returned list supplies the ids that run updates and the trade
        // numbers that after updates and links.
        List<TradeSettlementFlowRespDto> tradeFlowList = super.batchCreateTradeFlow(createTradeFlowEoList);
        paymentBatchParamBaseDto.setTradeFlowList(tradeFlowList);
        return new TradeBaseResponse<>(paymentBatchParamBaseDto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public TradeBaseResponse<PaymentBatchParamBaseDto> run(PaymentBatchParamBaseDto paymentBatchParamBaseDto)
    {
        logger.info("【批量钱包支付】更新支付交易，冻结买家账户余额：{}", JSON.toJSONString(paymentBatchParamBaseDto, NO_PASSWORD));
        // 更新流水为已受理
        for (TradeSettlementFlowRespDto trade : paymentBatchParamBaseDto.getTradeFlowList())
        {
            // A fresh DTO carrying only the id and the fields to change, so no other column of the
            // stored flow is sent.
            TradeSettlementFlowRespDto updateDipFlow = new TradeSettlementFlowRespDto();
            updateDipFlow.setTradeStatus(SettlementFlowTradeStatusEnum.ACCEPT.getCode());
            updateDipFlow.setTradePaidAmount(trade.getTradeAmount());
            updateDipFlow.setId(trade.getId());
            // CREATED, the status before gave the flow, is passed along with the new ACCEPT
            // status; for an order of 30.00 the flow records 30.00 as paid.
            super.updateTradeFlow(updateDipFlow, SettlementFlowTradeStatusEnum.CREATED.getCode());
        }

        // 更新订单买家支付账户扣款和冻结
        AccountOptReqDto buyerAccount = new AccountOptReqDto();
        buyerAccount.setAccountNo(paymentBatchParamBaseDto.getChargeOffAccount());
        buyerAccount.setAccountFlowType(SettlementAccountFlowTypeEnum.ORDER_GOODS.getCode());
        // The whole batch total is frozen as a single account change, not one change per order.
        buyerAccount.setChangeBalance(paymentBatchParamBaseDto.getTradeTotalAmount());
        buyerAccount.setChangeType(SettlementAccountFlowChangeTypeEnum.EXPENSE.getCode());
        buyerAccount.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.BALANCE.getCode());

        // No single trade number fits a freeze that covers every order, so only the parent number
        // links it.
        buyerAccount.setLinkedTradeNo(null);
        buyerAccount.setLinkedParentTradeNo(paymentBatchParamBaseDto.getParentOrderNo());
        // Frozen amount equals the change amount, which after later releases in full.
        buyerAccount.setFrozen(buyerAccount.getChangeBalance());
        // 类型 1.冻结 -1 扣除
        buyerAccount.setType(SettlementAccountOptService.ADD);
        // The resulting account flow is kept on the DTO because after needs its id and
        // changeBalance to settle this exact freeze.
        paymentBatchParamBaseDto.setOptAccountFlow(settlementAccountOptService.optAccountFrozen(buyerAccount));
        return new TradeBaseResponse<>(paymentBatchParamBaseDto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public TradeBaseResponse<PaymentBatchParamBaseDto> after(PaymentBatchParamBaseDto paymentBatchParamBaseDto)
    {
        logger.info("【批量钱包支付】更新支付交易，释放并扣除客户账户余额，增加商家账户在途款：{}", JSON.toJSONString(paymentBatchParamBaseDto, NO_PASSWORD));
        // Trade numbers of all flows created in before, used for the batch status update and, per
        // trade, as the seller link.
        List<String> tradeNoList = paymentBatchParamBaseDto.getTradeFlowList().stream().map(TradeSettlementFlowRespDto::getTradeNo).collect(Collectors.toList());
        // 更新流水为支付成功
        TradeSettlementFlowReqDto updateTradeSuccess = new TradeSettlementFlowReqDto();
        updateTradeSuccess.setTradeStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());
        updateTradeSuccess.setTradeEntireStatus(SettlementTradeEntireStatusEnum.COMPLETE.getCode());
        updateTradeSuccess.setTradeEntireSucTime(new Date());
        updateTradeSuccess.setTradePayFinishTime(new Date());
        // ACCEPT is passed as the prior status, matching what run wrote, together with the SUCCESS
        // and COMPLETE values.
        super.batchUpdateTradeFlow(updateTradeSuccess, tradeNoList, SettlementFlowTradeStatusEnum.ACCEPT.getCode());

        // 逻辑扣除买家账户资金并释放冻结部分资金
        // 更新冻结余额等信息
        AccountOptReqDto buyerAccount = new AccountOptReqDto();
        // 账户
        buyerAccount.setAccountNo(paymentBatchParamBaseDto.getChargeOffAccount());
        // 账户流水号
        buyerAccount.setAccountFlowNoId(paymentBatchParamBaseDto.getOptAccountFlow().getId());
        // 余额(扣除)
        buyerAccount.setBalance(paymentBatchParamBaseDto.getOptAccountFlow().getChangeBalance());
        // 冻结余额(释放)
        buyerAccount.setFrozen(paymentBatchParamBaseDto.getOptAccountFlow().getChangeBalance());
        // 账户变更时间
        buyerAccount.setChangTime(new Date());
        // 类型 1.冻结 -1 扣除
        buyerAccount.setType(SettlementAccountOptService.DEDUCT);
        // Balance and frozen both take the amount frozen in run; if 50.00 was frozen, 50.00 leaves
        // the balance and the 50.00 hold is released.
        settlementAccountOptService.optAccountUpdate(buyerAccount);

        // 增加商户在途账户资金流水
        for (TradeSettlementFlowRespDto trade : paymentBatchParamBaseDto.getTradeFlowList())
        {
            // Each order credits its own seller account separately, linked by its own trade number
            // as well as the parent number.
            AccountOptReqDto sellerOptReqDto = new AccountOptReqDto();
            // 商户账户
            sellerOptReqDto.setAccountNo(trade.getSettlementAccountNo());
            sellerOptReqDto.setAccountFlowType(SettlementAccountFlowTypeEnum.SALES.getCode());
            sellerOptReqDto.setChangeBalance(trade.getTradeAmount());
            sellerOptReqDto.setChangeType(SettlementAccountFlowChangeTypeEnum.INCOME.getCode());
            // Money goes to the in-transit balance, not the available balance, with routeBalance
            // set to the same order amount.
            sellerOptReqDto.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.ROUTE_BALANCE.getCode());
            sellerOptReqDto.setLinkedTradeNo(trade.getTradeNo());
            sellerOptReqDto.setLinkedParentTradeNo(paymentBatchParamBaseDto.getParentOrderNo());
            // 在途款
            sellerOptReqDto.setRouteBalance(sellerOptReqDto.getChangeBalance());
            // 类型 1.增加在途款 -1 在途款提取
            sellerOptReqDto.setType(SettlementAccountOptService.ADD);
            // 同步处理完成资金账户
            trade.setSettlementAccountFlowNo(settlementAccountOptService.optAccountFinish(sellerOptReqDto));
        }

        // The returned DTO's flows now also hold the seller account flow number written for each
        // trade in the loop above.
        return new TradeBaseResponse<>(paymentBatchParamBaseDto);
    }

}
