/*
 * Turns a completed online payment into a routing (split-settlement) trade and settles it into the
 * merchant's settlement account in four steps that share one ShareBenefitBaseDto. checkAndBuild
 * builds the routing request from the former trade flow and stores it on the DTO. before creates
 * the trade flow and freezes in-transit money, keeping the resulting account flows on the DTO. run
 * either uploads the payment for splitting or marks the flow accepted, and after completes the
 * flow, releases the frozen amounts, credits the available balance, charges any extra fee and
 * writes an arrival record. Each step reads what the earlier one stored, so they must run in that
 * order.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.tcbj.api.query.ISplitOrderQueryApi;
import com.brasanor.tcbj.center.settlement.api.constant.ArrivalUploadStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeBalanceTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.TradeBaseResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.AccountOptReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.ShareBenefitBaseDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.biz.config.DelayRoutingConfig;
import com.brasanor.tcbj.center.settlement.biz.constant.SettlementTradeEntireStatusEnum;
import com.brasanor.tcbj.center.settlement.biz.service.IShareBenefitService;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementArrivalUploadDas;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementArrivalUploadEo;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @说明：线上分账
 */
@Service

public class OrderShareBenefitService extends PaySettlementHelperAbstract<ShareBenefitBaseDto> {

    private Logger logger = LoggerFactory.getLogger(OrderShareBenefitService.class);

    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;

    /**
     * Performs every balance change here: optAccountFrozen to freeze route balance,
     * optAccountUpdate to release it, optAccountFinish to book available balance, with ADD or
     * DEDUCT as the direction.
     */
    @Resource
    private SettlementAccountOptService settlementAccountOptService;

    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;

    /**
     * Called by run only when the former flow has no payment upload flow id.
     */
    @Resource
    private IShareBenefitService shareBenefitService;

    @Resource
    private ILockService lockService;

    /**
     * Writes the arrival record at the end of after.
     */
    @Resource
    private SettlementArrivalUploadDas settlementArrivalUploadDas;

    @Resource
    private ISplitOrderQueryApi splitOrderQueryApi;

    /**
     * Supplies the routing start time derived from the request time in checkAndBuild.
     */
    @Resource
    private DelayRoutingConfig delayRoutingConfig;

    /**
     * Only logs and returns null, so callers of this entry point get no response object.
     */
    @Override
    public TradeBaseResponse<ShareBenefitBaseDto> executeProcess(ShareBenefitBaseDto data) {
        // 已弃用
        logger.info("已弃用！");
        return null;
    }

    /**
     * Copies the former flow's settlement account into both the operating and settlement account
     * fields, so the routing trade is booked against the account that received the payment.
     */
    @Override
    public TradeBaseResponse<ShareBenefitBaseDto> checkAndBuild(ShareBenefitBaseDto data) {
        logger.info("【分账服务】checkAndBuild，在线支付分账，校验和构建分支数据：{}", JSON.toJSONString(data));

        // 准备分账的交易数据
        TradeSettlementFlowReqDto createTradeFlow = new TradeSettlementFlowReqDto();
        createTradeFlow.setOptAccountNo(data.getFormerTradeFlow().getSettlementAccountNo());
        createTradeFlow.setOptAccountName(data.getFormerTradeFlow().getSettlementAccountName());
        createTradeFlow.setOptAccountType(data.getFormerTradeFlow().getSettlementAccountType());
        createTradeFlow.setSettlementAccountNo(data.getFormerTradeFlow().getSettlementAccountNo());
        createTradeFlow.setSettlementAccountName(data.getFormerTradeFlow().getSettlementAccountName());
        createTradeFlow.setSettlementAccountType(data.getFormerTradeFlow().getSettlementAccountType());
        createTradeFlow.setOptTradeNo(data.getOrderNo());
        // Settled amount is the launch amount plus the platform fee minus the payment partner's
        // fee, e.g. 100.00 + 0.60 - 0.38 = 100.22. A missing platform fee counts as zero here.
        BigDecimal amount = data.getFormerTradeFlow().getLaunchTradeAmount().add(ObjectUtils.defaultIfNull(data.getFormerTradeFlow().getTradePoundage(), BigDecimal.ZERO)).subtract(data.getFormerTradeFlow().getTradePayParnterPoundage());
        createTradeFlow.setLaunchTradeAmount(amount);
        // The trade amount is the adjusted amount computed above, not the raw launch amount.
        createTradeFlow.setTradeAmount(createTradeFlow.getLaunchTradeAmount());
        createTradeFlow.setTradePoundage(data.getFormerTradeFlow().getTradePoundage());
        createTradeFlow.setTradePoundageRate(data.getFormerTradeFlow().getTradePoundageRate());
        createTradeFlow.setTradePayParnterPoundage(data.getFormerTradeFlow().getTradePayParnterPoundage());
        createTradeFlow.setTradePayParnterRate(data.getFormerTradeFlow().getTradePayParnterRate());
        createTradeFlow.setPaymentUploadFlowId(data.getFormerTradeFlow().getPaymentUploadFlowId());
        // Sets the earliest time routing may start, computed by the config from the request time.
        createTradeFlow.setRoutingTimer(delayRoutingConfig.calculateStartRoutingDate(data.getRequestTime()));
        // before reads this request back from the DTO, so checkAndBuild must run first.
        data.setTradeFlowParam(createTradeFlow);
        return new TradeBaseResponse<ShareBenefitBaseDto>(data);
    }

