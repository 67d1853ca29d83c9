/*
 * Drives order profit sharing against the remote split-order, bank query and system calendar APIs,
 * with trade settlement flow records as the shared state. The upload methods build a split-order
 * request from a trade flow, send it, and write the returned id back into the flow's
 * paymentUploadFlowId, which the readiness check and the online result handling read later.
 * unifyShareBenefit and unifyShareBenefitDispose each take a distributed lock and then branch on
 * the payment flow's pay type: the wallet type goes through TransferService and every other type
 * through OrderShareBenefitService, in the order checkAndBuild, before, run and, once the result
 * is known, after. Clearing is requested per transaction date after the calendar of the following
 * day is consulted, so that holiday dates are folded into the same clearing request.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IPaymentCheckOrderApi;
import com.brasanor.tcbj.api.ISplitOrderApi;
import com.brasanor.tcbj.api.dto.request.CiticTransStateQueryReqDto;
import com.brasanor.tcbj.api.dto.request.SplitOrderAddReqDto;
import com.brasanor.tcbj.api.dto.request.SplitOrderClearReqDto;
import com.brasanor.tcbj.api.dto.response.CiticTransStateQueryResDto;
import com.brasanor.tcbj.api.dto.response.SplitOrderRespDto;
import com.brasanor.tcbj.api.dto.response.SystemCalendarRespDto;
import com.brasanor.tcbj.api.enums.citic.CiticBussTransTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticFeeTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticFundSourceEnum;
import com.brasanor.tcbj.api.enums.citic.CiticFundTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticPayTransTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticRspCodeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticSplitDealStatusEnum;
import com.brasanor.tcbj.api.enums.citic.CiticSplitOrderResultEnum;
import com.brasanor.tcbj.api.enums.citic.CiticTransStateEnum;
import com.brasanor.tcbj.api.enums.citic.CiticTransTypeEnum;
import com.brasanor.tcbj.api.enums.citic.SystemCalendarTypeEnum;
import com.brasanor.tcbj.api.query.ICiticQueryApi;
import com.brasanor.tcbj.api.query.ISplitOrderQueryApi;
import com.brasanor.tcbj.api.query.ISystemCalendarQueryApi;
import com.brasanor.tcbj.center.settlement.api.constant.PaymentWayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.TradeSettlementCloseStatusTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.TradeBaseResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.ShareBenefitBaseDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.ShareBenefitReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.TransferBaseDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.AssertUtils;
import com.brasanor.tcbj.center.settlement.api.exception.SettlementExceptionCode;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountFlowService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountService;
import com.brasanor.tcbj.center.settlement.biz.service.IShareBenefitService;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;
import com.brasanor.tcbj.center.settlement.biz.utils.DateUtil;
import com.brasanor.tcbj.center.settlement.biz.utils.TradeUtil;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountFlowDas;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.brasanor.tcbj.center.settlement.dao.vo.QueryTradeSettlementFlowVo;
import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring singleton bean that holds only injected references, so concurrent calls for the same
 * order are kept apart only by the locks taken through lockService.
 */
@Service
public class ShareBenefitServiceImpl implements IShareBenefitService {

    private Logger logger = LoggerFactory.getLogger(ShareBenefitServiceImpl.class);

    @Resource
    private ISplitOrderApi splitOrderApi;

    @Resource
    private ISettlementAccountService settlementAccountService;

    /**
     * Runs the checkAndBuild, before, run and after steps for online-paid orders in
     * onLinePayShareBenefit and onLinePayShareBenefitDispose; orderShareBenefitService below has
     * the same type and is used only by unifyShareBenefitException.
     */
    @Resource
    private OrderShareBenefitService shareBenefitService;

    /**
     * Reads and partially updates trade settlement flow rows directly, next to the service-level
     * access through tradeSettlementFlowService.
     */
    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;
    @Resource
    private TransferService transferService;
    @Resource
    private ICiticQueryApi citicQueryApi;
    @Resource
    private SettlementAccountFlowDas settlementAccountFlowDas;
    @Resource
    private ISplitOrderQueryApi splitOrderQueryApi;

    /**
     * Supplies the named locks taken in unifyShareBenefit, keyed by order number, and in
     * unifyShareBenefitDispose, keyed by flow id.
     */
    @Resource
    private ILockService lockService;
    @Resource
    private OrderShareBenefitService orderShareBenefitService;

    @Resource
    private IPaymentCheckOrderApi paymentCheckOrderApi;

    /**
     * Sends the text alert raised when a wallet transfer is reported as failed in
     * balancePayShareBenefitDispose.
     */
    @Resource
    private DingdingSender dingdingSender;
    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;
    @Resource
    private ISettlementAccountFlowService settlementAccountFlowService;
    /**
     * Returns, for a given day, a calendar type plus the getHolidayList and getBeforeDate values
     * that decide which transaction dates one clearing run covers.
     */
    @Resource
    private ISystemCalendarQueryApi systemCalendarQueryApi;

