/*
 * Settles a balance transfer that follows an earlier trade flow, in stages inherited from
 * PaySettlementHelperAbstract. checkAndBuild derives the new flow from the earlier one. before
 * persists the flow and freezes the amount. run marks it accepted and asks the CITIC wallet API to
 * pay from the earlier payer to the earlier settlement account. after completes the flow, moves
 * the frozen amount into balance and records an arrival upload. The stages share state only
 * through the TransferBaseDto (tradeFlowParam, tradeFlow, optAccountFlow, optAccountFlowList), so
 * each stage relies on fields set by the one before and must run in that order.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICiticApi;
import com.brasanor.tcbj.api.dto.request.CiticAccountPayReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountPayResDto;
import com.brasanor.tcbj.api.enums.citic.CiticFundTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticRspCodeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticSelfTransTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.ArrivalUploadStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeBalanceTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.TradeBaseResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.AccountOptReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.TransferBaseDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.AssertUtils;
import com.brasanor.tcbj.center.settlement.api.exception.SettlementExceptionCode;
import com.brasanor.tcbj.center.settlement.biz.config.DelayRoutingConfig;
import com.brasanor.tcbj.center.settlement.biz.constant.SettlementTradeEntireStatusEnum;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountService;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;
import com.brasanor.tcbj.center.settlement.biz.utils.DateUtil;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementArrivalUploadDas;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementArrivalUploadEo;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TransferService extends PaySettlementHelperAbstract<TransferBaseDto>{

    private Logger logger = LoggerFactory.getLogger(TransferService.class);

    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;
    @Resource
    private SettlementAccountOptService settlementAccountOptService;
    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;
    @Resource
    private ICiticApi citicApi;
    @Resource
    private ISettlementAccountService settlementAccountService;
    @Resource
    private ILockService lockService;
    @Resource
    private SettlementArrivalUploadDas settlementArrivalUploadDas;
    @Resource
    private DelayRoutingConfig delayRoutingConfig;


    /**
     * 构建余额划账的交易流水参数
     * @param dto
     * @return
     */
    @Override
    public TradeBaseResponse<TransferBaseDto> checkAndBuild(TransferBaseDto dto) {
        logger.info("【余额划账】checkAndBuild：{}", JSON.toJSONString(dto));
        // Every later step reads the former trade flow, so a missing one stops the build here with
        // SEARCH_PAY_TRADE_FLOW_NOT.
        AssertUtils.notEmpty(dto.getFormerTradeFlow(), SettlementExceptionCode.SEARCH_PAY_TRADE_FLOW_NOT);

        TradeSettlementFlowReqDto createTradeFlow = new TradeSettlementFlowReqDto();
        //发起金额，为前置交易的发起金额
        CubeBeanUtils.copyProperties(createTradeFlow,dto);
        //关联前置业务单据号
        createTradeFlow.setOptTradeNo(dto.getOrderNo());
        // The launch amount always comes from the former flow, replacing any amount copied from
        // the dto.
        createTradeFlow.setLaunchTradeAmount(dto.getFormerTradeFlow().getLaunchTradeAmount());
        //交易金额等于发起金额，无手续费
        createTradeFlow.setTradeAmount(createTradeFlow.getLaunchTradeAmount());
        // Poundage and its rate are fixed at zero, so a former flow launched at 100.00 yields
        // tradeAmount 100.00 with no fee.
        createTradeFlow.setTradePoundage(BigDecimal.ZERO);
        createTradeFlow.setTradePoundageRate(BigDecimal.ZERO);
        //交易对象，从达账账户取值
        createTradeFlow.setOptAccountNo(dto.getFormerTradeFlow().getSettlementAccountNo());
        // The operating side and the settlement side below are both the former flow's settlement
        // account, so the transfer moves money within one account: it freezes route balance in
        // before and credits normal balance in after.
        createTradeFlow.setOptAccountName(dto.getFormerTradeFlow().getSettlementAccountName());
        createTradeFlow.setOptAccountType(dto.getFormerTradeFlow().getSettlementAccountType());
        //结算账户，从达账账户取值
        createTradeFlow.setSettlementAccountNo(dto.getFormerTradeFlow().getSettlementAccountNo());
        createTradeFlow.setSettlementAccountName(dto.getFormerTradeFlow().getSettlementAccountName());
        createTradeFlow.setSettlementAccountType(dto.getFormerTradeFlow().getSettlementAccountType());

        //设置允许计划任务系统扫描的时刻
        createTradeFlow.setRoutingTimer(delayRoutingConfig.calculateStartRoutingDate(dto.getRequestTime()));

        // The built parameters are kept on the dto only; before() reads them back to create the
        // persisted flow.
        dto.setTradeFlowParam(createTradeFlow);
        return new TradeBaseResponse<>(dto);
    }

    @Override
    public TradeBaseResponse<TransferBaseDto> executeProcess(TransferBaseDto dto) {
        logger.info("已弃用");
        return null;
    }

    /**
     * 创建交易流水
     * @param dto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public TradeBaseResponse<TransferBaseDto> before(TransferBaseDto dto) {
        logger.info("【余额划账】before：{}", JSON.toJSONString(dto));

        // Type ROUTING, status CREATED and entire status NOTSTART are set on the parameters before
        // createTradeFlow persists them, so the stored row starts in that state.
        dto.getTradeFlowParam().setTradeType(SettlementFlowTradeTypeEnum.ROUTING.getCode());
        dto.getTradeFlowParam().setTradeStatus(SettlementFlowTradeStatusEnum.CREATED.getCode());
        dto.getTradeFlowParam().setTradeEntireStatus(SettlementTradeEntireStatusEnum.NOTSTART.getCode());
        TradeSettlementFlowEo tradeFlowEo = super.createTradeFlow(dto);
        TradeSettlementFlowRespDto tradeFlowDto = new TradeSettlementFlowRespDto();
        // The persisted entity is copied into a response dto so later stages can read the
        // generated id, tradeNo and amounts from dto.getTradeFlow().
        DtoHelper.eo2Dto(tradeFlowEo,tradeFlowDto);
        dto.setTradeFlow(tradeFlowDto);
        //冻结交易账户的划账金额
        AccountOptReqDto optAccountReqDto = new AccountOptReqDto();
        // The freeze targets the operating account, which checkAndBuild set to the former flow's
        // settlement account.
        optAccountReqDto.setAccountNo(dto.getTradeFlow().getOptAccountNo());
        optAccountReqDto.setAccountFlowType(SettlementAccountFlowTypeEnum.SALES.getCode());
        optAccountReqDto.setChangeBalance(dto.getTradeFlow().getTradeAmount());
        optAccountReqDto.setChangeType(SettlementAccountFlowChangeTypeEnum.EXPENSE.getCode());
        // An EXPENSE against ROUTE_BALANCE for the full trade amount, with no poundage taken.
        optAccountReqDto.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.ROUTE_BALANCE.getCode());
        optAccountReqDto.setLinkedTradeNo(dto.getTradeFlow().getTradeNo());
        optAccountReqDto.setLinkedParentTradeNo(dto.getTradeFlow().getParentTradeNo());
        // The frozen amount equals the change amount, and type ADD raises the freeze, e.g. by
        // 100.00 for a 100.00 trade.
        optAccountReqDto.setRouteFrozen(optAccountReqDto.getChangeBalance());
        optAccountReqDto.setType(SettlementAccountOptService.ADD);
        // The resulting account flow is stored on the dto as the record of what this stage froze.
        SettlementAccountFlowRespDto optAccountFlow =  settlementAccountOptService.optAccountFrozen(optAccountReqDto);
        dto.setOptAccountFlow(optAccountFlow);
        return new TradeBaseResponse<>(dto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public TradeBaseResponse<TransferBaseDto> run(TransferBaseDto dto) {
        logger.info("【余额划账】run：{}", JSON.toJSONString(dto));
        TradeBaseResponse<TransferBaseDto> tbr = new TradeBaseResponse<>();

        //交易状态：已创建 -> 已受理
        TradeSettlementFlowRespDto updateTradeAccept = new TradeSettlementFlowRespDto();
        updateTradeAccept.setTradeStatus(SettlementFlowTradeStatusEnum.ACCEPT.getCode());
        updateTradeAccept.setId(dto.getTradeFlow().getId());
        // Moves the flow from CREATED to ACCEPT before the external call. Because run is
        // @Transactional with rollbackFor Exception, any exception thrown below also undoes this
        // update.
        super.updateTradeFlow(updateTradeAccept,SettlementFlowTradeStatusEnum.CREATED.getCode());

        //调钱包核心进行划账处理
        CiticAccountPayReqDto payReqDto = new CiticAccountPayReqDto();
        //设置交易账户，本单据默认为卖家的明细划账，所以查询该明细订单的发起者账户
        SettlementAccountRespDto buyerAccount = settlementAccountService.queryByAccountNo(dto.getFormerTradeFlow().getOptAccountNo());
        // The paying (D) side is the account that started the former flow, looked up by its
        // optAccountNo; its bindAccountNo is the wallet-side id.
        AssertUtils.notEmpty(buyerAccount, SettlementExceptionCode.SEARCH_ACCOUNT_NOT);
        payReqDto.setUserDId(buyerAccount.getBindAccountNo());
        payReqDto.setUserDNm(buyerAccount.getAccountName());
        //设置分账账户，本单据默认为卖家的明细划账，所以查询该明细订单的结算账户
        SettlementAccountRespDto sellerAccount = settlementAccountService.queryByAccountNo(dto.getFormerTradeFlow().getSettlementAccountNo());
        // The receiving (C) side is the former flow's settlement account.
        AssertUtils.notEmpty(sellerAccount, SettlementExceptionCode.SEARCH_ACCOUNT_NOT);
        payReqDto.setUserCId(sellerAccount.getBindAccountNo());
        payReqDto.setUserCNm(sellerAccount.getAccountName());

        // Amounts go to the API as strings from BigDecimal.toString, so a tradeAmount of 100.00 is
        // sent as "100.00" for both the receiver and the total.
        payReqDto.setUserCAmt(dto.getTradeFlow().getTradeAmount().toString());
        payReqDto.setTransAmt(dto.getTradeFlow().getTradeAmount().toString());
        //0：未变更 1：买家变卖家 2：卖家变买家
        payReqDto.setpSelfFlag(CiticSelfTransTypeEnum.UNCHANGED.key);
        // No buyer/seller role change, so the self-transfer amount is "0.00".
        payReqDto.setpSelfAmt("0.00");
        // The trade number serves as both the business id and sub id, tying the bank record to
        // this flow.
        payReqDto.setBussId(dto.getTradeFlow().getTradeNo());
        payReqDto.setBussSubId(dto.getTradeFlow().getTradeNo());
        payReqDto.setTransDt(DateUtil.getTransDate());
        payReqDto.setTransTm(DateUtil.getTransTime());
        // Fund type TRADE; memo is left null.
        payReqDto.setFundTp(CiticFundTypeEnum.TRADE.key);
        payReqDto.setMemo(null);

        RestResponse<CiticAccountPayResDto> accountPayRest = null;
        try{
            logger.info("钱包支付分账，请求登记簿划账：{}", JSON.toJSONString(payReqDto));
            accountPayRest = citicApi.accountPay(payReqDto);
            logger.info("钱包支付分账，请求登记簿划账响应：{}",JSON.toJSONString(accountPayRest));
        }catch (Exception e){
            logger.error(e.getMessage(),e);
            // Any failure of the remote call is wrapped as BizException code -1 carrying the
            // original message, which rolls back the ACCEPT update.
            throw new BizException("-1", "发起划账异常：" + e.getMessage());
        }
        // A non-"0" result code or empty data is treated as a call failure before the bank
        // response code is examined.
        if(!accountPayRest.getResultCode().equals("0") || ObjectUtils.isEmpty(accountPayRest.getData())){
            throw new BizException("-1", "发起划账异常：" + accountPayRest.getResultMsg());
        }

        //修改订单中流水号
        if(accountPayRest.getData().getRspCode().equals(CiticRspCodeEnum.SUCCESS.key)) {
            //交易实扣金额，赋值发起金额
            TradeSettlementFlowEo updateTrade = new TradeSettlementFlowEo();
            // On a SUCCESS rspCode, the paid amount is set to the full trade amount and the bank's
            // reqSsn is stored as the pay trade id.
            updateTrade.setId(dto.getTradeFlow().getId());
            updateTrade.setTradePaidAmount(dto.getTradeFlow().getTradeAmount());
            updateTrade.setTradePayTradeId(accountPayRest.getData().getReqSsn());
            // This overload takes no status argument, so the status stays ACCEPT until after()
            // runs.
            super.updateTradeFlow(updateTrade);
            return new TradeBaseResponse<>(dto);
        }else{
            // Any rspCode other than SUCCESS fails the stage and rolls back the status change.
            throw new BizException("-1", "钱包支付请求登记簿划账失败");
        }
    }

    /**
     * 钱包系统登记簿划账成功后，完成交易并登记账户
     * @param dto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public TradeBaseResponse<TransferBaseDto> after(TransferBaseDto dto) {
        logger.info("【余额划账】after：{}", JSON.toJSONString(dto));
        //交易状态：已受理 -> 成功
        TradeSettlementFlowRespDto updateTradeSuccess = new TradeSettlementFlowRespDto();
        // Moves the flow from ACCEPT to SUCCESS and records COMPLETE with the current time as the
        // final state.
        updateTradeSuccess.setTradeStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());
        //交易终态
        updateTradeSuccess.setTradeEntireStatus(SettlementTradeEntireStatusEnum.COMPLETE.getCode());
        updateTradeSuccess.setTradeEntireSucTime(new Date());
        updateTradeSuccess.setId(dto.getTradeFlow().getId());
        super.updateTradeFlow(updateTradeSuccess,SettlementFlowTradeStatusEnum.ACCEPT.getCode());
        //账户登记
        dto.getOptAccountFlowList().forEach(flow ->{
            AccountOptReqDto releaseAccount = new AccountOptReqDto();
            // For each account flow on the dto, a DEDUCT is run against that flow's account. It
            // lowers both route frozen and route balance by the trade amount, not by the flow's
            // own changeBalance.
            releaseAccount.setAccountFlowNoId(flow.getId());
            releaseAccount.setAccountNo(flow.getAccountNo());
            releaseAccount.setRouteFrozen(dto.getTradeFlow().getTradeAmount());
            // With one flow for a 100.00 trade, route frozen and route balance each drop by 100.00
            // here.
            releaseAccount.setRouteBalance(dto.getTradeFlow().getTradeAmount());
            releaseAccount.setType(SettlementAccountOptService.DEDUCT);
            settlementAccountOptService.optAccountUpdate(releaseAccount);
        });

        dto.getOptAccountFlowList().forEach(flow ->{
            // Second pass: each flow's changeBalance is credited as INCOME to the settlement
            // account's normal BALANCE through optAccountFinish. In the 100.00 example, the
            // account ends with the freeze released and 100.00 more balance.
            AccountOptReqDto addAccount = new AccountOptReqDto();
            addAccount.setAccountNo(dto.getTradeFlow().getSettlementAccountNo());
            addAccount.setAccountFlowType(SettlementAccountFlowTypeEnum.SALES.getCode());
            addAccount.setChangeBalance(flow.getChangeBalance());
            addAccount.setChangeType(SettlementAccountFlowChangeTypeEnum.INCOME.getCode());
            addAccount.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.BALANCE.getCode());
            addAccount.setLinkedTradeNo(dto.getTradeFlow().getTradeNo());
            addAccount.setLinkedParentTradeNo(dto.getTradeFlow().getParentTradeNo());
            // The balance field is set to the trade amount, while changeBalance comes from the
            // individual flow.
            addAccount.setBalance(dto.getTradeFlow().getTradeAmount());
            addAccount.setType(SettlementAccountOptService.ADD);
            settlementAccountOptService.optAccountFinish(addAccount);
        });

        //基于本次余额划账生成到账上传记录，失败时只记录日志
        try{
            // The arrival upload row is created already in SUCCESS status and linked to the
            // settlement account, the trade number and the trade flow's settlement account flow
            // number.
            SettlementArrivalUploadEo createEo = new SettlementArrivalUploadEo();
            createEo.setAccountNo(dto.getTradeFlow().getSettlementAccountNo());
            createEo.setLinkedTradeNo(dto.getTradeFlow().getTradeNo());
            createEo.setUploadStatus(ArrivalUploadStatusEnum.SUCCESS.getCode());
            createEo.setAccountFlowNo(dto.getTradeFlow().getSettlementAccountFlowNo());
            settlementArrivalUploadDas.insert(createEo);
        }catch (Exception e){
            // Insert failures are caught and logged here rather than thrown out of after().
            logger.error(e.getMessage(),e);
        }
        // after() returns null rather than a TradeBaseResponse wrapping the dto.
        return null;
    }

}