    /**
     * Runs in one transaction, so a failed freeze also rolls back the newly created trade flow.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public TradeBaseResponse<ShareBenefitBaseDto> before(ShareBenefitBaseDto data) {
        logger.info("【分账服务】before，创建分账交易，冻结在途款：{}", JSON.toJSONString(data));
        // 创建分账流水
        data.getTradeFlowParam().setTradeType(SettlementFlowTradeTypeEnum.ROUTING.getCode());
        data.getTradeFlowParam().setTradeStatus(SettlementFlowTradeStatusEnum.CREATED.getCode());
        data.getTradeFlowParam().setTradeEntireStatus(SettlementTradeEntireStatusEnum.NOTSTART.getCode());
        TradeSettlementFlowEo tradeFlow = super.createTradeFlow(data);
        TradeSettlementFlowRespDto respDto = new TradeSettlementFlowRespDto();
        // Exposes the created flow (id, trade number, parent trade number) as a DTO, which run and
        // after use to find and update the same row.
        DtoHelper.eo2Dto(tradeFlow, respDto);
        data.setTradeFlow(respDto);

        List<SettlementAccountFlowRespDto> accountFlowList = new ArrayList<SettlementAccountFlowRespDto>();
        // 订单金额 -- 冻结在途款
        AccountOptReqDto orderAmountFreeze = new AccountOptReqDto();
        orderAmountFreeze.setAccountNo(data.getTradeFlow().getSettlementAccountNo());
        orderAmountFreeze.setAccountFlowType(SettlementAccountFlowTypeEnum.SALES_SETTLE.getCode());
        // Freezes the raw launch amount, not the adjusted amount from checkAndBuild; e.g. with
        // launch 100.00 and platform fee 0.60, 100.00 is frozen here.
        orderAmountFreeze.setChangeBalance(data.getFormerTradeFlow().getLaunchTradeAmount());
        orderAmountFreeze.setChangeType(SettlementAccountFlowChangeTypeEnum.EXPENSE.getCode());
        orderAmountFreeze.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.ROUTE_BALANCE.getCode());
        orderAmountFreeze.setLinkedTradeNo(tradeFlow.getTradeNo());
        orderAmountFreeze.setLinkedParentTradeNo(tradeFlow.getParentTradeNo());
        // The frozen amount equals the change amount, so after can release exactly what was frozen
        // by reading the account flow's change balance.
        orderAmountFreeze.setRouteFrozen(orderAmountFreeze.getChangeBalance());
        orderAmountFreeze.setType(SettlementAccountOptService.ADD);
        accountFlowList.add(settlementAccountOptService.optAccountFrozen(orderAmountFreeze));
        // 基础服务费 -- 冻结在途款
        if (ObjectUtils.isNotEmpty(data.getFormerTradeFlow().getTradePoundage()) &&
                data.getFormerTradeFlow().getTradePoundage().compareTo(BigDecimal.ZERO) > 0) {
            AccountOptReqDto feeAmountFreeze = new AccountOptReqDto();
            feeAmountFreeze.setAccountNo(data.getTradeFlow().getSettlementAccountNo());
            feeAmountFreeze.setAccountFlowType(SettlementAccountFlowTypeEnum.CLIENT_FEE_SETTLE.getCode());
            feeAmountFreeze.setChangeBalance(data.getFormerTradeFlow().getTradePoundage());
            feeAmountFreeze.setChangeType(SettlementAccountFlowChangeTypeEnum.EXPENSE.getCode());
            feeAmountFreeze.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.ROUTE_BALANCE.getCode());
            feeAmountFreeze.setLinkedTradeNo(tradeFlow.getTradeNo());
            feeAmountFreeze.setLinkedParentTradeNo(tradeFlow.getParentTradeNo());
            feeAmountFreeze.setRouteFrozen(feeAmountFreeze.getChangeBalance());
            feeAmountFreeze.setType(SettlementAccountOptService.ADD);
            accountFlowList.add(settlementAccountOptService.optAccountFrozen(feeAmountFreeze));
        }
        // Stores every freeze result so after can release each one; the list holds one or two
        // entries.
        data.setOptAccountFlowList(accountFlowList);
        return new TradeBaseResponse<ShareBenefitBaseDto>(data);
    }

    /**
     * No transaction is declared here, unlike before and after.
     */
    @Override
    public TradeBaseResponse<ShareBenefitBaseDto> run(ShareBenefitBaseDto data) {
        logger.info("【分账服务】run，修改分账交易为受理：{}", JSON.toJSONString(data));
        //线上控制流程
        if (StringUtils.isEmpty(data.getFormerTradeFlow().getPaymentUploadFlowId())){
            // 上传支付分账
            shareBenefitService.uploadPayShareBenefit(data.getFormerTradeFlow());
            return new TradeBaseResponse<ShareBenefitBaseDto>(data);
        }
        // 修改流水状态为受理（确认支付插入的流水）
        TradeSettlementFlowEo updateTradeAccept = new TradeSettlementFlowEo();
        // Uses the id of the flow created in before, so before must have run.
        updateTradeAccept.setId(data.getTradeFlow().getId());
        updateTradeAccept.setTradeStatus(SettlementFlowTradeStatusEnum.ACCEPT.getCode());
        super.updateTradeFlow(updateTradeAccept);
        return new TradeBaseResponse<ShareBenefitBaseDto>(data);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public TradeBaseResponse<ShareBenefitBaseDto> after(ShareBenefitBaseDto data) {
        logger.info("【分账服务】after，修改分账交易为完成，更新账户：{}", JSON.toJSONString(data));
        /***修改在途款，增加可用款***/
        // 修改分账流水完成
        TradeSettlementFlowRespDto updateTradeSuccess = new TradeSettlementFlowRespDto();
        updateTradeSuccess.setId(data.getTradeFlow().getId());
        updateTradeSuccess.setTradeStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());
        updateTradeSuccess.setTradeEntireStatus(SettlementTradeEntireStatusEnum.COMPLETE.getCode());
        updateTradeSuccess.setTradeEntireSucTime(new Date());
        // Marks the flow SUCCESS and COMPLETE with the current time, passing the ACCEPT code along
        // with the update.
        super.updateTradeFlow(updateTradeSuccess, SettlementFlowTradeStatusEnum.ACCEPT.getCode());

        // 释放冻结的在途款
        data.getOptAccountFlowList().forEach(flow -> {
            AccountOptReqDto releaseAmount = new AccountOptReqDto();
            releaseAmount.setChangTime(new Date());
            releaseAmount.setAccountFlowNoId(flow.getId());
            releaseAmount.setAccountNo(flow.getAccountNo());
            releaseAmount.setRouteFrozen(flow.getChangeBalance());
            releaseAmount.setRouteBalance(flow.getChangeBalance());
            releaseAmount.setType(SettlementAccountOptService.DEDUCT);
            settlementAccountOptService.optAccountUpdate(releaseAmount);
        });

        /***订单款结算到可用款***/
        AccountOptReqDto addOrderAmount = new AccountOptReqDto();
        addOrderAmount.setAccountNo(data.getTradeFlow().getSettlementAccountNo());
        addOrderAmount.setAccountFlowType(SettlementAccountFlowTypeEnum.SALES_SETTLE.getCode());
        // Only the launch amount is credited to available balance; the platform fee released above
        // is not credited here, so 100.00 of the 100.60 released reaches the balance.
        addOrderAmount.setChangeBalance(data.getFormerTradeFlow().getLaunchTradeAmount());
        addOrderAmount.setChangeType(SettlementAccountFlowChangeTypeEnum.INCOME.getCode());
        addOrderAmount.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.BALANCE.getCode());
        addOrderAmount.setLinkedTradeNo(data.getTradeFlow().getTradeNo());
        addOrderAmount.setLinkedParentTradeNo(data.getTradeFlow().getParentTradeNo());
        addOrderAmount.setBalance(addOrderAmount.getChangeBalance());
        addOrderAmount.setType(SettlementAccountOptService.ADD);
        settlementAccountOptService.optAccountFinish(addOrderAmount);