    /**
     * The same flow is passed as both trade flow and former flow, so channel serial, fee and pay
     * number come from the payment itself. A null or empty id in the response raises BizException
     * before anything is written back. Otherwise the id is stored on the flow and returned as
     * text.
     */
    @Override
    public String uploadPayShareBenefit(TradeSettlementFlowRespDto tradeFlow) {
        logger.info("上传支付清分明细：{}", JSON.toJSONString(tradeFlow));
        SplitOrderAddReqDto splitOrderAddReqDto = buildSplitOrder(tradeFlow, tradeFlow, CiticPayTransTypeEnum.PAY.key, CiticBussTransTypeEnum.REAL_TIME_PAY.key);
        logger.info("构建上传支付清分明细：{}", JSON.toJSONString(splitOrderAddReqDto));
        RestResponse<Long> response = splitOrderApi.addSplitOrder(splitOrderAddReqDto);
        logger.info("响应上传支付清分明细：{}", JSON.toJSONString(response));
        if (ObjectUtils.isEmpty(response.getData())) {
            throw new BizException("-1", "响应参数异常");
        }
        // Storing the id marks the flow as uploaded: checkFinishUploadDetailToReady treats an
        // empty paymentUploadFlowId as not uploaded, and onLinePayShareBenefitDispose looks the
        // split order up by this id.
        this.updateTradeFlowUploadId(tradeFlow.getId(), response.getData().toString());
        return response.getData().toString();
    }

    @Override
    public String uploadRefundShareBenefit(TradeSettlementFlowRespDto payFlow, TradeSettlementFlowRespDto tradeFlow) {
        // tradeFlow is the refund flow and payFlow the original payment. Account, amounts,
        // business ids and finish time come from the refund, while channel serial, fee and pay
        // number come from the payment, and the RETURN / REAL_TIME_RETURN type keys mark the
        // upload as a return.
        SplitOrderAddReqDto splitOrderAddReqDto = buildSplitOrder(tradeFlow, payFlow, CiticPayTransTypeEnum.RETURN.key, CiticBussTransTypeEnum.REAL_TIME_RETURN.key);
        logger.info("上传退款清分明细：{}", JSON.toJSONString(splitOrderAddReqDto));
        RestResponse<Long> response = splitOrderApi.addSplitOrder(splitOrderAddReqDto);
        logger.info("响应上传退款清分明细：{}", JSON.toJSONString(response));
        if (ObjectUtils.isEmpty(response.getData())) {
            throw new BizException("-1", "响应参数异常");
        }
        this.updateTradeFlowUploadId(tradeFlow.getId(), response.getData().toString());
        return response.getData().toString();
    }

    @Override
    public void balancePayShareBenefitResult(String orderNo) {
    }

    /**
     * Looks for one ROUTING flow of the order in ACCEPT status and hands it on as a single-element
     * list. A missing flow, or one paid with the wallet type, ends in SEARCH_TRADE_FLOW_NOT.
     */
    @Override
    public void onlinePayShareBenefitResult(String orderNo) {
        TradeSettlementFlowEo flowEo = new TradeSettlementFlowEo();
        flowEo.setOptTradeNo(orderNo);
        flowEo.setTradeStatus(SettlementFlowTradeStatusEnum.ACCEPT.getCode());
        flowEo.setTradeType(SettlementFlowTradeTypeEnum.ROUTING.getCode());
        TradeSettlementFlowEo select = tradeSettlementFlowDas.selectOne(flowEo);
        if (ObjectUtils.isNotEmpty(select) && !PaymentWayEnum.WFT_ALIPLY_YE.getPayTypeCode().equals(select.getTradePayType())) {
            TradeSettlementFlowRespDto flowRespDto = new TradeSettlementFlowRespDto();
            DtoHelper.eo2Dto(select, flowRespDto);
            List<TradeSettlementFlowRespDto> list = new ArrayList<>();
            list.add(flowRespDto);
            dealOnlinePayShareBenefitResult(list);
            return;
        }
        throw new BizException(SettlementExceptionCode.SEARCH_TRADE_FLOW_NOT.getCode(), SettlementExceptionCode.SEARCH_TRADE_FLOW_NOT.getMsg());
    }

    @Override
    public void pendingOnlineTrade(String orderNo) {
        TradeSettlementFlowEo flowEo = new TradeSettlementFlowEo();
        flowEo.setOptTradeNo(orderNo);
        List<TradeSettlementFlowEo> select = tradeSettlementFlowDas.select(flowEo);
        // Only the first flow matching every condition (not wallet-paid, PAY or PAY_REFUND,
        // CREATED or ACCEPT) is handled before returning. Later matches for the same order are
        // left for another call, and no match at all raises SEARCH_TRADE_FLOW_NOT.
        for (TradeSettlementFlowEo eo : select) {
            if (!PaymentWayEnum.WFT_ALIPLY_YE.getPayTypeCode().equals(eo.getTradePayType()) && (eo.getTradeType().equals(SettlementFlowTradeTypeEnum.PAY.getCode())||eo.getTradeType().equals(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode())) &&
                    (eo.getTradeStatus().equals(SettlementFlowTradeStatusEnum.CREATED.getCode()) || eo.getTradeStatus().equals(SettlementFlowTradeStatusEnum.ACCEPT.getCode()))) {
                TradeSettlementFlowRespDto respDto = new TradeSettlementFlowRespDto();
                DtoHelper.eo2Dto(eo, respDto);
                List<TradeSettlementFlowRespDto> list = new ArrayList<>();
                list.add(respDto);
                dealPendingOnlineTrade(list);
                return;
            }
        }
        throw new BizException(SettlementExceptionCode.SEARCH_TRADE_FLOW_NOT.getCode(), SettlementExceptionCode.SEARCH_TRADE_FLOW_NOT.getMsg());
    }

