/*
 * Runs a balance withdrawal through its stages by keeping a trade settlement flow row and an
 * account flow row in step with each account change. createFlow records the withdrawal and freezes
 * the amount. deductAccountBalance moves it to ACCEPT. updatePoundageOfFlow records the fee and
 * marks both flows SUCCESS, while rollbackFrozen releases the frozen amount and marks them FAIL.
 * reexchangeBalance credits a finished withdrawal back as a WITHDRAW_RETURN flow. The caller's
 * FlowVo is mutated to carry ids and flow numbers between steps. Each public method is
 * transactional with rollbackFor Exception, so a failed row-count check undoes the writes made
 * before it.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.center.settlement.api.constant.PaymentWayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeBalanceTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.AccountOptReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.FlowVo;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.TradeSettlementFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.AssertUtils;
import com.brasanor.tcbj.center.settlement.api.exception.SettlementExceptionCode;
import com.brasanor.tcbj.center.settlement.biz.constant.SettlementTradeEntireStatusEnum;
import com.brasanor.tcbj.center.settlement.biz.service.IWithdrawBalanceService;
import com.brasanor.tcbj.center.settlement.biz.utils.TradeUtil;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountDas;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountFlowDas;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountEo;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountFlowEo;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @desc: 账户/流水操作
 */
@Service
public class WithdrawBalanceServiceImpl implements IWithdrawBalanceService {

    private final Logger logger = LoggerFactory.getLogger(getClass());
    /**
     * Trade flow DAO; the row counts returned by its insert and update calls are what the methods
     * below check to decide whether to throw.
     */
    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;
    @Resource
    private SettlementAccountFlowDas accountFlowDas;
    @Resource
    private SettlementAccountDas accountDas;
    /**
     * Applies balance and frozen changes to an account and writes account flow records; its ADD
     * and DEDUCT constants are passed as the request type.
     */
    @Resource
    private SettlementAccountOptService accountOptService;
    /**
     * Supplies the current user's id and name, which are stamped as the launch user on every trade
     * flow created here.
     */
    @Resource
    private IContext context;