        /***如果服务商承担的手续费大于平台的手续费，则从商家减去承担的手续费**/
       //校验是否有服务商承担手续费
        if (ObjectUtils.isNotEmpty(data.getFormerTradeFlow().getTradePayParnterPoundage()) &&
                data.getFormerTradeFlow().getTradePayParnterPoundage().compareTo(BigDecimal.ZERO) > 0) {
            // E.g. partner fee 0.80 and platform fee 0.60 give 0.20, which is deducted as a
            // business fee. Partner fee 0.38 against 0.60 gives -0.22, and nothing is deducted.
            BigDecimal total= data.getFormerTradeFlow().getTradePayParnterPoundage().subtract(data.getFormerTradeFlow().getTradePoundage());
            logger.info("商家承担手续费：{}", JSON.toJSONString(total));
            if (total.compareTo(BigDecimal.ZERO) > 0) {
                AccountOptReqDto reduceFeeAmount = new AccountOptReqDto();
                reduceFeeAmount.setAccountNo(data.getTradeFlow().getSettlementAccountNo());
                reduceFeeAmount.setAccountFlowType(SettlementAccountFlowTypeEnum.BUSINESS_FEE.getCode());
                reduceFeeAmount.setChangeBalance(total);
                reduceFeeAmount.setChangeType(SettlementAccountFlowChangeTypeEnum.EXPENSE.getCode());
                reduceFeeAmount.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.BALANCE.getCode());
                reduceFeeAmount.setLinkedTradeNo(data.getTradeFlow().getTradeNo());
                reduceFeeAmount.setLinkedParentTradeNo(data.getTradeFlow().getParentTradeNo());
                reduceFeeAmount.setBalance(reduceFeeAmount.getChangeBalance());
                reduceFeeAmount.setType(SettlementAccountOptService.DEDUCT);
                // Unlike the freezes, this deduction goes straight against available balance with
                // no frozen stage.
                settlementAccountOptService.optAccountFinish(reduceFeeAmount);
            }
        }
        // 生成线上到账记录
        try {
            SettlementArrivalUploadEo createEo = new SettlementArrivalUploadEo();
            // The operating account equals the settlement account set in checkAndBuild, so the
            // arrival record points at the same account.
            createEo.setAccountNo(data.getTradeFlow().getOptAccountNo());
            createEo.setLinkedTradeNo(data.getTradeFlow().getTradeNo());
            createEo.setUploadStatus(ArrivalUploadStatusEnum.SUCCESS.getCode());
            settlementArrivalUploadDas.insert(createEo);
        } catch (Exception e) {
            // An insert failure is logged and swallowed, so the settlement above still commits
            // without an arrival record.
            logger.error(e.getMessage(), e);
        }
        // Returns null instead of a response wrapping the DTO, unlike the other steps.
        return null;
    }
}
