/*
 * Moves money in settlement accounts and records the matching account flows. Each public method
 * loads the account by its number, insists on the enabled status, and calls addBalance or
 * deductBalance with a value object holding the account id and only the amount fields that method
 * touches. Any updated-row count other than one counts as failure. optAccountFinish and
 * optAccountFrozen first reject a request whose flow already exists, then re-read the account and
 * insert a new flow with SUCCESS or CREATED status. optAccountUpdate later moves a flow to a final
 * status, and rollbackAmount adjusts frozen amounts without writing a flow; all four roll back on
 * any exception, so a failed flow write undoes the balance change.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountStatusEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.AccountOptReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.AssertUtils;
import com.brasanor.tcbj.center.settlement.api.exception.SettlementExceptionCode;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountService;
import com.brasanor.tcbj.center.settlement.biz.utils.TradeUtil;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountDas;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountFlowEo;
import com.brasanor.tcbj.center.settlement.dao.vo.SettlementAccountVo;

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
 * Holds no per-request state; everything a call needs comes from its request object and the three
 * injected collaborators.
 */
@Service
public class SettlementAccountOptService {

    private Logger logger = LoggerFactory.getLogger(SettlementAccountOptService.class);

    // 加钱
    public static final  int  ADD = 1;
    // 扣钱
    public static final  int  DEDUCT = -1;

    /**
     * Used only to read an account by its number: before an update for its id and status, and
     * after it for the new balances.
     */
    @Resource
    private ISettlementAccountService settlementAccountService;

    /**
     * Performs the actual add or deduct; each caller requires the returned row count to be exactly
     * one.
     */
    @Resource
    private SettlementAccountDas settlementAccountDas;

    /**
     * Reads flows for the duplicate check, inserts new flows and updates a flow's status by id.
     */
    @Resource
    private SettlementAccountFlowDas settlementAccountFlowDas;



    /**
     * 操作账户：操作完结状态
     */
    @Transactional(rollbackFor = Exception.class)
    public String optAccountFinish(AccountOptReqDto dto){
        logger.info("操作账户请求参数：{}", JSON.toJSONString(dto));
        // ObjectUtils.isEmpty is false for any non-null object that is not a string, array,
        // collection or map, so this rejects only a null request.
        if(ObjectUtils.isEmpty(dto)){
            throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
        }
        checkCommonParam(dto); // 校验dto中的参属性值

        // This first read supplies the id that targets the update and the status that
        // checkAccountStatus tests.
        SettlementAccountRespDto accountRespDto = settlementAccountService.queryByAccountNo(dto.getAccountNo());
        checkAccountStatus(accountRespDto);// 校验账户状态

        // The duplicate check runs before any balance change, so a repeated request fails without
        // moving money.
        checkAccountFlowRepeat(dto, accountRespDto);

        // Only the balance fields are set here, while optAccountFrozen sets only the frozen fields
        // on the same kind of value object.
        SettlementAccountVo accountVo = new SettlementAccountVo();
        accountVo.setId(accountRespDto.getId());
        accountVo.setBalance(dto.getBalance());
        accountVo.setRouteBalance(dto.getRouteBalance());

        int count = 0;
        // The type is compared only against ADD (1); every other value, DEDUCT (-1) included,
        // takes the deduct branch.
        if(dto.getType() == ADD){
            count = settlementAccountDas.addBalance(accountVo);
        }else{
            count = settlementAccountDas.deductBalance(accountVo);
        }
        // Any result other than exactly one affected row, for example zero, throws and rolls back
        // the whole transaction.
        if(count !=1){
            throw new BizException(SettlementExceptionCode.UPDATE_ACCOUNT_FAIL.getCode(),SettlementExceptionCode.UPDATE_ACCOUNT_FAIL.getMsg());
        }

        // The default time is written back onto the request because createFlow copies changTime
        // from the request into the flow.
        if(dto.getChangTime() == null){
            dto.setChangTime(new Date());
        }

        // Re-read after the update so the flow records the balances as they now stand, not the
        // amounts sent in the request.
        SettlementAccountRespDto account = settlementAccountService.queryByAccountNo(dto.getAccountNo());
        SettlementAccountFlowEo flow = createFlow(dto, account,
                SettlementAccountFlowStatusEnum.SUCCESS.getCode(),
                account.getBalance(),
                account.getRouteBalance());
        // Returns the flow number that createFlow generated.
        return flow.getAccountFlowNo();
    }