    @Override
    public void pendingUploadDetail(String orderNo,Integer type) {
        // A type of 1 rewrites the order number through TradeUtil.generateRefundNo before the
        // lookups, so both queries search under the derived number; any other value keeps the
        // order number as given.
        if (type==1){
            orderNo = TradeUtil.generateRefundNo(orderNo);
        }
        List<TradeSettlementFlowRespDto> flowList = new ArrayList<>();
        // Open flows and closed flows for the number are merged into one list, and the method
        // throws only when both lookups together yield nothing.
        flowList.addAll(queryPendingUploadTradeFlow(orderNo));
        flowList.addAll(queryPendingUploadCloseTradeFlow(orderNo));
        if (CollectionUtil.isNotEmpty(flowList)) {
            dealPendingUploadDetail(flowList);
            return;
        }
        throw new BizException(SettlementExceptionCode.SEARCH_TRADE_FLOW_NOT.getCode(), SettlementExceptionCode.SEARCH_TRADE_FLOW_NOT.getMsg());
    }

    @Override
    public List<TradeSettlementFlowRespDto> queryPendingBalancePayTradeFlow() {
        return null;
    }

    @Override
    public List<TradeSettlementFlowRespDto> queryPendingOnlineTradeFlow() {
        return null;
    }

    @Override
    public void readyShareBenefit(Date dateStr,Integer ifCheck) {
        boolean b = true;
        if (ifCheck==1) {
            b = this.checkFinishUploadDetailToReady(dateStr);
        }
        if (b) {
            SplitOrderClearReqDto reqDto = new SplitOrderClearReqDto();
            reqDto.setSplitDt(DateUtil.getTransDate(dateStr));
            RestResponse<Void> voidRestResponse = splitOrderApi.splitOrderClear(reqDto);
            // Any result code other than "0" is turned into BizException carrying the remote
            // message.
            if (!voidRestResponse.getResultCode().equals("0")) {
                throw new BizException("-1", voidRestResponse.getResultMsg());
            }
            return;
        }
        throw new BizException("-1", "检测有尚未上传清分明细的流水");
    }

    @Override
    public void dealBalancePayShareBenefitResult(List<TradeSettlementFlowRespDto> flowList) {

    }

    @Override
    public void dealOnlinePayShareBenefitResult(List<TradeSettlementFlowRespDto> flowList) {

    }

    @Override
    public void dealPendingOnlineTrade(List<TradeSettlementFlowRespDto> flowList) {

    }

    @Override
    public void dealPendingUploadDetail(List<TradeSettlementFlowRespDto> flowList) {

    }

