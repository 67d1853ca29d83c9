/*
 * Shared base for payment settlement helpers, typed by a PayBaseDto subtype, built on injected
 * services and a data access object with no mutable state of its own. It offers checks that throw
 * BizException with SettlementExceptionCode codes: whether an order is already paid, whether an
 * account is enabled, whether the pay password is right, and whether the balance covers an amount.
 * It also writes trade settlement flows: it builds and inserts single or batch rows, and it
 * updates rows by id or by trade numbers, with an optional trade status condition and an exact
 * affected-row count required. Subclasses supply before, run and after.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.center.settlement.api.constant.PayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.PayBaseDto;
import com.brasanor.tcbj.center.settlement.api.dto.TradeBaseResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentBatchParamBaseDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.PaymentOrderReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountPasswordReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.TradeSettlementFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.SettlementExceptionCode;
import com.brasanor.tcbj.center.settlement.biz.constant.SettlementTradeEntireStatusEnum;
import com.brasanor.tcbj.center.settlement.biz.mq.PayOrderMqProducerService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountPasswordService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountService;
import com.brasanor.tcbj.center.settlement.biz.service.ITradeSettlementFlowService;
import com.brasanor.tcbj.center.settlement.biz.utils.TradeUtil;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class PaySettlementHelperAbstract<R extends PayBaseDto> {

    /**
     * The logger is bound to PaymentBatchOfOnlineService, so every subclass logs under that class
     * name.
     */
    private Logger logger = LoggerFactory.getLogger(PaymentBatchOfOnlineService.class);

    /** Leaves the pay password out of a logged request. */
    protected static final PropertyFilter NO_PASSWORD = (object, name, value) -> !"password".equals(name);

    @Resource
    private ITradeSettlementFlowService tradeSettlementFlowService;
    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;
    @Resource
    private PayOrderMqProducerService payOrderMqProducerService;
    @Resource
    private ISettlementAccountService settlementAccountService;
    @Resource
    private ISettlementAccountPasswordService settlementAccountPasswordService;

    /**
     * 校验入参生成前传给internal的过度对象
     *
     * @param param
     * @return
     */
    public TradeBaseResponse<R> checkAndBuild(R param) {
        // Wraps the request unchanged in a TradeBaseResponse, and no check happens here.
        return new TradeBaseResponse<R>(param);
    }

    /**
     * 执行【线上支线公共方法】
     */
    protected void execute(R param) {
       // The TradeBaseResponse returned by executeProcess is dropped, so execute only has an
       // effect when a subclass overrides executeProcess.
       executeProcess(param);
    }

    public TradeBaseResponse<R> executeProcess(R param) {
        // Returns null unless overridden, and nothing in this class calls before, run or after.
        return null;
    }

    public abstract TradeBaseResponse<R> before(R dto);

    public abstract TradeBaseResponse<R> run(R dto);

    public abstract TradeBaseResponse<R> after(R dto);

    /**
     * Empty hook, and nothing in this class calls it.
     */
    protected void baseCheck() {}

    /**
     * 校验订单是否已经支付成功
     *
     * @param optTradeNo
     * @return
     */
    public boolean checkOrderIfPayRes(String optTradeNo) {
        logger.info("校验订单是否已经支付（返回校验结果）：{}", optTradeNo);
        // Turns the exception-based check into a boolean: a normal return means no successful PAY
        // flow exists, so the result is false.
        try {
            checkOrderIfPay(optTradeNo);
            return false;
        } catch (BizException e) {
            // ORDER_PAY_SUCCESS means a successful flow was found and the MQ notice was already
            // sent, so the result is true. Any other code, such as REQUEST_PARAMS_EXCEPTION for an
            // empty trade number, is rethrown as a new BizException with the same code and
            // message.
            if (e.getCode().equals(SettlementExceptionCode.ORDER_PAY_SUCCESS.getCode())) {
                return true;
            }
            throw new BizException(e.getCode(), e.getMessage());
        }
    }

    /**
     * 校验订单是否已经支付成功(抛异常)
     *
     * @param optTradeNo
     */
    public void checkOrderIfPay(String optTradeNo) {
        logger.info("校验订单是否已经支付：{}", optTradeNo);
        // A null or empty order trade number is rejected with REQUEST_PARAMS_EXCEPTION.
        if (StringUtils.isNotEmpty(optTradeNo)) {
            TradeSettlementFlowReqDto paramDto = new TradeSettlementFlowReqDto();
            paramDto.setOptTradeNo(optTradeNo);
            paramDto.setTradeType(SettlementFlowTradeTypeEnum.PAY.getCode());
            paramDto.setTradeStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());
            // Finds flows matching this order trade number whose trade type is PAY and whose
            // status is SUCCESS.
            List<TradeSettlementFlowRespDto> list = tradeSettlementFlowService.queryList(paramDto);
            if (CollectionUtil.isNotEmpty(list)) {
                // Only the first match is sent, with the PayEnum.SUCCESS code, before the
                // exception is thrown, so each repeated check of a paid order sends the notice
                // again.
                payOrderMqProducerService.dispatchPayOrderInform(list.get(0), PayEnum.SUCCESS.getCode());
                throw new BizException(SettlementExceptionCode.ORDER_PAY_SUCCESS.getCode(),
                        SettlementExceptionCode.ORDER_PAY_SUCCESS.getMsg());
            }
            // No successful pay flow was found, so the caller may go on with the payment.
            return;
        } else {
            throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),
                    SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
        }

    }

    /**
     * 校验账户状态是否可用
     *
     * @param account
     * @return
     */
    public boolean checkAccountNo(SettlementAccountRespDto account) {
        // A null or empty account counts as unusable and returns false rather than throwing.
        if (ObjectUtils.isEmpty(account)) {
            return false;
        }
        // True only when a status is present and equals the ENABLED code, so a missing status also
        // gives false.
        if (ObjectUtils.isNotEmpty(account.getAccountStatus())
                && account.getAccountStatus().equals(SettlementAccountStatusEnum.ENABLED.getCode())) {
            return true;
        }
        return false;
    }

    /**
     * 根据账户编号获取支付账户信息，并校验账户状态
     *
     * @param accountNo
     * @param type 1为买方账户，其他为卖方账户
     * @return
     */
    public SettlementAccountRespDto checkAccount(String accountNo, Integer type) {
        logger.info("根据编号获取账户信息并校验状态：{}=={}", accountNo, type);
        // Both the account number and the type are required, and a missing one gives
        // REQUEST_PARAMS_EXCEPTION.
        if (StringUtils.isNotEmpty(accountNo) && ObjectUtils.isNotEmpty(type)) {
            SettlementAccountRespDto accountRespDto = settlementAccountService.queryByAccountNo(accountNo);
            if (ObjectUtils.isNotEmpty(accountRespDto)) {
                // An enabled account is returned as loaded, so callers can pass it straight to
                // checkBalance.
                if (accountRespDto.getAccountStatus().equals(SettlementAccountStatusEnum.ENABLED.getCode())) {
                    return accountRespDto;
                }
                // The type only picks the error: 1 gives BUYER_ACCOUNT_EXCEPTION, and any other
                // value, such as 2, gives SELLER_ACCOUNT_EXCEPTION.
                if (1 == type.intValue()) {
                    throw new BizException(SettlementExceptionCode.BUYER_ACCOUNT_EXCEPTION.getCode(),
                            SettlementExceptionCode.BUYER_ACCOUNT_EXCEPTION.getMsg());
                } else {
                    throw new BizException(SettlementExceptionCode.SELLER_ACCOUNT_EXCEPTION.getCode(),
                            SettlementExceptionCode.SELLER_ACCOUNT_EXCEPTION.getMsg());
                }
            } else {
                // No account exists under this number.
                throw new BizException(SettlementExceptionCode.SEARCH_ACCOUNT_NOT.getCode(),
                        SettlementExceptionCode.SEARCH_ACCOUNT_NOT.getMsg());
            }
        } else {
            throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),
                    SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
        }
    }

    /**
     * 校验支付密码
     *
     * @return
     */
    public boolean checkPaymentPassword(Long orgId, String password) {
        SettlementAccountPasswordReqDto reqDto = new SettlementAccountPasswordReqDto();
        reqDto.setOrgId(orgId);
        reqDto.setUserPassword(password);
        // The result comes entirely from checkPasswork, and this method only packs the org id and
        // the raw password into the request.
        return settlementAccountPasswordService.checkPasswork(reqDto);
    }

    /**
     * 校验余额是否充足
     */
    public void checkBalance(SettlementAccountRespDto account, BigDecimal amount) {
        logger.info("校验余额是否充足：{}=={}", JSON.toJSONString(account), amount);
        // A null account, a null amount, or an amount of zero or below is rejected with
        // REQUEST_PARAMS_EXCEPTION before any balance math.
        if (ObjectUtils.isNotEmpty(account) && ObjectUtils.isNotEmpty(amount)
                && amount.compareTo(BigDecimal.ZERO) > 0) {
            // Usable funds are the balance minus the frozen amount. For example, a balance of 100
            // with 30 frozen gives 70 usable.
            BigDecimal usable = account.getBalance().subtract(account.getFrozen());
            // compareTo above -1 means usable is at least the amount, so an exact match passes.
            // With 70 usable, an amount of 70 passes and 70.01 throws BALANCE_LACK.
            if (usable.compareTo(amount) > -1) {
                return;
            }
            throw new BizException(SettlementExceptionCode.BALANCE_LACK.getCode(),
                    SettlementExceptionCode.BALANCE_LACK.getMsg());
        } else {
            throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),
                    SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
        }
    }

    /**
     * 创建支付交易流水
     *
     * @param r     params
     * @return eo
     */
    public TradeSettlementFlowEo createTradeFlow(R r) {
        TradeSettlementFlowEo tradeSettlementFlowEo = new TradeSettlementFlowEo();
        // Base数据
        DtoHelper.dto2Eo(r.getTradeFlowParam(), tradeSettlementFlowEo);
        // getUserId must not be null, since toString is called on it.
        tradeSettlementFlowEo.setLaunchUserId(r.getUserId().toString());
        tradeSettlementFlowEo.setLaunchUserName(r.getUserName());
        tradeSettlementFlowEo.setLaunchUserType(r.getUserType());
        // 生成交易流水号
        tradeSettlementFlowEo.setTradeNo(TradeUtil.generateTradeFlowNo(tradeSettlementFlowEo.getTradeType()));
        tradeSettlementFlowEo.setParentTradeNo(TradeUtil.generateTradeParentFlowNo());
        // The payment way, when given, fills the four pay channel fields.
        if (ObjectUtils.isNotEmpty(r.getPaymentWay())) {
            tradeSettlementFlowEo.setTradePayStoreCode(r.getPaymentWay().getStoreCode());
            tradeSettlementFlowEo.setTradePayAppCode(r.getPaymentWay().getAppCode());
            tradeSettlementFlowEo.setTradePayPartnerId(r.getPaymentWay().getPayPartnerCode());
            tradeSettlementFlowEo.setTradePayType(r.getPaymentWay().getPayTypeCode());
        }
        // When a former flow is given, it links this row to the original flow. Its channel fields
        // are applied after the payment way's, so they win, and its partner rate and poundage are
        // copied as well.
        if (ObjectUtils.isNotEmpty(r.getFormerTradeFlow())) {
            tradeSettlementFlowEo.setFormerTradeNo(r.getFormerTradeFlow().getTradeNo());
            tradeSettlementFlowEo.setFormerParentTradeNo(r.getFormerTradeFlow().getParentTradeNo());
            tradeSettlementFlowEo.setFormerOptOrderNo(r.getFormerTradeFlow().getOptTradeNo());
            tradeSettlementFlowEo.setFormerPayBalancetradeId(r.getFormerTradeFlow().getTradePayTradeId());
            tradeSettlementFlowEo.setTradePayStoreCode(r.getFormerTradeFlow().getTradePayStoreCode());
            tradeSettlementFlowEo.setTradePayAppCode(r.getFormerTradeFlow().getTradePayAppCode());
            tradeSettlementFlowEo.setTradePayPartnerId(r.getFormerTradeFlow().getTradePayPartnerId());
            tradeSettlementFlowEo.setTradePayType(r.getFormerTradeFlow().getTradePayType());
            tradeSettlementFlowEo.setTradePayParnterRate(r.getFormerTradeFlow().getTradePayParnterRate());
            tradeSettlementFlowEo.setTradePayParnterPoundage(r.getFormerTradeFlow().getTradePayParnterPoundage());
        }
        // The row is inserted here, and the same eo instance passed to insert is returned.
        tradeSettlementFlowDas.insert(tradeSettlementFlowEo);
        return tradeSettlementFlowEo;
    }

    /**
     * 更新交易流水（可用于数据回显）
     *
     * @param eo 数据库对象
     * @return
     */
    public TradeSettlementFlowRespDto updateTradeFlow(TradeSettlementFlowEo eo) {
        logger.info("更新交易流水请求参数eo：{}", JSON.toJSONString(eo));
        TradeSettlementFlowRespDto dto = new TradeSettlementFlowRespDto();
        // Converts the eo to a dto and updates by id only, with no trade status condition.
        DtoHelper.eo2Dto(eo, dto);
        return updateTradeFlow(dto, null);
    }

    /**
     * 更新交易流水（可用于数据回显）
     *
     * @param dto 参数
     * @param tradeStatusWhere 检验的交易状态
     * @return
     */
    public TradeSettlementFlowRespDto updateTradeFlow(TradeSettlementFlowRespDto dto, String tradeStatusWhere) {
        logger.info("更新交易流水请求参数：{}=={}", JSON.toJSONString(dto), tradeStatusWhere);
        // An id is required, and without one REQUEST_PARAMS_EXCEPTION is thrown.
        if (ObjectUtils.isNotEmpty(dto) && ObjectUtils.isNotEmpty(dto.getId())) {
            TradeSettlementFlowEo eo = new TradeSettlementFlowEo();
            DtoHelper.dto2Eo(dto, eo);
            List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
            sqlFilters.add(SqlFilter.eq("id", dto.getId()));
            // With a status given, the update only matches if the row still has that status, so a
            // row already moved to another status changes zero rows.
            if (StringUtils.isNotEmpty(tradeStatusWhere)) {
                sqlFilters.add(SqlFilter.eq("trade_status", tradeStatusWhere));
            }
            eo.setSqlFilters(sqlFilters);
            int i = tradeSettlementFlowDas.updateSelective(eo);
            // Exactly one row must change, and zero rows, as from a status mismatch, give
            // UPDATE_TRADE_FLOW_FAIL.
            if (i == 1) {
                TradeSettlementFlowRespDto respDto = new TradeSettlementFlowRespDto();
                // The response is built from the eo sent to the update, not read back from the
                // database, so it holds only the fields the caller supplied.
                DtoHelper.eo2Dto(eo, respDto);
                return respDto;
            }
            throw new BizException(SettlementExceptionCode.UPDATE_TRADE_FLOW_FAIL.getCode(),
                    SettlementExceptionCode.UPDATE_TRADE_FLOW_FAIL.getMsg());
        }
        throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),
                SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
    }

    /**
     * 批量更新交易流水状态
     *
     * @param dto 修改参数
     * @param tradeNoList 交易单号列表
     * @param whereTradeStatus 作为更新条件的状态
     */
    public void batchUpdateTradeFlow(TradeSettlementFlowReqDto dto, List<String> tradeNoList,
                                     String whereTradeStatus) {
        logger.info("批量更新交易流水请求参数：{}=={}=={}", JSON.toJSONString(dto), tradeNoList, whereTradeStatus);
        // Needs a non-null dto and at least one trade number, or REQUEST_PARAMS_EXCEPTION is
        // thrown.
        if (ObjectUtils.isNotEmpty(dto)
                && CollectionUtil.isNotEmpty(tradeNoList)) {
            TradeSettlementFlowEo eo = new TradeSettlementFlowEo();
            DtoHelper.dto2Eo(dto, eo);
            List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
            // Matches rows whose trade_no is in the list and, when a status is given, still have
            // that status.
            sqlFilters.add(SqlFilter.in("trade_no", tradeNoList));
            if (StringUtils.isNotEmpty(whereTradeStatus)) {
                sqlFilters.add(SqlFilter.eq("trade_status", whereTradeStatus));
            }
            eo.setSqlFilters(sqlFilters);
            int i = tradeSettlementFlowDas.updateSelective(eo);
            // The affected count must equal the list size. With three numbers and one row already
            // at another status, only 2 rows change and the method throws. A list that repeats a
            // number also fails, because the repeat cannot match a second row. The exception comes
            // after the update has run.
            if (tradeNoList.size() == i) {
                return;
            }
            throw new BizException(SettlementExceptionCode.UPDATE_TRADE_FLOW_FAIL.getCode(),
                    SettlementExceptionCode.UPDATE_TRADE_FLOW_FAIL.getMsg());
        }
        throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),
                SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
    }

    /**
     * 构造创建交易流水提交参数
     *
     * @param paymentOrder 订单参数
     * @param dto 父参数
     * @return TradeSettlementFlowEo
     */
    public TradeSettlementFlowEo buildCreatePayTradeFlow(PaymentOrderReqDto paymentOrder,
                                                         PaymentBatchParamBaseDto dto) {
        // The batch dto is logged through NO_PASSWORD, so its password field stays out of the log,
        // while the order is logged whole.
        logger.info("构建创建交易流水请求参数：{}=={}", JSON.toJSONString(paymentOrder), JSON.toJSONString(dto, NO_PASSWORD));
        // Builds the row without inserting it; batchCreateTradeFlow performs the insert.
        TradeSettlementFlowEo eo = new TradeSettlementFlowEo();
        eo.setLaunchTradeAmount(paymentOrder.getLaunchAmount());
        eo.setTradeAmount(paymentOrder.getTradeAmount());
        // Settlement account fields come from the single order, while the opt account fields below
        // come from the batch dto.
        eo.setSettlementAccountNo(paymentOrder.getRecordedAccount());
        eo.setSettlementAccountName(paymentOrder.getRecordedAccountName());
        eo.setSettlementAccountType(paymentOrder.getRecordedAccountType());
        eo.setOptAccountNo(dto.getChargeOffAccount());
        eo.setOptAccountName(dto.getChargeOffAccountName());
        eo.setOptAccountType(dto.getChargeOffAccountType());
        eo.setOptTradeNo(paymentOrder.getOrderNo());
        eo.setTradePayParnterPoundage(paymentOrder.getTradePayParnterPoundage());
        // The same service charge rate fills both the partner rate and the poundage rate.
        eo.setTradePayParnterRate(dto.getServiceChargeRate());
        eo.setTradeType(SettlementFlowTradeTypeEnum.PAY.getCode());
        // New pay flows start as CREATED, with entire status NOTSTART.
        eo.setTradeStatus(SettlementFlowTradeStatusEnum.CREATED.getCode());
        eo.setTradeEntireStatus(SettlementTradeEntireStatusEnum.NOTSTART.getCode());
        eo.setParentTradeNo(dto.getParentOrderNo());
        eo.setTradePoundage(paymentOrder.getPoundageAmount());
        eo.setTradePoundageRate(dto.getServiceChargeRate());
        // dto.getUserId and dto.getPaymentWayReqDto must not be null, or these calls throw
        // NullPointerException.
        eo.setLaunchUserId(dto.getUserId().toString());
        eo.setLaunchUserName(dto.getUserName());
        eo.setLaunchUserType(dto.getUserType());
        eo.setTradePayStoreCode(dto.getPaymentWayReqDto().getStoreCode());
        eo.setTradePayAppCode(dto.getPaymentWayReqDto().getAppCode());
        eo.setTradePayPartnerId(dto.getPaymentWayReqDto().getPayPartnerCode());
        eo.setTradePayType(dto.getPaymentWayReqDto().getPayTypeCode());
        // The trade type was set to PAY above, so the flow number is generated for a pay flow.
        eo.setTradeNo(TradeUtil.generateTradeFlowNo(eo.getTradeType()));
        eo.setParentTradeNo(dto.getParentOrderNo());
        return eo;
    }

    /**
     * 批量创建交易流水
     */
    public List<TradeSettlementFlowRespDto> batchCreateTradeFlow(List<TradeSettlementFlowEo> eoList) {
        // The rows are inserted in one batch, then each is converted to a response in input order.
        tradeSettlementFlowDas.insertBatch(eoList);
        List<TradeSettlementFlowRespDto> tradeFlowList = new ArrayList<TradeSettlementFlowRespDto>();
        for (TradeSettlementFlowEo eo : eoList) {
            TradeSettlementFlowRespDto flowRespDto = new TradeSettlementFlowRespDto();
            DtoHelper.eo2Dto(eo, flowRespDto);
            tradeFlowList.add(flowRespDto);
        }
        return tradeFlowList;
    }

    /**
     * 计算支付的相关金额
     */
    public PaymentBatchParamBaseDto calculateTradeAmount(PaymentBatchParamBaseDto baseDto) {
        logger.info("计算支付的相关金额：{}", JSON.toJSONString(baseDto, NO_PASSWORD));
        if (ObjectUtils.isNotEmpty(baseDto) && CollectionUtil.isNotEmpty(baseDto.getPaymentOrderList())) {
            // Both totals are reset to zero before summing, so calling this again on the same dto
            // does not double them.
            baseDto.setLaunchTotalAmount(BigDecimal.ZERO);
            baseDto.setTradeTotalAmount(BigDecimal.ZERO);
            baseDto.getPaymentOrderList().forEach(trade -> {
                // Both launch and trade amounts must be present and above zero. The first bad
                // order throws AMOUNT_NOT_ZERO and leaves the totals partly summed on
                // baseDto.
                if (ObjectUtils.isNotEmpty(trade.getLaunchAmount())
                        && trade.getLaunchAmount().compareTo(BigDecimal.ZERO) > 0
                        && ObjectUtils.isNotEmpty(trade.getTradeAmount())
                        && trade.getTradeAmount().compareTo(BigDecimal.ZERO) > 0) {
                    // For example, orders with launch 10 / trade 9.5 and launch 20 / trade 19 give
                    // a launch total of 30 and a trade total of 28.5.
                    baseDto.setTradeTotalAmount(baseDto.getTradeTotalAmount().add(trade.getTradeAmount()));
                    baseDto.setLaunchTotalAmount(baseDto.getLaunchTotalAmount().add(trade.getLaunchAmount()));
                    return;
                }
                throw new BizException(SettlementExceptionCode.AMOUNT_NOT_ZERO.getCode(),
                        SettlementExceptionCode.AMOUNT_NOT_ZERO.getMsg());
            });
            // Returns the same baseDto instance, with its two totals now set.
            return baseDto;
        } else {
            // A null dto or an empty payment order list is rejected.
            throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),
                    SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
        }
    }

}