    /**
     * Inserts a WITHDRAW trade flow, then freezes the amount through an account flow, then links
     * the two. The account flow number and id, and the trade flow id, are written back onto reqDto
     * because deductAccountBalance and changeFlowStatus need them later.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createFlow(FlowVo reqDto) {
        // 1. 生成交易流水
        reqDto.setLinkedParentTradeNo(TradeUtil.generateTradeParentFlowNo());
        reqDto.setTradeType(SettlementFlowTradeTypeEnum.WITHDRAW.getCode());
        // Must come after the two setters above: createTradeSettlementFlow reads tradeType to
        // generate the trade number and linkedParentTradeNo as the parent trade number, and it
        // sets settlementFlowId on reqDto.
        TradeSettlementFlowEo tradeSettlementFlow = this.createTradeSettlementFlow(reqDto);

        // 2. 生成账户流水-余额的冻结转账
        AccountOptReqDto accountOptReqDto = new AccountOptReqDto();
        accountOptReqDto.setAccountNo(reqDto.getAccountNo());
        // The requested amount is only frozen here; deductAccountBalance later passes the same
        // amount as both balance and frozen to take it out for good.
        accountOptReqDto.setFrozen(reqDto.getBalance());
        // Linking the account flow to this trade number is what lets updatePoundageOfFlow find it
        // again by linked_trade_no and the WITHDRAW type.
        accountOptReqDto.setLinkedTradeNo(tradeSettlementFlow.getTradeNo());
        accountOptReqDto.setLinkedParentTradeNo(tradeSettlementFlow.getParentTradeNo());
        accountOptReqDto.setAccountFlowType(SettlementFlowTradeTypeEnum.WITHDRAW.getCode());
        accountOptReqDto.setChangeBalance(reqDto.getBalance());
        accountOptReqDto.setChangeType(SettlementAccountFlowChangeTypeEnum.EXPENSE.getCode());
        accountOptReqDto.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.BALANCE.getCode());
        accountOptReqDto.setChangTime(new Date());
        // ADD is the type used with optAccountFrozen here, while rollbackFrozen sends DEDUCT to
        // rollbackAmount to release the same frozen amount.
        accountOptReqDto.setType(SettlementAccountOptService.ADD);
        accountOptReqDto.setWithdramCardId(reqDto.getWithdramCardId());
        accountOptReqDto.setWithdramCardJson(reqDto.getWithdramCardJson());
        // The returned account flow number and id are the only way the later stages can address
        // this account flow.
        SettlementAccountFlowRespDto settlementAccountFlowRespDto = accountOptService.optAccountFrozen(accountOptReqDto);
        reqDto.setAccountFlowNo(settlementAccountFlowRespDto.getAccountFlowNo());
        reqDto.setAccountFlowId(settlementAccountFlowRespDto.getId());
        // 3. 更新 交易流水 中的变更流水号（optAccountFlowNo）
        TradeSettlementFlowEo updateFlowEo = new TradeSettlementFlowEo();
        // The trade flow row was inserted before the account flow number existed, so its
        // optAccountFlowNo is patched afterwards by id.
        updateFlowEo.setId(tradeSettlementFlow.getId());
        updateFlowEo.setOptAccountFlowNo(settlementAccountFlowRespDto.getAccountFlowNo());
        tradeSettlementFlowDas.updateSelective(updateFlowEo);
    }

    /**
     * Beyond the three fields asserted here, changeFlowStatus also requires settlementFlowId and
     * accountFlowNo. Those are the values createFlow left on the FlowVo.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deductAccountBalance(FlowVo flowVo) {
        AssertUtils.notBlank(flowVo.getAccountNo(), "accountNo 不能为空！");
        AssertUtils.notNull(flowVo.getAccountFlowId(), "accountFlowId 不能为空！");
        AssertUtils.notNull(flowVo.getBalance(), "提现的金额(balance) 不能为空！");
        // 1. 扣减账户余额及冻结金额
        AccountOptReqDto reqDto = new AccountOptReqDto();
        // The same amount goes in as balance and frozen with type DEDUCT. For example, a
        // withdrawal of 100 asks for 100 off the balance and 100 off the frozen amount that
        // createFlow added.
        reqDto.setBalance(flowVo.getBalance());
        reqDto.setFrozen(flowVo.getBalance());
        reqDto.setAccountNo(flowVo.getAccountNo());
        reqDto.setType(SettlementAccountOptService.DEDUCT);
        reqDto.setAccountFlowStatus(SettlementFlowTradeStatusEnum.ACCEPT.getCode());
        // Identifies the account flow by id so the account service can move it to the ACCEPT
        // status set just above.
        reqDto.setAccountFlowNoId(flowVo.getAccountFlowId());
        accountOptService.optAccountUpdate(reqDto);
        // 2. 修改账户流水、交易流水的状态为受理（ACCEPT）
        flowVo.setAccountFlowStatus(SettlementFlowTradeStatusEnum.ACCEPT.getCode());
        // No tradeEntireStatus is set on flowVo on this path, so changeFlowStatus leaves the trade
        // flow's overall status at ACTION.
        this.changeFlowStatus(flowVo);
    }

    /**
     * 修改账户流水、交易流水的状态
     */
    private void changeFlowStatus(FlowVo flowVo) {
        // Both flows are updated with the same status taken from flowVo.accountFlowStatus. The
        // trade flow is matched by id and the account flow by account flow number.
        AssertUtils.notNull(flowVo.getSettlementFlowId(), "settlementFlowId 不能为空！");
        AssertUtils.notBlank(flowVo.getAccountFlowNo(), "accountFlowNo 不能为空！");
        // 1. 更新流水状态-交易流水
        TradeSettlementFlowEo updateTradeFlowEo = new TradeSettlementFlowEo();
        updateTradeFlowEo.setId(flowVo.getSettlementFlowId());
        updateTradeFlowEo.setTradeStatus(flowVo.getAccountFlowStatus());
        // reexchangeBalancesFlow overrides this with COMPLETE; deductAccountBalance passes nothing
        // and gets ACTION.
        updateTradeFlowEo.setTradeEntireStatus(SettlementTradeEntireStatusEnum.ACTION.getCode());
        if (StringUtils.isNotBlank(flowVo.getTradeEntireStatus())) {
            // 默认为 ACTION，若传入了整体状态则以其为准
            updateTradeFlowEo.setTradeEntireStatus(flowVo.getTradeEntireStatus());
        }
        updateTradeFlowEo.setOptAccountFlowNo(flowVo.getAccountFlowNo());
        // With one argument this is the same test as isNotBlank, so the payment system trade id is
        // set only when a reqSsn was supplied.
        if (StringUtils.isNoneBlank(flowVo.getReqSsn())) {
            updateTradeFlowEo.setTradePayTradeId(flowVo.getReqSsn());
        }
        int updateTradeFlow = tradeSettlementFlowDas.updateSelective(updateTradeFlowEo);
        // Zero rows means no trade flow has that id. Throwing here rolls back the whole
        // transaction, including any balance change the caller made earlier.
        if (updateTradeFlow < 1) {
            throw SettlementExceptionCode.CHANGE_FLOW_STATUS_FAIL.getException();
        }
        // 2. 更新流水状态-账户流水
        SettlementAccountFlowEo updateAccountFlowEo = new SettlementAccountFlowEo();
        updateAccountFlowEo.setAccountFlowStatus(flowVo.getAccountFlowStatus());
        List<SqlFilter> filterList = Lists.newArrayList();
        // Matched on account_flow_no, not on id, so every row carrying that number gets the new
        // status.
        filterList.add(SqlFilter.eq("account_flow_no", flowVo.getAccountFlowNo()));
        updateAccountFlowEo.setSqlFilters(filterList);
        int updateAccountFlow = accountFlowDas.updateSelectiveSqlFilter(updateAccountFlowEo);
        // An unknown account flow number fails the same way and undoes the trade flow update made
        // just before.
        if (updateAccountFlow < 1) {
            throw SettlementExceptionCode.CHANGE_FLOW_STATUS_FAIL.getException();
        }
    }

