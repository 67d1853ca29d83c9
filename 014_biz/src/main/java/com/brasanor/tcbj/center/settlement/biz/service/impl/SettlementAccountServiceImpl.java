/*
 * Manages settlement accounts: basic create, update, delete and paged queries, plus withdrawals to
 * a bound bank card through the CITIC channel, returns of completed withdrawals, and comparison of
 * local balances with CITIC-side balances. A withdrawal runs validation, a per-account lock, a
 * balance check, flow creation, the remote withdraw call, and then either rollbackFrozen or
 * deductAccountBalance, all while the lock is held. Returns look up the original successful
 * withdrawal flow and hand a new return flow to the withdraw-balance service. The reconciliation
 * query reuses queryByAccountNo for a single account or pages through all accounts, and enriches
 * each row through calculate.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICiticApi;
import com.brasanor.tcbj.api.dto.request.CiticAccountWithdrawReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountWithdrawResDto;
import com.brasanor.tcbj.api.dto.response.CiticUserBalanceQueryResDto;
import com.brasanor.tcbj.api.enums.citic.CiticRspCodeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticWithFeeTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticWithTypeEnum;
import com.brasanor.tcbj.api.query.ICiticQueryApi;
import com.brasanor.tcbj.center.settlement.api.constant.PoundageAgencyEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.DepositBalanceReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.FlowVo;
import com.brasanor.tcbj.center.settlement.api.dto.request.ReexchangeReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountPasswordReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountZhongXingRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.AssertUtils;
import com.brasanor.tcbj.center.settlement.api.exception.SettlementExceptionCode;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountPasswordService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountService;
import com.brasanor.tcbj.center.settlement.biz.service.IWithdrawBalanceService;
import com.brasanor.tcbj.center.settlement.biz.utils.TradeUtil;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountBindCardDas;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountDas;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountBindCardEo;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountEo;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 账户表 服务实现类
 * </p>
 */