    @Override
    public boolean checkFinishUploadDetailToReady(Date date) {
        logger.info("开始执行【准备执行清分前检测是否有未上传清分明细】：{}=={}", DateUtil.getTransDate(date), DateUtil.getTransTime(date));
        SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        SimpleDateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        List<String> typeList = new ArrayList<>();
        typeList.add(SettlementFlowTradeTypeEnum.PAY.getCode());
        typeList.add(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode());

        // The calendar is read for the day after the given date, which gives the holiday list and
        // before-date that make up the date list below.
        SystemCalendarRespDto calendarBefore = getCalendarBefore(date);
        if (ObjectUtils.isEmpty(calendarBefore)||ObjectUtils.isEmpty(calendarBefore.getType())){
            logger.info("找不到该日期的日历信息");
            return false;
        }
        // A C02 type stops the check with false; the log states the following day is a holiday, so
        // clearing waits.
        if (SystemCalendarTypeEnum.C02.getCode().equals(calendarBefore.getType().toString())) {
            logger.info("下一天为节假日，不能清分");
            return false;
        }
        // 需要清分的日期
        List<Date> dateList = new ArrayList<>();

        // Example: two holiday dates plus the before-date give a three-entry list, and flows
        // finished on any of the three are checked together.
        if (CollectionUtil.isNotEmpty(calendarBefore.getHolidayList())) {
            dateList.addAll(calendarBefore.getHolidayList());
        }
        dateList.add(calendarBefore.getBeforeDate());
        // 获取待处理在线交易
        QueryTradeSettlementFlowVo reqDto = new QueryTradeSettlementFlowVo();
        reqDto.setFinishDateList(dateList);
        reqDto.setTradeTypeList(typeList);
        // Wallet-paid flows are excluded because they are settled by transfer and never get an
        // uploaded split order.
        reqDto.setNotTradePayType(PaymentWayEnum.WFT_ALIPLY_YE.getPayTypeCode());
        logger.info("获取需要上传清分的交易：{}", JSON.toJSONString(reqDto));
        List<TradeSettlementFlowEo> list= tradeSettlementFlowDas.queryTradeSettlementFlow(reqDto);
        if (CollectionUtil.isEmpty(list)){
            logger.info("无需上传清分明细的交易，不需要执行上传清分文件");
            return false;
        }
        for (TradeSettlementFlowEo trade : list) {
            // A flow still in CREATED or ACCEPT fails the check even if it already has an upload
            // id. Only flows in other statuses are tested for a missing paymentUploadFlowId.
            if (!trade.getTradeStatus().equals(SettlementFlowTradeStatusEnum.CREATED.getCode()) && !trade.getTradeStatus().equals(SettlementFlowTradeStatusEnum.ACCEPT.getCode())) {
                if (StringUtils.isEmpty(trade.getPaymentUploadFlowId())) {
                    logger.info("存在尚未上传清分明细的交易：{}", JSON.toJSONString(trade));
                    return false;
                }
            } else {
                // 存在未完成的
                logger.info("存在尚未完成的在线交易：{}", JSON.toJSONString(trade));
                return false;
            }
        }

        // 检测是否存在已关闭的交易
        reqDto = new QueryTradeSettlementFlowVo();
        // The second query covers PAY flows closed with close type REPEAT, which the status-based
        // loop above would accept without an upload id, so their upload ids are checked
        // separately.
        reqDto.setFinishDateList(dateList);
        reqDto.setTradeTypeList(Lists.newArrayList(SettlementFlowTradeTypeEnum.PAY.getCode()));
        reqDto.setNotTradePayType(PaymentWayEnum.WFT_ALIPLY_YE.getPayTypeCode());
        reqDto.setTradeStatus(SettlementFlowTradeStatusEnum.CLOSED.getCode());
        reqDto.setCloseStatusType(TradeSettlementCloseStatusTypeEnum.REPEAT.getCode());
        List<TradeSettlementFlowEo> closeFlowList = tradeSettlementFlowDas.queryTradeSettlementFlow(reqDto);
        if (CollectionUtil.isNotEmpty(closeFlowList)) {
            for (TradeSettlementFlowEo trade : closeFlowList) {
                if (StringUtils.isEmpty(trade.getPaymentUploadFlowId())) {
                    logger.info("存在尚未已关闭却未上传清分的交易：{}", JSON.toJSONString(trade));
                    return false;
                }
            }
        }
        // Reached only when both lists passed. closeFlowList is dereferenced here without a null
        // guard, unlike the isNotEmpty check above.
        logger.info("完成执行【准备执行清分前检测是否有未上传清分明细】：检测在线交易总数：{}；关闭交易总数：{}",list.size(),closeFlowList.size());
        return true;
    }