    /**
     * Reverses a completed withdrawal that the payment side reported as returned. It finds the
     * withdrawal by serialNo, refuses unless it is finished and not already returned, then credits
     * back the amount minus the fee.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void reexchangeBalance(FlowVo reqDto) {
        // 1. 获取传递的参数
        AssertUtils.notBlank(reqDto.getSerialNo(), "提现结果的serialNo不能为空！");
        AssertUtils.notNull(reqDto.getBalance(), "退汇金额不能为空！");
        // 2. 查询-提现的交易流水的流水Eo
        TradeSettlementFlowEo tradeSettlementFlowQueryEo = new TradeSettlementFlowEo();
        tradeSettlementFlowQueryEo.setSerialNo(reqDto.getSerialNo());
        tradeSettlementFlowQueryEo.setTradeType(SettlementFlowTradeTypeEnum.WITHDRAW.getCode());
        // The serialNo is stored on the withdrawal flow by updatePoundageOfFlow, so a withdrawal
        // whose fee was never recorded cannot be found here.
        TradeSettlementFlowEo tradeSettlementFlowEo = tradeSettlementFlowDas.selectOne(tradeSettlementFlowQueryEo);
        AssertUtils.notNull(tradeSettlementFlowEo, String.format("提现serialNo（%s）不存在", reqDto.getSerialNo()));

        // 3. 校验是否能退汇余额
        // 3.1 提现流水须为完成状态
        if (!SettlementAccountFlowStatusEnum.SUCCESS.getCode().equals(tradeSettlementFlowEo.getTradeStatus())) {
            // Only a withdrawal whose trade status equals the SUCCESS code can be returned;
            // CREATED, ACCEPT or FAIL flows are rejected.
            logger.error("【退汇】退汇异常，提现流水并未属于完成状态。提现流水信息：{}", JSON.toJSONString(tradeSettlementFlowEo));
            throw SettlementExceptionCode.REEXCHANGE_BALANCE_FAIL.getException();
        }
        // 3.2 当提现流水已生成-退汇操作时，拒绝退汇
        TradeSettlementFlowEo returnWithFlowQueryEo = new TradeSettlementFlowEo();
        // The duplicate guard is keyed on optTradeNo. A return flow copies the withdrawal's
        // optTradeNo (see below), so any existing WITHDRAW_RETURN with the same value blocks a
        // second return.
        returnWithFlowQueryEo.setOptTradeNo(tradeSettlementFlowEo.getOptTradeNo());
        returnWithFlowQueryEo.setTradeType(SettlementFlowTradeTypeEnum.WITHDRAW_RETURN.getCode());
        TradeSettlementFlowEo recordFlowEo = tradeSettlementFlowDas.selectOne(returnWithFlowQueryEo);
        if (null != recordFlowEo) {
            logger.info("【退汇】当前流水已生成退汇操作，不能重复退汇：当前的交易流水号optTradeNo={}", tradeSettlementFlowEo.getOptTradeNo());
            throw SettlementExceptionCode.REEXCHANGE_BALANCE_FAIL.getException();
        }

        // 4. 生成退汇交易流水、退汇账户流水，并修改账户余额流水
        FlowVo flowVo = new FlowVo();
        flowVo.setOptTradeNo(tradeSettlementFlowEo.getOptTradeNo());
        flowVo.setAccountNo(tradeSettlementFlowEo.getOptAccountNo());
        BigDecimal tradePayParnterPoundage = Optional.ofNullable(tradeSettlementFlowEo.getTradePayParnterPoundage()).orElse(BigDecimal.ZERO);
        // The amount credited back excludes the partner fee, with a missing fee treated as zero.
        // For example, a launch amount of 100.00 with a fee of 2.00 returns 98.00, and with no fee
        // returns 100.00.
        BigDecimal returnBanlance = tradeSettlementFlowEo.getLaunchTradeAmount().subtract(tradePayParnterPoundage);
        flowVo.setBalance(returnBanlance);
        TradeSettlementFlowRespDto flowRespDto = new TradeSettlementFlowRespDto();
        // The copy of the original withdrawal is what makes createTradeSettlementFlow fill the
        // former* fields and carry over the fee.
        DtoHelper.eo2Dto(tradeSettlementFlowEo, flowRespDto);
        flowVo.setOriginalTradeFlow(flowRespDto);
        this.reexchangeBalancesFlow(flowVo);
    }

    /**
     * 退汇余额流水
     */
    private void reexchangeBalancesFlow(FlowVo flowVo) {
        // Unlike createFlow, the amount is credited straight to the balance with INCOME and ADD
        // through optAccountFinish. No frozen stage is used, and both flows end as SUCCESS and
        // COMPLETE in one call.
        AssertUtils.notBlank(flowVo.getAccountNo(), "accountNo 不能为空！");
        flowVo.setTradeType(SettlementFlowTradeTypeEnum.WITHDRAW_RETURN.getCode()); // 退汇
        // Each return gets its own new parent trade number; the withdrawal's parent is kept
        // separately as formerParentTradeNo.
        flowVo.setLinkedParentTradeNo(TradeUtil.generateTradeParentFlowNo());
        // 1. 创建结算交易流水
        TradeSettlementFlowEo tradeSettlementFlow = this.createTradeSettlementFlow(flowVo);

        // 2. 创建结算账户余额流水
        AccountOptReqDto accountOptReqDto = new AccountOptReqDto();
        accountOptReqDto.setAccountNo(flowVo.getAccountNo());
        accountOptReqDto.setBalance(flowVo.getBalance());
        accountOptReqDto.setLinkedTradeNo(tradeSettlementFlow.getTradeNo());
        accountOptReqDto.setLinkedParentTradeNo(tradeSettlementFlow.getParentTradeNo());
        accountOptReqDto.setAccountFlowType(SettlementFlowTradeTypeEnum.WITHDRAW_RETURN.getCode());
        accountOptReqDto.setChangeBalance(flowVo.getBalance());
        accountOptReqDto.setChangeType(SettlementAccountFlowChangeTypeEnum.INCOME.getCode());
        accountOptReqDto.setChangeBalanceType(SettlementAccountFlowChangeBalanceTypeEnum.BALANCE.getCode());
        accountOptReqDto.setChangTime(new Date());
        accountOptReqDto.setType(SettlementAccountOptService.ADD);
        // optAccountFinish returns only the account flow number, which changeFlowStatus needs to
        // find the account flow row.
        String accountFlowNo = this.accountOptService.optAccountFinish(accountOptReqDto);
        flowVo.setAccountFlowNo(accountFlowNo);
        flowVo.setAccountFlowStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());
        flowVo.setTradeEntireStatus(SettlementTradeEntireStatusEnum.COMPLETE.getCode());
        // settlementFlowId was set on flowVo by createTradeSettlementFlow above, which satisfies
        // changeFlowStatus's precondition.
        this.changeFlowStatus(flowVo);
    }

    /**
     * Called with the payment result: reqSsn names the withdrawal and balance carries the fee, not
     * the withdrawal amount. It returns TRUE on success and throws instead of returning false.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean updatePoundageOfFlow(FlowVo flowVo) {
        logger.info("【提现/退汇】获取更新交易流水中的手续费：{}", JSON.toJSONString(flowVo));
        AssertUtils.notBlank(flowVo.getReqSsn(), "支付系统流水号不能为空！");
        // 1. 获取交易流水
        TradeSettlementFlowEo queryEo = new TradeSettlementFlowEo();
        queryEo.setTradePayTradeId(flowVo.getReqSsn());
        queryEo.setTradeType(SettlementFlowTradeTypeEnum.WITHDRAW.getCode());
        // The withdrawal is found by the payment system trade id that changeFlowStatus or
        // rollbackFrozen stored from reqSsn, restricted to the WITHDRAW type.
        TradeSettlementFlowEo tradeSettlementFlowEo = tradeSettlementFlowDas.selectOne(queryEo);
        AssertUtils.notNull(tradeSettlementFlowEo, String.format("交易执行-支付交易流水号(%s)不存在", flowVo.getReqSsn()));
        // 2. 修改交易流水中的手续费
        TradeSettlementFlowEo updateFlowEo = new TradeSettlementFlowEo();
        updateFlowEo.setId(tradeSettlementFlowEo.getId());
        // Storing serialNo here is what later lets reexchangeBalance find this withdrawal.
        updateFlowEo.setSerialNo(flowVo.getSerialNo());
        updateFlowEo.setTradePayParnterPoundage(flowVo.getBalance());
        // 置“提现流水”的状态为已完成
        updateFlowEo.setTradeStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());
        updateFlowEo.setTradeEntireStatus(SettlementTradeEntireStatusEnum.COMPLETE.getCode());
        int result = tradeSettlementFlowDas.updateSelective(updateFlowEo);
        if (result < 1) {
            throw SettlementExceptionCode.CHANGE_FLOW_STATUS_FAIL.getException();
        }
        // 3. 置“提现账户流水”的状态为已完成
        SettlementAccountFlowEo updateAccountEo = new SettlementAccountFlowEo();
        updateAccountEo.setAccountFlowStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());
        List<SqlFilter> accountSqlFiter = Lists.newArrayList();
        // The account flow has no number on flowVo here, so it is found through the link
        // createFlow set: linked_trade_no equal to this trade number, plus the WITHDRAW flow type.
        accountSqlFiter.add(SqlFilter.eq("linked_trade_no", tradeSettlementFlowEo.getTradeNo()));
        accountSqlFiter.add(SqlFilter.eq("account_flow_type", SettlementFlowTradeTypeEnum.WITHDRAW.getCode()));
        updateAccountEo.setSqlFilters(accountSqlFiter);
        int updateAccountFlowResult = accountFlowDas.updateSelectiveSqlFilter(updateAccountEo);
        // A trade flow with no matching account flow throws, which also rolls back the fee and
        // status written to the trade flow above.
        if (updateAccountFlowResult < 1) {
            logger.info("【提现/退汇】修改账户流水状态失败！linked_trade_no={}", tradeSettlementFlowEo.getTradeNo());
            throw SettlementExceptionCode.CHANGE_FLOW_STATUS_FAIL.getException();
        }
        logger.info("【提现/退汇】修改交易流水(optTradeNo={})中的手续费成功", tradeSettlementFlowEo.getOptTradeNo());
        return Boolean.TRUE;
    }

    /**
     * The failure path of a withdrawal. It releases the frozen amount, then marks the trade flow
     * and account flow FAIL. flowVo.balance must be the amount createFlow froze, and
     * settlementFlowId and accountFlowNo must be those of that withdrawal.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void rollbackFrozen(FlowVo flowVo) {
        logger.info("【提现】回滚冻结金额的上下文flowVo：{}", JSON.toJSONString(flowVo));
        AssertUtils.notBlank(flowVo.getAccountNo(), "accountNo不能为空！");
        // 获取老的账户信息日志
        SettlementAccountEo queryAccountEo = new SettlementAccountEo();
        queryAccountEo.setAccountNo(flowVo.getAccountNo());
        // The account row is used only to check that the account exists and to log its prior state
        // if the release fails.
        SettlementAccountEo settlementAccountEo = accountDas.selectOne(queryAccountEo);
        AssertUtils.notNull(settlementAccountEo, String.format("账号(%s)的账户不存在！", flowVo.getAccountNo()));
        // 1. 恢复账户的冻结金额
        AccountOptReqDto accountOptReqDto = new AccountOptReqDto();
        accountOptReqDto.setAccountNo(flowVo.getAccountNo());
        accountOptReqDto.setFrozen(flowVo.getBalance());
        accountOptReqDto.setType(SettlementAccountOptService.DEDUCT);
        // Zero updated rows is treated as a failed release. A failure in either status update
        // below also rolls this release back through the transaction.
        int updateFrozenResult = accountOptService.rollbackAmount(accountOptReqDto);
        if (updateFrozenResult < 1) {
            logger.error("【提现】【失败】提现解冻冻结金额失败！原账户信息：{}, 需要解冻的金额为：{}", JSON
                    .toJSONString(settlementAccountEo), flowVo.getBalance());
            throw SettlementExceptionCode.WITHDRAW_CHANGE_FROZEN_FAIL.getException();
        }
        // 2. 更改提现交易流水、账户流水的状态为“失败”
        // 2.1 修改交易流水
        TradeSettlementFlowEo updateFlowEo = new TradeSettlementFlowEo();
        // This check runs after the frozen amount was changed; if it fails, the exception rolls
        // that change back too.
        AssertUtils.notNull(flowVo.getSettlementFlowId(), "settlementFlowId不能为空！");
        updateFlowEo.setId(flowVo.getSettlementFlowId());
        // Only the trade status is set to FAIL. The overall status and the fee are not touched,
        // and the reqSsn is recorded as the payment trade id.
        updateFlowEo.setTradeStatus(SettlementFlowTradeStatusEnum.FAIL.getCode());
        updateFlowEo.setTradePayTradeId(flowVo.getReqSsn());
        int updateTradeSettlementFlowResult = tradeSettlementFlowDas.updateSelective(updateFlowEo);
        if (updateTradeSettlementFlowResult < 1) {
            logger.error("【提现】【失败】提现修改提现交易流水的状态失败！原流水id为：{}", flowVo.getSettlementFlowId());
            throw SettlementExceptionCode.WITHDRAW_CHANGE_FROZEN_FAIL.getException();
        }
        // 2.2 修改账户流水
        SettlementAccountFlowEo updateAccountFlowEo = new SettlementAccountFlowEo();
        updateAccountFlowEo.setAccountFlowStatus(SettlementFlowTradeStatusEnum.FAIL.getCode());
        List<SqlFilter> accountFilterList = Lists.newArrayList();
        accountFilterList.add(SqlFilter.eq("account_flow_no", flowVo.getAccountFlowNo()));
        // Filtering on account_no as well keeps the update to the account flow row that belongs to
        // the account whose frozen amount was just released.
        accountFilterList.add(SqlFilter.eq("account_no", flowVo.getAccountNo()));
        updateAccountFlowEo.setSqlFilters(accountFilterList);
        int updateAccountFlowResult = accountFlowDas.updateSelectiveSqlFilter(updateAccountFlowEo);
        if (updateAccountFlowResult < 1) {
            logger.error("【提现】【失败】提现修改提现账户流水的状态失败！原流水account_flow_no为：{}", flowVo.getAccountFlowNo());
            throw SettlementExceptionCode.WITHDRAW_CHANGE_FROZEN_FAIL.getException();
        }
        logger.info("【提现】回滚冻结金额完成");
    }

    /**
     * Builds and inserts a trade flow in CREATED status with overall status NOTSTART for either a
     * withdrawal or a return. It asserts optTradeNo and accountNo and requires the account to
     * exist. Launch and trade amounts both take reqDto.balance, and the payment fields come from
     * the fixed WFT_ALIPLY_YE payment way.
     */
    private TradeSettlementFlowEo createTradeSettlementFlow(FlowVo reqDto) {
        AssertUtils.notBlank(reqDto.getOptTradeNo(), "optTradeNo 不能为空！");
        AssertUtils.notBlank(reqDto.getAccountNo(), "accountNo 不能为空！");
        SettlementAccountEo queryAccountEo = new SettlementAccountEo();
        queryAccountEo.setAccountNo(reqDto.getAccountNo());
        // The operating account and the settlement account fields are both filled from this one
        // account row.
        SettlementAccountEo settlementAccountEo = accountDas.selectOne(queryAccountEo);
        AssertUtils.notNull(settlementAccountEo, "账号信息异常！");
        TradeSettlementFlowEo tradeSettlementFlowEo = new TradeSettlementFlowEo();
        tradeSettlementFlowEo.setOptTradeNo(reqDto.getOptTradeNo());
        tradeSettlementFlowEo.setLaunchTradeAmount(reqDto.getBalance());
        tradeSettlementFlowEo.setLaunchUserId(String.valueOf(this.context.userId()));
        tradeSettlementFlowEo.setLaunchUserName(this.context.userName());
        tradeSettlementFlowEo.setLaunchUserType(null);
        tradeSettlementFlowEo.setOptAccountFlowNo(reqDto.getAccountFlowNo());
        tradeSettlementFlowEo.setOptAccountNo(settlementAccountEo.getAccountNo());
        tradeSettlementFlowEo.setOptAccountName(settlementAccountEo.getAccountName());
        tradeSettlementFlowEo.setOptAccountType(settlementAccountEo.getAccountType());
        tradeSettlementFlowEo.setTradeType(reqDto.getTradeType());
        // The trade number is derived from the trade type, so the type must be set on the entity
        // first.
        tradeSettlementFlowEo.setTradeNo(TradeUtil.generateTradeFlowNo(tradeSettlementFlowEo.getTradeType()));
        tradeSettlementFlowEo.setTradeStatus(SettlementFlowTradeStatusEnum.CREATED.getCode());
        // createFlow and reexchangeBalancesFlow set a new parent trade number; a return's original
        // parent goes to formerParentTradeNo below.
        tradeSettlementFlowEo.setParentTradeNo(reqDto.getLinkedParentTradeNo());
        tradeSettlementFlowEo.setTradeAmount(reqDto.getBalance());
        tradeSettlementFlowEo.setTradePayStoreCode(PaymentWayEnum.WFT_ALIPLY_YE.getStoreCode());
        tradeSettlementFlowEo.setTradePayAppCode(PaymentWayEnum.WFT_ALIPLY_YE.getAppCode());
        tradeSettlementFlowEo.setTradePayPartnerId(PaymentWayEnum.WFT_ALIPLY_YE.getPayPartnerCode());
        tradeSettlementFlowEo.setTradePayType(PaymentWayEnum.WFT_ALIPLY_YE.getPayTypeCode());
        tradeSettlementFlowEo.setTradeEntireStatus(SettlementTradeEntireStatusEnum.NOTSTART.getCode());
        tradeSettlementFlowEo.setSettlementAccountNo(settlementAccountEo.getAccountNo());
        tradeSettlementFlowEo.setSettlementAccountName(settlementAccountEo.getAccountName());
        tradeSettlementFlowEo.setSettlementAccountType(settlementAccountEo.getAccountType());

        // 当为退汇交易流水，设置相关的信息
        if (null != reqDto.getOriginalTradeFlow()) {
            TradeSettlementFlowRespDto originalTradeFlow = reqDto.getOriginalTradeFlow();
            tradeSettlementFlowEo.setFormerOptOrderNo(originalTradeFlow.getOptTradeNo());
            tradeSettlementFlowEo.setFormerTradeNo(originalTradeFlow.getTradeNo());
            tradeSettlementFlowEo.setFormerParentTradeNo(originalTradeFlow.getParentTradeNo());
            tradeSettlementFlowEo.setFormerPayBalancetradeId(originalTradeFlow.getTradePayTradeId());
            // Carrying the original fee onto the return flow records what was kept back from the
            // refund amount.
            tradeSettlementFlowEo.setTradePayParnterPoundage(originalTradeFlow.getTradePayParnterPoundage());
        }
        int insert = tradeSettlementFlowDas.insert(tradeSettlementFlowEo);
        // No inserted row aborts with CREATE_FLOW_ERROR before any account change is attempted.
        if (insert < 1) {
            throw SettlementExceptionCode.CREATE_FLOW_ERROR.getException();
        }
        // The id read from the entity after insert is written back to reqDto because
        // changeFlowStatus and rollbackFrozen locate the trade flow by this settlementFlowId.
        reqDto.setSettlementFlowId(tradeSettlementFlowEo.getId());
        return tradeSettlementFlowEo;
    }
}