    /**
     * Rejects with code -1 both a missing account and one whose stored status differs from the
     * ENABLED code.
     */
    private void checkAccountStatus(SettlementAccountRespDto accountRespDto) {
        if(accountRespDto == null || !accountRespDto.getAccountStatus().equals(SettlementAccountStatusEnum.ENABLED.getCode())){
            throw new BizException("-1","账户状态异常");
        }
    }

    /**
     * 操作账户：操作处理中状态
     */
    @Transactional(rollbackFor = Exception.class)
    public SettlementAccountFlowRespDto optAccountFrozen(AccountOptReqDto dto){
        logger.info("操作账户请求参数：{}", JSON.toJSONString(dto));
        if(ObjectUtils.isEmpty(dto)){
            throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
        }
        checkCommonParam(dto); // 校验dto中的参属性值

        SettlementAccountRespDto accountRespDto = settlementAccountService.queryByAccountNo(dto.getAccountNo());
        checkAccountStatus(accountRespDto);// 校验账户状态

        checkAccountFlowRepeat(dto, accountRespDto);

        SettlementAccountVo accountVo = new SettlementAccountVo();
        accountVo.setId(accountRespDto.getId());
        // Only the frozen fields are set, so the same addBalance and deductBalance calls serve
        // frozen amounts here and available balances in optAccountFinish.
        accountVo.setFrozen(dto.getFrozen());
        accountVo.setRouteFrozen(dto.getRouteFrozen());

        int count = 0;
        if(dto.getType() == ADD){
            count = settlementAccountDas.addBalance(accountVo);
        }else{
            count = settlementAccountDas.deductBalance(accountVo);
        }
        if(count !=1){
            throw new BizException("-1","操作账户金额异常");
        }

        // The flow is written with CREATED status and the post-update balance and routeBalance;
        // optAccountUpdate is the method that moves a flow, found by its id, out of this state.
        SettlementAccountRespDto account = settlementAccountService.queryByAccountNo(dto.getAccountNo());
        SettlementAccountFlowEo flow = createFlow(dto, account,
                SettlementAccountFlowStatusEnum.CREATED.getCode(),
                account.getBalance(),
                account.getRouteBalance());
        // The whole flow is copied into a response DTO, so the caller gets every flow field rather
        // than only the number.
        SettlementAccountFlowRespDto respDto = new SettlementAccountFlowRespDto();
        DtoHelper.eo2Dto(flow,respDto);
        return  respDto;
    }


    /**
     * Adjusts only the frozen amounts of an enabled account, without checkCommonParam, the
     * duplicate check or a flow record; the returned count can only be 1, because any other count
     * throws.
     */
    @Transactional(rollbackFor = Exception.class)
    public int rollbackAmount(AccountOptReqDto dto){
        // Checked before the lookup so a blank account number fails with its own message.
        AssertUtils.notBlank(dto.getAccountNo(),"accountNo 不能为空！");
        logger.info("操作账户请求参数：{}", JSON.toJSONString(dto));
        SettlementAccountRespDto accountRespDto = settlementAccountService.queryByAccountNo(dto.getAccountNo());
        // A missing account gets a message naming the account number here, before
        // checkAccountStatus could reject it with its generic message.
        AssertUtils.notNull(accountRespDto,  String.format("accountNo=%s 账户不存在！",dto.getAccountNo()));

        checkAccountStatus(accountRespDto);// 校验账户状态

        SettlementAccountVo accountVo = new SettlementAccountVo();
        accountVo.setId(accountRespDto.getId());
        accountVo.setFrozen(dto.getFrozen());
        accountVo.setRouteFrozen(dto.getRouteFrozen());
        int count = 0;
        if(dto.getType() == ADD){
            count = settlementAccountDas.addBalance(accountVo);
        }else{
            count = settlementAccountDas.deductBalance(accountVo);
        }
        if(count !=1){
            throw new BizException("-1","操作账户金额异常");
        }

        return count;
    }