    /**
     * Adds one calendar day to the date, formats it as yyyy-MM-dd and returns the data extracted
     * from queryBeforeHolidayByDate. A fresh formatter is made per call because SimpleDateFormat
     * instances must not be shared between threads.
     */
    private SystemCalendarRespDto getCalendarBefore(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE,1);
        SimpleDateFormat startDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return RestResponseHelper.extractData(systemCalendarQueryApi.queryBeforeHolidayByDate(startDateFormat.format(calendar.getTime())));
    }

    @Override
    public List<TradeSettlementFlowRespDto> queryPendingUploadTradeFlow(String orderNo) {
        return null;
    }

    @Override
    public List<TradeSettlementFlowRespDto> queryPendingUploadCloseTradeFlow(String orderNo) {
        return null;
    }


    @Override
    public void unifyShareBenefit(ShareBenefitReqDto dto) {
        logger.info("统一分账发起：{}", JSON.toJSONString(dto));
        Mutex mutex = null;
        try {
            // The lock name plus the order number serialize concurrent share requests for the same
            // order, so two callers cannot both pass the routing check and start two splits.
            mutex = lockService.lock("st_order_settlement_doing", dto.getOrderNo(), 10, 10, TimeUnit.SECONDS);
            // 1.判断是否有处理中的退款交易
            TradeSettlementFlowEo queryRefundTradeParams = new TradeSettlementFlowEo();
            queryRefundTradeParams.setFormerOptOrderNo(dto.getOrderNo());
            queryRefundTradeParams.setTradeType(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode());
            List<TradeSettlementFlowEo> refundTradeList = tradeSettlementFlowDas.select(queryRefundTradeParams);
            // The empty branch only lets FAIL and CLOSED refunds through. Any other refund status
            // aborts with ORDER_REFUND_ING before the order's own flows are read.
            refundTradeList.forEach(trade1 -> {
                if (trade1.getTradeStatus().equals(SettlementFlowTradeStatusEnum.FAIL.getCode()) || trade1.getTradeStatus().equals(SettlementFlowTradeStatusEnum.CLOSED.getCode())) {

                } else {
                    throw new BizException(SettlementExceptionCode.ORDER_REFUND_ING.getCode(), SettlementExceptionCode.ORDER_REFUND_ING.getMsg());
                }
            });
            // 2.查询当前订单对应的交易流水
            TradeSettlementFlowReqDto queryTradeParams = new TradeSettlementFlowReqDto();
            queryTradeParams.setOptTradeNo(dto.getOrderNo());
            List<TradeSettlementFlowRespDto> tradeFlowList = tradeSettlementFlowService.queryList(queryTradeParams);
            AssertUtils.notEmpty(tradeFlowList, "找不到交易记录");
            // 找到支付交易，同时判断是否有路由中
            TradeSettlementFlowRespDto payTradeFlow = null;
            // If several PAY flows are SUCCESS, the last one in list order is kept. The routing
            // check runs for every flow, so an open ROUTING flow aborts even after the payment was
            // found.
            for (TradeSettlementFlowRespDto trade : tradeFlowList) {
                if (trade.getTradeType().equals(SettlementFlowTradeTypeEnum.PAY.getCode()) && trade.getTradeStatus().equals(SettlementFlowTradeStatusEnum.SUCCESS.getCode())) {
                    payTradeFlow = trade;
                }
                if (trade.getTradeType().equals(SettlementFlowTradeTypeEnum.ROUTING.getCode())
                        && !trade.getTradeStatus().equals(SettlementFlowTradeStatusEnum.CLOSED.getCode())
                        && !trade.getTradeStatus().equals(SettlementFlowTradeStatusEnum.FAIL.getCode())) {
                    throw new BizException(SettlementExceptionCode.ORDER_ROUTING_ING.getCode(), SettlementExceptionCode.ORDER_ROUTING_ING.getMsg());
                }
            }
            // Throws SEARCH_PAY_TRADE_FLOW_NOT when no successful PAY flow exists, then requires a
            // non-empty pay type because the branch below compares it.
            AssertUtils.notNull(payTradeFlow, SettlementExceptionCode.SEARCH_PAY_TRADE_FLOW_NOT);
            AssertUtils.notEmpty(payTradeFlow.getTradePayType(), "支付交易异常，没有支付方式");
            // 钱包支付
            if (payTradeFlow.getTradePayType().equals(PaymentWayEnum.WFT_ALIPLY_YE.getPayTypeCode())) {
                this.balancePayShareBenefit(dto, payTradeFlow);
            } else {
                // 在线支付
                this.onLinePayShareBenefit(dto, payTradeFlow);
            }
        } finally {
            // Released in finally so that an exception from any check still frees the order lock.
            lockService.unlock(mutex);
        }
    }

    @Override
    public void unifyShareBenefitException(Long id) {
        TradeSettlementFlowRespDto respDto = tradeSettlementFlowService.queryById(id);
        // Any status other than CREATED, or an unknown id, raises BizException, so flows already
        // accepted or finished are not run again.
        if (ObjectUtils.isEmpty(respDto) || !respDto.getTradeStatus().equals(SettlementFlowTradeStatusEnum.CREATED.getCode())) {
            throw new BizException("-1", "处理分账异常交易，交易流水异常");
        }
        TradeSettlementFlowRespDto payTrade = tradeSettlementFlowService.queryPayTrade(respDto.getTradeNo());
        if (ObjectUtils.isEmpty(payTrade)) {
            throw new BizException("-1", "处理分账异常交易，找不到支付交易");
        }
        if (payTrade.getTradePayType().equals(PaymentWayEnum.WFT_ALIPLY_YE.getPayTypeCode())) {
            TransferBaseDto transferBaseDto = new TransferBaseDto();
            transferBaseDto.setTradeFlow(respDto);
            transferBaseDto.setFormerTradeFlow(payTrade);
            transferService.run(transferBaseDto);
        } else {
            ShareBenefitBaseDto shareBenefitBaseDto = new ShareBenefitBaseDto();
            shareBenefitBaseDto.setTradeFlow(respDto);
            shareBenefitBaseDto.setFormerTradeFlow(payTrade);
            orderShareBenefitService.run(shareBenefitBaseDto);
        }
    }

    @Override
    public void unifyShareBenefitDispose(Long id) {
        Mutex mutex = null;
        try {
            mutex = lockService.lock("unifyShareBenefitDispose", id.toString(), 10, 10, TimeUnit.SECONDS);
            logger.info("统一分账结果处理：{}", id);
            TradeSettlementFlowRespDto routingTradeFlow = tradeSettlementFlowService.queryById(id);
            AssertUtils.notEmpty(routingTradeFlow, SettlementExceptionCode.SEARCH_TRADE_FLOW_NOT);
            if (!routingTradeFlow.getTradeStatus().equals(SettlementFlowTradeStatusEnum.ACCEPT.getCode())) {
                logger.info("该分账校验已经处理：{}", JSON.toJSONString(routingTradeFlow));
                return;
            }
            // The payment is looked up by the routing flow's optTradeNo, and its pay type picks
            // between wallet and online settlement.
            TradeSettlementFlowRespDto payTradeFlow = tradeSettlementFlowService.queryPayTrade(routingTradeFlow.getOptTradeNo());
            AssertUtils.notEmpty(payTradeFlow, SettlementExceptionCode.SEARCH_PAY_TRADE_FLOW_NOT);
            if (payTradeFlow.getTradePayType().equals(PaymentWayEnum.WFT_ALIPLY_YE.getPayTypeCode())) {
                this.balancePayShareBenefitDispose(routingTradeFlow, payTradeFlow);
            } else {
                this.onLinePayShareBenefitDispose(routingTradeFlow, payTradeFlow);
            }
        } finally {
            lockService.unlock(mutex);
        }

    }

    @Override
    public String queryTransferResult(TradeSettlementFlowRespDto routingTradeFlow, TradeSettlementFlowRespDto payTradeFlow) {
        logger.info("查询划账结果:{}=={}", JSON.toJSONString(routingTradeFlow), JSON.toJSONString(payTradeFlow));
        SettlementAccountRespDto optAccount = settlementAccountService.queryByAccountNo(payTradeFlow.getOptAccountNo());
        CiticTransStateQueryReqDto reqDto = new CiticTransStateQueryReqDto();
        // The original request serial is the routing flow's tradePayTradeId, and the user is the
        // bind account of the account named by the payment flow's optAccountNo.
        reqDto.setOriReqSsn(routingTradeFlow.getTradePayTradeId());
        reqDto.setUserId(optAccount.getBindAccountNo());
        // The transaction date is derived from the routing flow's updateTime, so it has to stay
        // the day the transfer was sent for the query to match.
        reqDto.setUserTransDt(DateUtil.getTransDate(routingTradeFlow.getUpdateTime()));
        reqDto.setBussId(routingTradeFlow.getTradeNo());
        reqDto.setBussSubId(routingTradeFlow.getTradeNo());
        reqDto.setTransType(CiticTransTypeEnum.PAY.key);
        logger.info("请求查询划账结果：{}", JSON.toJSONString(reqDto));
        CiticTransStateQueryResDto result = RestResponseHelper.extractData(citicQueryApi.transStateQuery(reqDto));
        logger.info("请求查询划账结果响应：{}", JSON.toJSONString(result));
        if (!ObjectUtils.isEmpty(result) && result.getRspCode().equals(CiticRspCodeEnum.SUCCESS.key)) {
            return result.getState();
        } else {
            logger.error("请求获取交易结果异常：{}", ObjectUtils.isEmpty(result) ? null : result.getRspMsg());
            throw new BizException("-1", "获取中信划账结果异常");
        }
    }

    /**
     * Sends the clearing request for one split date, widened to cover the holiday dates around it.
     * Unlike the readiness check, missing calendar data throws here, while a C02 day returns
     * without sending anything.
     */
    @Override
    public void tradeClearing(SplitOrderClearReqDto splitOrderClearReqDto) {
        logger.info("执行清分就绪：{}", JSON.toJSONString(splitOrderClearReqDto));
        Date transDate = DateUtil.getTransDate(splitOrderClearReqDto.getSplitDt());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(transDate);
        // As in getCalendarBefore, the calendar is read for the day after the split date.
        calendar.add(Calendar.DATE,1);
        SimpleDateFormat startDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SystemCalendarRespDto respDto = RestResponseHelper.extractData(
                systemCalendarQueryApi.queryBeforeHolidayByDate(startDateFormat.format(calendar.getTime())));
        if (ObjectUtils.isEmpty(respDto) || ObjectUtils.isEmpty(respDto.getType())) {
            throw new BizException("-1","找不到该日期的日历信息："+calendar.getTime());
        }
        if (SystemCalendarTypeEnum.C02.getCode().equals(respDto.getType().toString())) {
            logger.info("下一天为节假日，不能清分");
            return;
        }
        // Without holidays the date set is just the split date. With holidays it becomes the
        // comma-joined holiday dates followed by the before-date, for example h1,h2,before for two
        // holidays.
        splitOrderClearReqDto.setSplitDtSet(splitOrderClearReqDto.getSplitDt());
        if (CollectionUtil.isNotEmpty(respDto.getHolidayList())) {
            String dateStr = respDto.getHolidayList().stream().map(DateUtil::getTransDate).collect(Collectors.joining(","));
            dateStr = dateStr+","+DateUtil.getTransDate(respDto.getBeforeDate());
            splitOrderClearReqDto.setSplitDtSet(dateStr);
        }
        RestResponse<Void> voidRestResponse = splitOrderApi.splitOrderClear(splitOrderClearReqDto);
        logger.info("执行清分就绪响应：{}", JSON.toJSONString(voidRestResponse));
        // The constant comes first in equals, so a null result code also ends in BizException
        // rather than a NullPointerException.
        if (!"0".equals(voidRestResponse.getResultCode())) {
            throw new BizException("-1", voidRestResponse.getResultMsg());
        }
    }

    /**
     * 统一钱包支付分账
     * @param dto
     * @param payTradeFlow
     */
    private void balancePayShareBenefit(ShareBenefitReqDto dto, TradeSettlementFlowRespDto payTradeFlow) {
        // Copies the request properties into a transfer DTO and attaches the payment flow. Each
        // step's getRequestData feeds the next step, so the order checkAndBuild, before, run must
        // be kept.
        TransferBaseDto reqDto = new TransferBaseDto();
        CubeBeanUtils.copyProperties(reqDto, dto);
        reqDto.setFormerTradeFlow(payTradeFlow);
        TradeBaseResponse<TransferBaseDto> checkAndBuildDto = transferService.checkAndBuild(reqDto);
        TradeBaseResponse<TransferBaseDto> before = transferService.before(checkAndBuildDto.getRequestData());
        transferService.run(before.getRequestData());
    }

    /**
     * 在线支付分账
     * @param dto
     * @param payTradeFlow
     */
    private void onLinePayShareBenefit(ShareBenefitReqDto dto, TradeSettlementFlowRespDto payTradeFlow) {
        // Same three-step chain as the wallet path, but through the share benefit service and its
        // ShareBenefitBaseDto.
        ShareBenefitBaseDto baseDto = new ShareBenefitBaseDto();
        CubeBeanUtils.copyProperties(baseDto, dto);
        baseDto.setFormerTradeFlow(payTradeFlow);
        TradeBaseResponse<ShareBenefitBaseDto> checkAndBuildResp = shareBenefitService.checkAndBuild(baseDto);
        TradeBaseResponse<ShareBenefitBaseDto> beforeResp = shareBenefitService.before(checkAndBuildResp.getRequestData());
        shareBenefitService.run(beforeResp.getRequestData());
    }

    /**
     * 钱包支付分账结算
     * @param routingTradeFlow
     * @param payTradeFlow
     */
    private void balancePayShareBenefitDispose(TradeSettlementFlowRespDto routingTradeFlow, TradeSettlementFlowRespDto payTradeFlow) {
        logger.info("处理钱包支付分账结果结算：{}=={}", JSON.toJSONString(routingTradeFlow), JSON.toJSONString(payTradeFlow));
        // 请求中信查询分账结果
        String result = this.queryTransferResult(routingTradeFlow, payTradeFlow);
        // SUCCEED loads the account flows for the routing trade and its parent trade, requires at
        // least one, and finishes with transferService.after. FAIL only logs and sends an alert.
        // Any other state does nothing, leaving the routing flow for a later call.
        if (result.equals(CiticTransStateEnum.SUCCEED.key)) {
            List<SettlementAccountFlowRespDto> accountFlowList = settlementAccountFlowService.queryListByTradeFlow(routingTradeFlow.getTradeNo(),routingTradeFlow.getParentTradeNo());
            AssertUtils.notEmpty(accountFlowList, "找不到响应的流水");
            TransferBaseDto transferBaseDto = new TransferBaseDto();
            transferBaseDto.setTradeFlow(routingTradeFlow);
            transferBaseDto.setFormerTradeFlow(payTradeFlow);
            transferBaseDto.setOptAccountFlowList(accountFlowList);
            transferService.after(transferBaseDto);
        } else if (result.equals(CiticTransStateEnum.FAIL.key)) {
            logger.error("获取钱包支付分账划账结果为失败");
            dingdingSender.sendMessage("com.brasanor.tcbj.center.settlement.biz.service.impl.ShareBenefitServiceImpl#" +
                    "balancePayShareBenefitDispose，获取钱包支付分账划账结果为失败");
        }
    }

    /**
     * 在线支付分账结算
     * @param routingTradeFlow
     * @param payTradeFlow
     */
    private void onLinePayShareBenefitDispose(TradeSettlementFlowRespDto routingTradeFlow, TradeSettlementFlowRespDto payTradeFlow) {
        logger.info("处理在线支付分账结果结算：{}=={}", JSON.toJSONString(routingTradeFlow), JSON.toJSONString(payTradeFlow));
        // The split order is found through the payment flow's paymentUploadFlowId, written by
        // updateTradeFlowUploadId. A non-numeric id makes Long.valueOf throw
        // NumberFormatException.
        SplitOrderRespDto splitOrderRespDto = RestResponseHelper.extractData(splitOrderQueryApi.queryById(Long.valueOf(payTradeFlow.getPaymentUploadFlowId())));
        if (ObjectUtils.isNotEmpty(splitOrderRespDto)) {
            // Settlement runs only when the deal status is COMPLETE and the result is SUCCESS. Any
            // other combination is logged and left for a later call, and a null split order is
            // only logged as an error.
            if (splitOrderRespDto.getDealStatus().equals(CiticSplitDealStatusEnum.COMPLETE.key) && splitOrderRespDto.getDealResult().equals(CiticSplitOrderResultEnum.SUCCESS.key)) {
                List<SettlementAccountFlowRespDto> accountFlowList = settlementAccountFlowService.queryListByTradeFlow(routingTradeFlow.getTradeNo(),routingTradeFlow.getParentTradeNo());
                AssertUtils.notEmpty(accountFlowList, "找不到账户流水");
                ShareBenefitBaseDto shareBenefitBaseDto = new ShareBenefitBaseDto();
                shareBenefitBaseDto.setTradeFlow(routingTradeFlow);
                shareBenefitBaseDto.setFormerTradeFlow(payTradeFlow);
                shareBenefitBaseDto.setOptAccountFlowList(accountFlowList);
                shareBenefitService.after(shareBenefitBaseDto);
            } else {
                logger.info("清分结果尚未完成：{}", JSON.toJSONString(splitOrderRespDto));
            }
        } else {
            logger.error("获取清分结果异常");
        }
    }

    /**
     * 构建上传清分明细请求参数
     * @param tradeFlow
     * @param formerFlow
     * @param payTransTp
     * @param bussTransTp
     * @return
     */
    private SplitOrderAddReqDto buildSplitOrder(TradeSettlementFlowRespDto tradeFlow, TradeSettlementFlowRespDto formerFlow, String payTransTp, String bussTransTp) {
        SplitOrderAddReqDto splitOrderReqDto = new SplitOrderAddReqDto();
        // The user id sent upstream is the bind account of the flow's settlement account. A
        // missing account or an empty bind account stops the build with BizException.
        SettlementAccountRespDto accountRespDto = settlementAccountService.queryByAccountNo(tradeFlow.getSettlementAccountNo());
        if (ObjectUtils.isEmpty(accountRespDto) || StringUtils.isEmpty(accountRespDto.getBindAccountNo())) {
            throw new BizException("-1","账户异常");
        }
        // Date and time both come from the trade flow's pay finish time, formatted with DateUtil's
        // transaction patterns.
        splitOrderReqDto.setTransDt(getFormatDate(tradeFlow.getTradePayFinishTime()));
        splitOrderReqDto.setTransTm(getFormatTime(tradeFlow.getTradePayFinishTime()));
        splitOrderReqDto.setPayChannelSsn(formerFlow.getTradePayTradeChannelId());
        splitOrderReqDto.setFeeAmt(formerFlow.getTradePayParnterPoundage().toString());
        splitOrderReqDto.setUserId(accountRespDto.getBindAccountNo());
        splitOrderReqDto.setBussId(tradeFlow.getTradeNo());
        splitOrderReqDto.setPayNo(formerFlow.getTradePayTradeId());
        splitOrderReqDto.setBussSubId(tradeFlow.getTradeNo());
        splitOrderReqDto.setPayTransTp(payTransTp);
        splitOrderReqDto.setBussTransTp(bussTransTp);
        splitOrderReqDto.setFundSource(CiticFundSourceEnum.PAY_CHANNEL.key);
        splitOrderReqDto.setFeeTp(CiticFeeTypeEnum.USER_BEAR.key);
        // Order and paid amounts are both the flow's trade amount as text. Discount, share and
        // advance amounts are fixed at "0.00", and the fee type is USER_BEAR with the payment
        // channel as fund source.
        splitOrderReqDto.setOrderAmt(tradeFlow.getTradeAmount().toString());
        splitOrderReqDto.setPayAmt(tradeFlow.getTradeAmount().toString());
        splitOrderReqDto.setDiscountAmt("0.00");
        splitOrderReqDto.setShareAmt("0.00");
        splitOrderReqDto.setAdvanceAmt("0.00");
        splitOrderReqDto.setFundTp(CiticFundTypeEnum.TRADE.key);
        return splitOrderReqDto;
    }

    /**
     * 回填流水
     * @param id
     * @param paymentUploadFlowId
     */
    private void updateTradeFlowUploadId(Long id, String paymentUploadFlowId) {
        // Writes only when both the id and the upload id are present. Otherwise the call is
        // silently skipped and the flow stays counted as not uploaded.
        if (ObjectUtils.isNotEmpty(id) && StringUtils.isNotEmpty(paymentUploadFlowId)) {
            TradeSettlementFlowEo flowEo = new TradeSettlementFlowEo();
            flowEo.setId(id);
            flowEo.setPaymentUploadFlowId(paymentUploadFlowId);
            // updateSelective is given an entity with only id and paymentUploadFlowId set, so only
            // the upload id column is meant to change.
            tradeSettlementFlowDas.updateSelective(flowEo);
            logger.info(">>>>>>>>>>上传清分明细成功，更新交易流水成功：{}" + flowEo.getTradeNo());
        }
    }

    private String getFormatDate(Date date) {
        // A new formatter is built per call, so no SimpleDateFormat instance is shared between
        // threads using this singleton.
        SimpleDateFormat sdf = new SimpleDateFormat(DateUtil.TRANS_DATE_PATTERN);
        return sdf.format(date);
    }

    /**
     * Same approach as getFormatDate, using the transaction time pattern for the time part.
     */
    private String getFormatTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(DateUtil.TRANS_TIME_PATTERN);
        return sdf.format(date);
    }

}
