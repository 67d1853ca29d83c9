/*
 * Keeps wallet balance-check detail records and runs the daily wallet reconciliation against the
 * bank's balance query. The caller passes a YYYYMMDD date to verifyBalanceDetail. It finds or
 * creates that date's DJB_BALANCE task and picks which accounts to check. It loads the unverified
 * pay flows and accepted withdrawal flows once, then calls verifyBalanceDetail_ForOne through the
 * lazy self-proxy for each account, so Spring's @Transactional wraps each account separately. Each
 * per-account call computes a local balance, compares it with the bank balance and saves the
 * result through addBalanceDetail, which changes the counters on the shared task object. The
 * finally block of verifyBalanceDetail then writes those counters back to the task row.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CiticUserBalanceQueryResDto;
import com.brasanor.tcbj.api.enums.citic.CiticRspCodeEnum;
import com.brasanor.tcbj.api.query.ICiticQueryApi;
import com.brasanor.tcbj.center.settlement.api.constant.PaymentWayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettleAccOrgTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyFlagEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifySuccessStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyTaskStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyTaskTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyBalanceDetailReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyBalanceDetailRespDto;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyBalanceDetailService;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.das.VerifyBalanceDetailDas;
import com.brasanor.tcbj.center.settlement.dao.das.VerifyTaskDas;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyBalanceDetailEo;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyTaskEo;
import com.brasanor.tcbj.center.settlement.dao.mapper.SettlementAccountMapper;
import com.brasanor.tcbj.center.settlement.dao.mapper.TradeSettlementFlowMapper;
import com.brasanor.tcbj.center.settlement.dao.mapper.VerifyDealBillMapper;
import com.brasanor.tcbj.center.settlement.dao.vo.SettlementRelationAccountVo;
import com.brasanor.tcbj.center.settlement.dao.vo.VerifyBalanceDetailVo;
import com.brasanor.tcbj.center.settlement.dao.vo.VerifyFlowVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VerifyBalanceDetailServiceImpl implements IVerifyBalanceDetailService {

    //日志
    private static Logger logger = LoggerFactory.getLogger(VerifyBalanceDetailServiceImpl.class);

    @Resource
    private VerifyBalanceDetailDas           verifyBalanceDetailDas;
    //任务表
    @Resource
    private VerifyTaskDas                    taskDas;
    /**
     * Supplies the account lists for reconciliation: all accounts for a date, or only abnormal
     * ones on a rerun. Also serves the wait-verify page query.
     */
    @Resource
    private SettlementAccountMapper          settlementAccountMapper;
    //中信银行接口
    @Resource
    private ICiticQueryApi                   citicQueryApi;
    //流水表
    @Resource
    private TradeSettlementFlowMapper        tradeSettlementFlowMapper;
    /**
     * Used only to set the verify flag on pay flows counted during an account's first-time check.
     */
    @Resource
    private TradeSettlementFlowDas           tradeSettlementFlowDas;
    /**
     * Counts an account's bills that are not yet dealt with, which is stored on unmatched detail
     * rows.
     */
    @Resource
    private VerifyDealBillMapper             verifyDealBillMapper;
    //自身代理, 使单个钱包对账在事务中执行
    @Resource
    @Lazy
    private IVerifyBalanceDetailService      verifyBalanceDetailService;

    /**
     * Copies the DTO into a new entity, inserts it, and returns the id read back from the entity
     * after the insert.
     */
    @Override
    public Long addVerifyBalanceDetail(VerifyBalanceDetailReqDto addReqDto) {
        VerifyBalanceDetailEo verifyBalanceDetailEo = new VerifyBalanceDetailEo();
        DtoHelper.dto2Eo(addReqDto, verifyBalanceDetailEo);
        verifyBalanceDetailDas.insert(verifyBalanceDetailEo);
        return verifyBalanceDetailEo.getId();
    }

    /**
     * Builds an entity from the DTO and hands it to the DAS selective update; no check is made
     * here that the row exists.
     */
    @Override
    public void modifyVerifyBalanceDetail(VerifyBalanceDetailReqDto modifyReqDto) {
        VerifyBalanceDetailEo verifyBalanceDetailEo = new VerifyBalanceDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, verifyBalanceDetailEo);
        verifyBalanceDetailDas.updateSelective(verifyBalanceDetailEo);
    }

    /**
     * ids is a comma-separated list such as "3,7", which logically deletes rows 3 and 7. Any part
     * that is not a number, including an empty string, makes Long.valueOf throw. Because of the
     * transaction, deletes already done in that call are then rolled back.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeVerifyBalanceDetail(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            verifyBalanceDetailDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public VerifyBalanceDetailRespDto queryById(Long id) {
        VerifyBalanceDetailEo verifyBalanceDetailEo = verifyBalanceDetailDas.selectByPrimaryKey(id);
        VerifyBalanceDetailRespDto verifyBalanceDetailRespDto = new VerifyBalanceDetailRespDto();
        DtoHelper.eo2Dto(verifyBalanceDetailEo, verifyBalanceDetailRespDto);
        return verifyBalanceDetailRespDto;
    }

    @Override
    public PageInfo<VerifyBalanceDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is a JSON string, parsed straight into the request DTO and then copied onto
        // an entity used as the query example.
        VerifyBalanceDetailReqDto verifyBalanceDetailReqDto = JSON.parseObject(filter, VerifyBalanceDetailReqDto.class);
        VerifyBalanceDetailEo verifyBalanceDetailEo = new VerifyBalanceDetailEo();
        DtoHelper.dto2Eo(verifyBalanceDetailReqDto, verifyBalanceDetailEo);
        // Maps the task-level status filter onto detail columns. SUCCESS becomes verify success.
        // FAIL_WAIT_DEAL becomes verify fail with dealStatus false, and FAIL_HAS_DEAL becomes
        // verify fail with dealStatus true. Any other value adds no status condition.
        if (ObjectUtils.isNotEmpty(verifyBalanceDetailReqDto.getTaskStatus())) {
            if (verifyBalanceDetailReqDto.getTaskStatus().equals(VerifyTaskStatusEnum.SUCCESS.getCode())) {
                verifyBalanceDetailEo.setVerifyStatus(VerifySuccessStatusEnum.SUCCESS.getCode());
            } else if (verifyBalanceDetailReqDto.getTaskStatus().equals(VerifyTaskStatusEnum.FAIL_WAIT_DEAL.getCode())) {
                verifyBalanceDetailEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
                verifyBalanceDetailEo.setDealStatus(false);
            } else if (verifyBalanceDetailReqDto.getTaskStatus().equals(VerifyTaskStatusEnum.FAIL_HAS_DEAL.getCode())) {
                verifyBalanceDetailEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
                verifyBalanceDetailEo.setDealStatus(true);
            }
        }
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Dates arrive as YYYY-MM-DD and are stored as YYYYMMDD. Stripping the dashes and keeping
        // 8 characters turns the bound into the stored form. The input must have at least 8 digits
        // after removing dashes, or substring throws.
        if (StringUtils.isNotEmpty(verifyBalanceDetailReqDto.getVerifyDateBegin())) {
            sqlFilterList.add(SqlFilter.ge("verify_date",
                                           verifyBalanceDetailReqDto.getVerifyDateBegin().replace("-", "").substring(0, 8)));
        }
        if (StringUtils.isNotEmpty(verifyBalanceDetailReqDto.getVerifyDateEnd())) {
            sqlFilterList.add(SqlFilter.le("verify_date",
                                           verifyBalanceDetailReqDto.getVerifyDateEnd().replace("-", "").substring(0, 8)));
        }
        // The begin and end bounds are inclusive (ge/le) and are added next to the equality
        // conditions taken from the entity.
        verifyBalanceDetailEo.setSqlFilters(sqlFilterList);
        PageInfo<VerifyBalanceDetailEo> eoPageInfo = verifyBalanceDetailDas.selectPage(verifyBalanceDetailEo, pageNum,
                                                                                       pageSize);
        PageInfo<VerifyBalanceDetailRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied while the entity list and nav numbers are skipped; the list is
        // replaced below by the converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<VerifyBalanceDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, VerifyBalanceDetailRespDto.class);
        // Turns each stored YYYYMMDD verifyDate back into YYYY-MM-DD for display. Every returned
        // row must therefore have a verifyDate of at least 8 characters.
        if (dtoList.size() > 0) {
            Iterator<VerifyBalanceDetailRespDto> iterator = dtoList.listIterator();
            while (iterator.hasNext()) {
                VerifyBalanceDetailRespDto dto = iterator.next();
                dto.setVerifyDate(dto.getVerifyDate().substring(0, 4) + "-" + dto.getVerifyDate().substring(4, 6) + "-" + dto.getVerifyDate().substring(6, 8));
            }
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 钱包对账任务
     *
     * @param verifyDate 钱包对账的日期格式YYYYMMDD
     */
    @Override
    public void verifyBalanceDetail(String verifyDate) {
        VerifyTaskEo searchTaskEo = new VerifyTaskEo();
        searchTaskEo.setVerifyDate(verifyDate);
        searchTaskEo.setVerifyType(VerifyTaskTypeEnum.DJB_BALANCE.getCode());
        // At most one task is looked up per date and type. selectOne is the lookup, so reruns for
        // the same date reuse the same task row.
        VerifyTaskEo taskEo = taskDas.selectOne(searchTaskEo);
        // The first run for a date creates the task in WAIT_DOING with every counter at zero. The
        // counting code later adds to these values, so they must not be null.
        if (taskEo == null) {
            taskEo = new VerifyTaskEo();
            taskEo.setVerifyDate(verifyDate);
            taskEo.setVerifyType(VerifyTaskTypeEnum.DJB_BALANCE.getCode());
            taskEo.setTaskStatus(VerifyTaskStatusEnum.WAIT_DOING.getCode());
            taskEo.setRemark("对账中");
            taskEo.setCiticVerifyNum(0);
            taskEo.setZhongtaiVerifyNum(0);
            taskEo.setSuccessNum(0);
            taskEo.setFailNum(0);
            taskEo.setDiffBalanceNum(0);
            taskEo.setSuccessNum(0);
            taskEo.setLongNum(0);
            taskEo.setShortNum(0);
            taskEo.setTaskNum(0);
            taskDas.insert(taskEo);
        }
        // A separate entity carrying only the id and changed fields, so the selective update
        // leaves other task columns alone. taskNum counts how many times the job has run for this
        // date.
        VerifyTaskEo updateEo = new VerifyTaskEo();
        updateEo.setId(taskEo.getId());
        updateEo.setTaskNum(taskEo.getTaskNum() + 1);
        try {
            List<SettlementRelationAccountVo> accountEoList = null;
            // WAIT_DOING means this is the first run, or the last run failed, since the catch
            // block resets the task to WAIT_DOING. Then every account for the date is checked and
            // both expected-count columns are set to the list size. Otherwise only accounts whose
            // earlier result was abnormal are checked again.
            if (taskEo.getTaskStatus().equals(VerifyTaskStatusEnum.WAIT_DOING.getCode())) {
                //查询所有钱包
                accountEoList = settlementAccountMapper.getAccountInfoByVerifyDate(verifyDate);
                updateEo.setZhongtaiVerifyNum(accountEoList.size());
                updateEo.setCiticVerifyNum(accountEoList.size());
            } else {
                //查询对账结果异常的钱包
                accountEoList = settlementAccountMapper.getAbnormalAccountInfo(verifyDate);
            }
            // Successful PAY flows of the WFT_ALIPLY_YE pay type that are not yet verified. They
            // are loaded once here and shared by every account's first-time check.
            TradeSettlementFlowEo sflowEo = new TradeSettlementFlowEo();
            sflowEo.setVerifyFlag(VerifyFlagEnum.NO.getCode());
            sflowEo.setTradeType(SettlementFlowTradeTypeEnum.PAY.getCode());
            sflowEo.setTradePayType(PaymentWayEnum.WFT_ALIPLY_YE.getPayTypeCode());
            sflowEo.setTradeStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());
            List<VerifyFlowVo> tradeSettlementFlowEoList = tradeSettlementFlowMapper.queryNoVerifyDjbPayFLowAndRoutingFlow(
                    sflowEo);

            // Withdrawals still in ACCEPT status, also shared by every account. Each account adds
            // its own matching amounts back to its local balance.
            TradeSettlementFlowEo withdrawFlowEo = new TradeSettlementFlowEo();
            withdrawFlowEo.setTradeType(SettlementFlowTradeTypeEnum.WITHDRAW.getCode());
            withdrawFlowEo.setTradeStatus(SettlementFlowTradeStatusEnum.ACCEPT.getCode());
            List<VerifyFlowVo> tixianAcceptFlowList = tradeSettlementFlowMapper.queryAcceptWithdrawFLow(withdrawFlowEo);

            //遍历钱包 对钱包进行对账
            for (SettlementRelationAccountVo accountEo : accountEoList) {
                // Called through the proxy rather than this, so the per-account @Transactional
                // applies. A failing account rolls back only its own writes and then stops the
                // loop by throwing.
                verifyBalanceDetailService.verifyBalanceDetail_ForOne(taskEo, accountEo, tradeSettlementFlowEoList, tixianAcceptFlowList);
            }
            updateEo.setTaskStatus(VerifyTaskStatusEnum.SUCCESS.getCode());
            updateEo.setRemark("");
        } catch (Exception e) {
            // On failure the task goes back to WAIT_DOING so the next run checks all accounts
            // again. The remark is cut to 900 characters. The exception is rethrown after finally
            // saves the task.
            updateEo.setTaskStatus(VerifyTaskStatusEnum.WAIT_DOING.getCode());
            String message = e.getMessage();
            updateEo.setRemark(message != null && message.length() > 900 ? message.substring(0, 900) : message);
            throw e;
        } finally {
            // Counters are taken from taskEo, which the per-account calls changed in memory. They
            // are saved on success and on failure alike.
            updateEo.setSuccessNum(taskEo.getSuccessNum());
            updateEo.setFailNum(taskEo.getFailNum());
            updateEo.setDiffBalanceNum(taskEo.getDiffBalanceNum());
            updateEo.setSuccessNum(taskEo.getSuccessNum());
            updateEo.setLongNum(taskEo.getLongNum());
            updateEo.setShortNum(taskEo.getShortNum());
            taskDas.updateSelective(updateEo);
        }

    }

    /**
     * 单个钱包对账
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void verifyBalanceDetail_ForOne(VerifyTaskEo taskEo, SettlementRelationAccountVo accountEo, List<VerifyFlowVo> tradeSettlementFlowEoList, List<VerifyFlowVo> tixianAcceptFlowList) {
        // Errors from the bank query are caught and only logged, so a bank outage records a FAIL
        // detail for the account instead of ending the whole run.
        CiticUserBalanceQueryResDto cubqDto = null;
        //获取中信余额
        try {
            RestResponse<CiticUserBalanceQueryResDto> cuqResp = citicQueryApi.queryUserBalance(accountEo.getBindAccountNo());
            cubqDto = cuqResp.getData();
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("读取中信钱包余额异常:{}", e.getMessage());
        }
        //获取钱包
        BigDecimal zhongtaiBalance = accountEo.getBalance();

        // Only CUSTOMER accounts have pay flows added. For other organization types only accepted
        // withdrawals adjust the balance.
        if (SettleAccOrgTypeEnum.CUSTOMER.getCode().equals(accountEo.getOrganizationType())) {
            //计算钱包余额
            if (accountEo.getVerifyId() == null) {
                //首次对账
                //遍历得出所有的需要对账的充值流水
                for (VerifyFlowVo flowVo : tradeSettlementFlowEoList) {
                    // First check of this account (no earlier detail id). Matching flows from the
                    // shared list are added to the balance and flagged YES in the same
                    // transaction. If the account's save later fails, the flags roll back with it.
                    if (accountEo.getAccountNo().equals(flowVo.getOptAccountNo())) {
                        //累加充值成功流水金额
                        zhongtaiBalance = zhongtaiBalance.add(flowVo.getLaunchTradeAmount());
                        //变更流水状态
                        TradeSettlementFlowEo uptradeFlowEo = new TradeSettlementFlowEo();
                        uptradeFlowEo.setId(flowVo.getId());
                        uptradeFlowEo.setVerifyFlag(VerifyFlagEnum.YES.getCode());
                        tradeSettlementFlowDas.updateSelective(uptradeFlowEo);
                    }
                }
            } else {
                //增量对账
                TradeSettlementFlowEo tEo = new TradeSettlementFlowEo();
                // Rerun of an account with an existing detail row. Its own unverified pay flows
                // are queried again and added to the balance, but their flag is not changed here.
                tEo.setTradeType(SettlementFlowTradeTypeEnum.PAY.getCode());
                tEo.setTradePayType(PaymentWayEnum.WFT_ALIPLY_YE.getPayTypeCode());
                tEo.setTradeStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());
                tEo.setOptAccountNo(accountEo.getAccountNo());
                List<VerifyFlowVo> voList = tradeSettlementFlowMapper.queryNoVerifyDjbPayFLowAndRoutingFlow(tEo);
                for (VerifyFlowVo flowVo : voList) {
                    if (accountEo.getAccountNo().equals(flowVo.getOptAccountNo())) {
                        //累加充值成功流水金额
                        zhongtaiBalance = zhongtaiBalance.add(flowVo.getLaunchTradeAmount());
                    }
                }
            }
        }
        //遍历得出所有的需要统计的提现流水
        for (VerifyFlowVo flowVo : tixianAcceptFlowList) {
            // Withdrawals still in ACCEPT status for this account are added back to the local
            // balance before comparing.
            if (accountEo.getAccountNo().equals(flowVo.getOptAccountNo())) {
                //累加已受理提现流水金额
                zhongtaiBalance = zhongtaiBalance.add(flowVo.getLaunchTradeAmount());
            }
        }
        //写入对账信息
        VerifyBalanceDetailEo balanceDetailEo = new VerifyBalanceDetailEo();
        // The bank side counts only when a response came back and its rspCode equals the SUCCESS
        // key. Otherwise the fallback branch below runs.
        if (cubqDto != null && CiticRspCodeEnum.SUCCESS.key.equals(cubqDto.getRspCode())) {
            //获取中信余额成功
            BigDecimal subDiff = zhongtaiBalance.subtract(cubqDto.getAmount());
            balanceDetailEo.setDiffBalance(subDiff);
            balanceDetailEo.setZhongtaiBalance(zhongtaiBalance);
            balanceDetailEo.setCiticsBalance(cubqDto.getAmount());
            // Matched when the difference is within -1 to 1, both ends included. So 0.70 and -1.00
            // succeed, while 1.01 fails. A match also raises the shared task's successNum.
            if (subDiff.compareTo(BigDecimal.valueOf(-1)) > -1 && subDiff.compareTo(BigDecimal.valueOf(1)) < 1) {//对平了  钱包对帐差异在 -1-1 元之间
                taskEo.setSuccessNum(taskEo.getSuccessNum() + 1);
                balanceDetailEo.setVerifyStatus(VerifySuccessStatusEnum.SUCCESS.getCode());
            } else {//没有对平
                balanceDetailEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
                //计算未处理错误账单数量
                Integer errNum = verifyDealBillMapper.queryNodealBillCount(accountEo.getAccountNo());
                balanceDetailEo.setUnusualNum(errNum);
                balanceDetailEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
            }
        } else {//获取余额失败
            // When the bank balance is unavailable, the row keeps the account's raw balance
            // without flow adjustments, and diff and bank balance are left unset.
            balanceDetailEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
            balanceDetailEo.setZhongtaiBalance(accountEo.getBalance());
            balanceDetailEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
            balanceDetailEo.setDealRemark("获取中信银行侧数据失败，钱包对账异常");
        }
        //存储对账信息
        addBalanceDetail(balanceDetailEo, taskEo, accountEo);
    }

    /**
     * @param balanceDetailEo 钱包单个检测明细
     * @param taskEo          钱包检测任务
     * @param accountEo       钱包信息
     */
    private void addBalanceDetail(VerifyBalanceDetailEo balanceDetailEo, VerifyTaskEo taskEo, SettlementRelationAccountVo accountEo) {
        // Fills in the task, date and account fields that every detail row needs, whichever branch
        // produced it.
        balanceDetailEo.setTaskId(taskEo.getId());
        balanceDetailEo.setVerifyDate(taskEo.getVerifyDate());
        balanceDetailEo.setAccountNo(accountEo.getAccountNo());
        balanceDetailEo.setBindAccountNo(accountEo.getBindAccountNo());
        balanceDetailEo.setCustomerName(accountEo.getAccountName());
        if (balanceDetailEo.getZhongtaiBalance() == null) {
            balanceDetailEo.setZhongtaiBalance(accountEo.getBalance());
        }
        //对账结果
        balanceDetailEo.setDealStatus(false);
        // With no earlier detail id, a new row is inserted. A failed result raises both the diff
        // and fail counters on the shared task.
        if (accountEo.getVerifyId() == null) {
            if (balanceDetailEo.getVerifyStatus().equals(VerifySuccessStatusEnum.FAIL.getCode())) {
                taskEo.setDiffBalanceNum(taskEo.getDiffBalanceNum() + 1);
                taskEo.setFailNum(taskEo.getFailNum() + 1);
            }
            verifyBalanceDetailDas.insert(balanceDetailEo);
        } else {
            // On a rerun the existing detail row is updated by the account's verifyId. If it now
            // matches, it is marked dealt with, diff and fail counts drop by one and the success
            // count rises by one.
            balanceDetailEo.setId(accountEo.getVerifyId());
            if (balanceDetailEo.getVerifyStatus().equals(VerifySuccessStatusEnum.SUCCESS.getCode())) {
                balanceDetailEo.setDealStatus(true);
                taskEo.setDiffBalanceNum(taskEo.getDiffBalanceNum() - 1);
                taskEo.setFailNum(taskEo.getFailNum() - 1);
                taskEo.setSuccessNum(taskEo.getSuccessNum() + 1);
            }
            verifyBalanceDetailDas.updateSelective(balanceDetailEo);
        }
    }


    @Override
    public PageInfo<VerifyBalanceDetailRespDto> queryWaitVerifyByPage(String filter, Integer pageNum,
                                                                      Integer pageSize) {
        // The filter JSON is parsed and copied onto a VO used as the query parameter.
        VerifyBalanceDetailReqDto verifyBalanceDetailReqDto = JSON.parseObject(filter,
                                                                                VerifyBalanceDetailReqDto.class);
        VerifyBalanceDetailVo verifyBalanceDetailVo = new VerifyBalanceDetailVo();
        CubeBeanUtils.copyProperties(verifyBalanceDetailVo, verifyBalanceDetailReqDto);
        // PageHelper.startPage must come right before the mapper call, because it paginates the
        // next query run on this thread.
        PageHelper.startPage(pageNum, pageSize);
        // verifyDate is always set to today's date in yyyyMMdd form, replacing any date from the
        // filter.
        verifyBalanceDetailVo.setVerifyDate(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        List<VerifyBalanceDetailVo> list = settlementAccountMapper.queryWaitVerifyByPage(verifyBalanceDetailVo, pageNum,
                                                                                         pageSize);
        // Wrapping the mapper's result reads the total and page numbers that PageHelper attached
        // to it. The VOs are then copied into response DTOs.
        PageInfo<VerifyBalanceDetailVo> voPageInfo = new PageInfo<>(list);
        PageInfo<VerifyBalanceDetailRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, voPageInfo, "list", "navigatepageNums");
        List<VerifyBalanceDetailRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, voPageInfo.getList(), VerifyBalanceDetailRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