    /**
     * 操作账户： 流水状态变更为处理结束
     */
    @Transactional(rollbackFor = Exception.class)
    public void optAccountUpdate(AccountOptReqDto dto){
        logger.info("操作账户请求参数：{}", JSON.toJSONString(dto));
        // Only the flow id and the account number are required here; the checks of
        // checkCommonParam are not applied.
        if(ObjectUtils.isEmpty(dto.getAccountFlowNoId())){
            throw new BizException("-1","参数请求异常，账户流水ID必传");
        }
        if(ObjectUtils.isEmpty(dto.getAccountNo())){
            throw new BizException("-1","参数请求异常，账户no必传");
        }

        SettlementAccountRespDto accountRespDto = settlementAccountService.queryByAccountNo(dto.getAccountNo());
        checkAccountStatus(accountRespDto);// 校验账户状态

        SettlementAccountVo accountVo = new SettlementAccountVo();
        accountVo.setId(accountRespDto.getId());
        accountVo.setAccountNo(dto.getAccountNo());
        // All four amount fields are copied, so the one add or deduct call receives balance and
        // frozen amounts together.
        accountVo.setBalance(dto.getBalance());
        accountVo.setFrozen(dto.getFrozen());
        accountVo.setRouteBalance(dto.getRouteBalance());
        accountVo.setRouteFrozen(dto.getRouteFrozen());
        int count = 0;
        if(dto.getType() == ADD){
            count = settlementAccountDas.addBalance(accountVo);
        }else{
            count = settlementAccountDas.deductBalance(accountVo);
        }
        if(count !=1){
            throw new BizException("-1","操作账户金额异常");
        }

        // Re-read after the update so the flow's after-balance fields reflect this change.
        SettlementAccountRespDto account = settlementAccountService.queryByAccountNo(dto.getAccountNo());
        SettlementAccountFlowEo accountFlowEo = new SettlementAccountFlowEo();
        accountFlowEo.setId(dto.getAccountFlowNoId());
        // SUCCESS is the default final status; a non-empty status in the request replaces it.
        accountFlowEo.setAccountFlowStatus(SettlementAccountFlowStatusEnum.SUCCESS.getCode());
        if(StringUtils.isNotEmpty(dto.getAccountFlowStatus())){
            accountFlowEo.setAccountFlowStatus(dto.getAccountFlowStatus());
        }
        accountFlowEo.setAfterBalance(account.getBalance());
        accountFlowEo.setAfterRouteBalance(account.getRouteBalance());
        // Unlike optAccountFinish, the request's changTime is not written back; a missing time
        // becomes now on the flow only.
        if(dto.getChangTime() == null){
            accountFlowEo.setChangeTime(new Date());
        }else{
            accountFlowEo.setChangeTime(dto.getChangTime());
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The filter lets the update match only a flow not yet in SUCCESS; a finished flow gives a
        // count of zero, which throws and rolls back the balance change above, so the same flow
        // cannot be settled twice this way.
        sqlFilters.add(SqlFilter.ne("account_flow_status",SettlementAccountFlowStatusEnum.SUCCESS.getCode()));
        accountFlowEo.setSqlFilters(sqlFilters);
        int updateCount = settlementAccountFlowDas.updateSelective(accountFlowEo);
        if(updateCount != 1){
            throw new BizException("-1","操作账户流水更新异常");
        }
    }


    /**
     * 校验流水重复
     */
    private void checkAccountFlowRepeat(AccountOptReqDto dto, SettlementAccountRespDto accountRespDto) {
        // The probe combines parent trade number, trade number, balance type, flow type and
        // account number; finding any existing flow with these values throws, so a second request
        // with the same values is refused.
        SettlementAccountFlowEo  accountFlowEo = new SettlementAccountFlowEo();
        accountFlowEo.setLinkedParentTradeNo(dto.getLinkedParentTradeNo());
        accountFlowEo.setLinkedTradeNo(dto.getLinkedTradeNo());
        accountFlowEo.setChangeBalanceType(dto.getChangeBalanceType());
        accountFlowEo.setAccountFlowType(dto.getAccountFlowType());
        accountFlowEo.setAccountNo(accountRespDto.getAccountNo());
        SettlementAccountFlowEo accountFlow = settlementAccountFlowDas.selectOne(accountFlowEo);
        if(accountFlow!=null){
            throw new BizException("-1","流水重复插入");
        }
    }




    /**
     * 创建流水
     */
    private SettlementAccountFlowEo createFlow(AccountOptReqDto dto,
                                               SettlementAccountRespDto account,
                                               String flowStatus,
                                               BigDecimal afterBalance,
                                               BigDecimal afterRouteBalance) {
        //生成流水单号
        SettlementAccountFlowEo accountFlowEo = new SettlementAccountFlowEo();
        // A fresh flow number is generated on each call, so duplicates are detected by the trade
        // fields in checkAccountFlowRepeat rather than by this number.
        accountFlowEo.setAccountFlowNo(TradeUtil.generateAccountFlowNo());
        accountFlowEo.setAccountFlowType(dto.getAccountFlowType());
        accountFlowEo.setAccountFlowStatus(flowStatus);
        accountFlowEo.setAccountNo(account.getAccountNo());
        accountFlowEo.setAccountName(account.getAccountName());
        accountFlowEo.setAccountType(account.getAccountType());
        // changeBalance is recorded as the request states it, while the after-balance values come
        // from the caller, which re-reads the account first.
        accountFlowEo.setChangeBalance(dto.getChangeBalance());
        accountFlowEo.setAfterBalance(afterBalance);
        accountFlowEo.setAfterRouteBalance(afterRouteBalance);
        accountFlowEo.setChangeType(dto.getChangeType());
        accountFlowEo.setChangeBalanceType(dto.getChangeBalanceType());
        accountFlowEo.setLinkedTradeNo(dto.getLinkedTradeNo());
        accountFlowEo.setLinkedParentTradeNo(dto.getLinkedParentTradeNo());
        accountFlowEo.setChangeTime(dto.getChangTime());
        accountFlowEo.setWithdramCardId(dto.getWithdramCardId());
        accountFlowEo.setWithdramCardJson(dto.getWithdramCardJson());
        // The inserted object is returned so callers can read the generated flow number and the
        // other fields.
        settlementAccountFlowDas.insert(accountFlowEo);
        return accountFlowEo;
    }


    /**
     * 校验参数值
     */
    private void checkCommonParam(AccountOptReqDto dto){
        //结算单号
        if(StringUtils.isEmpty(dto.getLinkedParentTradeNo())){
            // Every failure in this method uses the same REQUEST_PARAMS_EXCEPTION code and
            // message, so the error does not say which field was wrong.
            throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
        }
        if(dto.getChangeType() == null){
            throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
        }
        // 账户交易余额类型
        if(StringUtils.isEmpty(dto.getChangeBalanceType())){
            throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
        }
        if(StringUtils.isEmpty(dto.getAccountFlowType())){
            throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
        }
        if(StringUtils.isEmpty(dto.getAccountNo())){
            throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
        }
        // The change amount must be present and strictly positive: 0 or -5 are rejected and 0.01
        // passes, since the direction comes from type rather than from the sign.
        if(ObjectUtils.isEmpty(dto.getChangeBalance())||
                dto.getChangeBalance().compareTo(BigDecimal.ZERO)<=0){
            throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
        }
        // The request fails only when balance, frozen, routeBalance and routeFrozen are all empty;
        // any one of them is enough.
        if(ObjectUtils.isEmpty(dto.getBalance())&&
                ObjectUtils.isEmpty(dto.getFrozen())&&
                ObjectUtils.isEmpty(dto.getRouteBalance())&&
                ObjectUtils.isEmpty(dto.getRouteFrozen())
        ){
            throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
        }
        // type must be present because both callers compare it with ADD right after these checks.
        if(ObjectUtils.isEmpty(dto.getType())){
            throw new BizException(SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getCode(),SettlementExceptionCode.REQUEST_PARAMS_EXCEPTION.getMsg());
        }
    }


}