@Service
public class SettlementAccountServiceImpl implements ISettlementAccountService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Shared lock name for withdrawals; depositBalance pairs it with the account number, so
     * withdrawals from the same account are serialised while different accounts proceed
     * independently.
     */
    private static final String LOCK_KEY = "settlement:withdrawBalance";
    @Resource
    private SettlementAccountDas settlementAccountDas;
    @Resource
    private SettlementAccountBindCardDas bindCardDas;
    @Resource
    private ISettlementAccountPasswordService passwordService;
    @Resource
    private IWithdrawBalanceService withdrawBalanceService;
    @Resource
    private ILockService lockService;
    @Resource
    private ICiticApi citicApi;

    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;

    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private ICiticQueryApi citicQueryApi;

    /**
     * Read from the citic.enable property and true when it is absent; depositBalance refuses all
     * withdrawals when it is false.
     */
    @Value("${citic.enable:true}")
    Boolean citicIsEnable;

    /**
     * Exposes the citic.enable switch so callers can see whether the CITIC channel is enabled
     * before offering withdrawals.
     */
    @Override
    public Boolean getCiticIsEnable() {
        return citicIsEnable;
    }

    @Override
    public Long addSettlementAccount(SettlementAccountReqDto addReqDto) {
        // The request DTO is copied onto a new entity, and the id read back after insert is the
        // one filled in on that entity during the insert.
        SettlementAccountEo settlementAccountEo = new SettlementAccountEo();
        DtoHelper.dto2Eo(addReqDto, settlementAccountEo);
        settlementAccountDas.insert(settlementAccountEo);
        return settlementAccountEo.getId();
    }

    @Override
    public void modifySettlementAccount(SettlementAccountReqDto modifyReqDto) {
        SettlementAccountEo settlementAccountEo = new SettlementAccountEo();
        DtoHelper.dto2Eo(modifyReqDto, settlementAccountEo);
        // Writes the entity built from the request through updateSelective, keyed by whatever id
        // the request carries.
        settlementAccountDas.updateSelective(settlementAccountEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeSettlementAccount(String ids, Long instanceId) {
        // ids is a comma-separated list such as "3,7". A non-numeric element makes Long.valueOf
        // throw, and because the method rolls back on any Exception, deletes already done in the
        // loop are undone as well.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            settlementAccountDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public SettlementAccountRespDto queryById(Long id) {
        // The DTO is built from whatever selectByPrimaryKey returns, with no null check in this
        // method.
        SettlementAccountEo settlementAccountEo = settlementAccountDas.selectByPrimaryKey(id);
        SettlementAccountRespDto settlementAccountRespDto = new SettlementAccountRespDto();
        DtoHelper.eo2Dto(settlementAccountEo, settlementAccountRespDto);
        return settlementAccountRespDto;
    }

    @Override
    public PageInfo<SettlementAccountRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON becomes a request DTO, and that DTO is copied into an entity used as the
        // query example for the paged select.
        SettlementAccountReqDto settlementAccountReqDto = JSON.parseObject(filter, SettlementAccountReqDto.class);
        SettlementAccountEo settlementAccountEo = new SettlementAccountEo();
        DtoHelper.dto2Eo(settlementAccountReqDto, settlementAccountEo);
        PageInfo<SettlementAccountEo> eoPageInfo = settlementAccountDas.selectPage(settlementAccountEo, pageNum, pageSize);
        PageInfo<SettlementAccountRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied except list and navigatepageNums; the entity list is then
        // converted into response DTOs and set separately.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<SettlementAccountRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SettlementAccountRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public SettlementAccountRespDto queryByAccountNo(String accountNo) {
        SettlementAccountEo settlementAccountEo = new SettlementAccountEo();
        settlementAccountEo.setAccountNo(accountNo);
        SettlementAccountEo accountEo = settlementAccountDas.selectOne(settlementAccountEo);
        // An unknown account number yields null rather than an empty DTO;
        // queryZhongXinMoneyByAccountNo depends on this result when it checks for a missing id.
        if (accountEo == null) {
            return null;
        }
        SettlementAccountRespDto settlementAccountRespDto = new SettlementAccountRespDto();
        DtoHelper.eo2Dto(accountEo, settlementAccountRespDto);
        // The remaining balance is the balance minus the route balance; for example, 100.00 minus
        // 30.00 gives 70.00. Both fields must be non-null or subtract throws.
        settlementAccountRespDto.setRemainBalance(settlementAccountRespDto.getBalance().subtract(settlementAccountRespDto.getRouteBalance()));
        return settlementAccountRespDto;
    }

    /**
     * Withdraws reqDto.balance from the account to a bound bank card through CITIC. Validation and
     * the password check run before the lock is taken, and the balance check, flow creation,
     * remote call and balance update all run inside it.
     */
    @Override
    public void depositBalance(DepositBalanceReqDto reqDto) {
        if (!citicIsEnable) {
            throw new BizException("中信e管家服务维护中，请联系管理员进行咨询。");
        }
        // 入参校验
        AssertUtils.notNull(reqDto.getBindCardId(), "bindCardId不能为空！");
        AssertUtils.notNull(reqDto.getBalance(), "balance不能为空！");


        // Amounts of 4.00 or less are rejected. For example, 4.00 fails and 4.01 passes.
        if(reqDto.getBalance().compareTo(new BigDecimal("4.00")) <= 0){
            throw SettlementExceptionCode.WITHDRAW_BALANCE_LESS_LIMIT.getException();
        }

        // 判断是否是绑定的银行卡
        SettlementAccountBindCardEo bindCardEo = new SettlementAccountBindCardEo();
        bindCardEo.setId(reqDto.getBindCardId());
        bindCardEo.setAccountNo(reqDto.getAccountNo());
        SettlementAccountBindCardEo accountBindCardEo = bindCardDas.selectOne(bindCardEo);
        AssertUtils.notNull(accountBindCardEo, "绑定的银行卡不存在！");

        // 校验密码
        SettlementAccountPasswordReqDto passwordReqDto = new SettlementAccountPasswordReqDto();
        // Properties of the withdrawal request are copied into the password request so that
        // checkPasswork sees the same account and password fields.
        CubeBeanUtils.copyProperties(passwordReqDto, reqDto);
        passwordService.checkPasswork(passwordReqDto);
        Mutex mutex = null;
        try {
            // The account row is read only after the lock is held, so the availability check below
            // sees a balance that no concurrent withdrawal on the same account is changing through
            // this method.
            mutex = lockService.lock(LOCK_KEY, reqDto.getAccountNo(), 10, 30, TimeUnit.SECONDS);
            SettlementAccountEo settlementAccountEo = new SettlementAccountEo();
            settlementAccountEo.setAccountNo(reqDto.getAccountNo());
            SettlementAccountEo accountEo = settlementAccountDas.selectOne(settlementAccountEo);
            // The available amount is the balance minus the frozen amount. For example, 500 with
            // 120 frozen allows withdrawals up to 380, and a request of 380 passes because the
            // comparison includes equality.
            boolean isEnough = accountEo.getBalance().subtract(accountEo.getFrozen()).compareTo(reqDto.getBalance()) >= 0;
            if (!isEnough) {
                throw SettlementExceptionCode.BALANCE_NOT_ENOUGH.getException();
            }
            // The new withdrawal flow number also becomes the CITIC business id, which links the
            // remote withdrawal to the local flow.
            String optTradeNo = TradeUtil.generateTradeFlowNo(SettlementFlowTradeTypeEnum.WITHDRAW.getCode());
            FlowVo flowVo = new FlowVo();
            flowVo.setOptTradeNo(optTradeNo);
            flowVo.setAccountNo(reqDto.getAccountNo());
            flowVo.setBalance(reqDto.getBalance());
            flowVo.setWithdramCardId(reqDto.getBindCardId());
            flowVo.setWithdramCardJson(JSON.toJSONString(accountBindCardEo));
            // setScale(2) without a rounding mode throws ArithmeticException if the amount has
            // more than two decimals. For example, 10.5 becomes 10.50, while 10.555 throws.
            BigDecimal withAmt = reqDto.getBalance().setScale(2);
            // 记录流水
            withdrawBalanceService.createFlow(flowVo);
            // 相应渠道提现
            AssertUtils.notBlank(accountEo.getBindAccountNo(), String.format("当前账户(%s)异常，bind_account_no不能为空", reqDto.getAccountNo()));
            CiticAccountWithdrawReqDto withdrawReqDto = new CiticAccountWithdrawReqDto();
            withdrawReqDto.setUserId(accountEo.getBindAccountNo());
            // Each request is sent as a user withdrawal with the user bearing the fee. Date and
            // time are formatted separately as yyyyMMdd and HHmmss.
            withdrawReqDto.setWithType(CiticWithTypeEnum.USER_WITH.key);
            // 业务流水号使用新生成的提现流水号
            withdrawReqDto.setBussId(optTradeNo);
            withdrawReqDto.setTransDt(DateUtil.getDateFormat(new Date(), "yyyyMMdd"));
            withdrawReqDto.setTransTm(DateUtil.getDateFormat(new Date(), "HHmmss"));
            withdrawReqDto.setFeeType(CiticWithFeeTypeEnum.USER_BEAR.key);
            withdrawReqDto.setWithAmt(withAmt);
            withdrawReqDto.setWithAccount(accountBindCardEo.getBankAccount());
            withdrawReqDto.setWithAccname(accountBindCardEo.getAccountName());
            RestResponse<CiticAccountWithdrawResDto> accountWithdrawResDtoRestResponse = citicApi.accountWithdraw(withdrawReqDto);
            // 取出结果
            CiticAccountWithdrawResDto citicAccountWithdrawResDto = RestResponseHelper.extractData(accountWithdrawResDtoRestResponse);
            logger.info("【提现】账号({}),提现结果为：{}", reqDto.getAccountNo(), JSON.toJSONString(citicAccountWithdrawResDto));
            // The CITIC request serial number is stored on the flow before either branch, so both
            // rollbackFrozen and deductAccountBalance receive it.
            flowVo.setReqSsn(citicAccountWithdrawResDto.getReqSsn());
            // Any response code other than SUCCESS rolls back the frozen amount through the
            // withdraw service and then throws with CITIC's code and message.
            if (!CiticRspCodeEnum.SUCCESS.key.equals(citicAccountWithdrawResDto.getRspCode())) {
                logger.info("【提现】提现失败，进行账户冻结余额回滚操作");
                withdrawBalanceService.rollbackFrozen(flowVo);
                throw new BizException(citicAccountWithdrawResDto.getRspCode(), citicAccountWithdrawResDto.getRspMsg());
            }
            // 扣减余额
            withdrawBalanceService.deductAccountBalance(flowVo);
        } finally {
            // Releases the per-account lock on every path, including validation failures and
            // remote-call exceptions raised after locking.
            lockService.unlock(mutex);
        }
    }

    @Override
    public void reexchangeBalance(ReexchangeReqDto reqDto) {
        AssertUtils.notBlank(reqDto.getOptTradeNo(), "原提现流水号不能为空！");

        TradeSettlementFlowEo tradeSettlementFlowQueryEo = new TradeSettlementFlowEo();
        tradeSettlementFlowQueryEo.setOptTradeNo(reqDto.getOptTradeNo());
        // The lookup is limited to WITHDRAW flows, so a trade number belonging to another trade
        // type is treated as nonexistent.
        tradeSettlementFlowQueryEo.setTradeType(SettlementFlowTradeTypeEnum.WITHDRAW.getCode());
        TradeSettlementFlowEo tradeSettlementFlowEo = tradeSettlementFlowDas.selectOne(tradeSettlementFlowQueryEo);
        AssertUtils.notNull(tradeSettlementFlowEo, String.format("提现流水号（%s）不存在", reqDto.getOptTradeNo()));
        // 判断提现流水是否是完成状态
        if(!SettlementAccountFlowStatusEnum.SUCCESS.getCode().equals(tradeSettlementFlowEo.getTradeStatus())){
            logger.error("【退汇】退汇异常，提现流水并未属于完成状态。提现流水信息：{}", JSON.toJSONString(tradeSettlementFlowEo));
            throw SettlementExceptionCode.REEXCHANGE_BALANCE_FAIL.getException();
        }
        // 判断金额是否一致
        if(reqDto.getTradeAmount() == null || tradeSettlementFlowEo.getLaunchTradeAmount().compareTo(reqDto.getTradeAmount()) != 0){
            logger.error("【退汇】退汇异常，提现金额与退汇金额不一致。退汇金额为：{}，提现流水信息：{}", reqDto.getTradeAmount(), JSON.toJSONString(tradeSettlementFlowEo));
            throw SettlementExceptionCode.REEXCHANGE_BALANCE_FAIL.getException();
        }
        // 生成退汇流水
        String tradeNo = TradeUtil.generateTradeFlowNo(SettlementFlowTradeTypeEnum.WITHDRAW_RETURN.getCode());
        FlowVo flowVo = new FlowVo();
        flowVo.setOptTradeNo(tradeNo);
        // The return flow credits the account that made the original withdrawal, not one taken
        // from the request, and carries the original serial number so the withdraw service can tie
        // the two together.
        flowVo.setAccountNo(tradeSettlementFlowEo.getOptAccountNo());
        flowVo.setBalance(reqDto.getTradeAmount());
        flowVo.setSerialNo(tradeSettlementFlowEo.getSerialNo());
        withdrawBalanceService.reexchangeBalance(flowVo);
    }

    @Override
    public List<SettlementAccountRespDto> queryListByBindNo(List<String> bindAccountNoList) {
        // A null or empty list returns an empty list without querying, which avoids building an IN
        // filter with no values.
        if (CollectionUtil.isEmpty(bindAccountNoList)) {
            return new ArrayList();
        }

        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("bind_account_no", bindAccountNoList));
        SettlementAccountEo paramEo = new SettlementAccountEo();
        paramEo.setSqlFilters(sqlFilters);

        List<SettlementAccountEo> select = settlementAccountDas.select(paramEo);
        List<SettlementAccountRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, list, SettlementAccountRespDto.class);
        return list;
    }

    @Override
    public List<SettlementAccountZhongXingRespDto> queryZhongXinMoneyByAccountNo(String accountNo,
                                                                                 Integer pageNum, Integer pageSize) {
        List<SettlementAccountZhongXingRespDto> list = new ArrayList<>();
        if (StringUtils.isNotEmpty(accountNo)) {
            SettlementAccountRespDto scRespDto = queryByAccountNo(accountNo);
            SettlementAccountZhongXingRespDto zxRespDto = new SettlementAccountZhongXingRespDto();
            CubeBeanUtils.copyProperties(zxRespDto, scRespDto);
            // A missing id means no local account was found for the number, so the row carries
            // only the number and a warning remark, and CITIC is not queried.
            if (zxRespDto.getId() == null) {
                zxRespDto.setAccountNo(accountNo);
                zxRespDto.setRemark("无账号请注意");
                list.add(zxRespDto);
            } else {
                calculate(zxRespDto);
                list.add(zxRespDto);
            }
        } else {
            SettlementAccountEo settEo = new SettlementAccountEo();
            // Without an account number, an empty example entity selects the requested page of all
            // accounts.
            List<SettlementAccountEo> accountEos = settlementAccountDas.selectList(settEo, pageNum, pageSize);

            for (SettlementAccountEo eo : accountEos) {
                SettlementAccountZhongXingRespDto zhongXingRespDto = new SettlementAccountZhongXingRespDto();
                DtoHelper.eo2Dto(eo, zhongXingRespDto);
                calculate(zhongXingRespDto);
                list.add(zhongXingRespDto);
            }
        }

        return list;
    }

    /**
     * Queries CITIC for the bound account's balance and fills in the comparison fields.
     * BizException is caught so that one failing account produces a row with a remark instead of
     * aborting the whole list.
     */
    private void calculate(SettlementAccountZhongXingRespDto zxRespDto) {
        try {
            RestResponse<CiticUserBalanceQueryResDto> cuqResp = citicQueryApi.queryUserBalance(zxRespDto.getBindAccountNo());
            CiticUserBalanceQueryResDto cubqDto = RestResponseHelper.extractData(cuqResp);
            if (CiticRspCodeEnum.SUCCESS.key.equals(cubqDto.getRspCode())) {
                zxRespDto.setZxBalance(cubqDto.getAmount());
                // The difference is the local balance minus the CITIC amount. For example, 100.00
                // locally and 90.00 at CITIC gives 10.00 and "中台余额 > 中信余额".
                BigDecimal diffBalance = zxRespDto.getBalance().subtract(cubqDto.getAmount());
                zxRespDto.setDiffBalance(diffBalance);
                int diffResult = zxRespDto.getBalance().compareTo(cubqDto.getAmount());
                if (diffResult == 0) {
                    zxRespDto.setCompareResult("余额相等");
                } else if (diffResult > 0) {
                    zxRespDto.setCompareResult("中台余额 > 中信余额");
                } else {
                    zxRespDto.setCompareResult("中台余额 < 中信余额");
                }
                // The remaining balance is computed only on the success path, so failed rows keep
                // whatever value was copied in.
                zxRespDto.setRemainBalance(zxRespDto.getBalance().subtract(zxRespDto.getRouteBalance()));
            } else {
                zxRespDto.setRemark(cubqDto.getRspMsg());
                // The ME001 code gets its own comparison text both here and in the exception path
                // below; every other failure code gets the generic failure text.
                if (cubqDto.getRspCode().equals("ME001")) {
                    zxRespDto.setCompareResult("中信登记簿账户不存在");
                } else {
                    zxRespDto.setCompareResult("余额对比失败");
                }
            }
        } catch (BizException e) {
            zxRespDto.setRemark(e.getMessage());
            if (e.getCode().equals("ME001")) {
                zxRespDto.setCompareResult("中信登记簿账户不存在");
            } else {
                zxRespDto.setCompareResult("余额对比失败");
            }
        }
    }

    @Override
    public void modifyPoundageAgency(Long id, Integer poundageAgency) {
        // A poundageAgency value for which PoundageAgencyEnum.getName returns an empty string is
        // rejected before any update.
        if ("".equals(PoundageAgencyEnum.getName(poundageAgency))) {
            throw new BizException("修改手续费承担方失败，值必须为商家或买家");
        }
        // Only the id and poundageAgency are set on the update entity, which is written through
        // updateSelective.
        SettlementAccountEo upEo = new SettlementAccountEo();
        upEo.setId(id);
        upEo.setPoundageAgency(poundageAgency);
        settlementAccountDas.updateSelective(upEo);
    }

}
