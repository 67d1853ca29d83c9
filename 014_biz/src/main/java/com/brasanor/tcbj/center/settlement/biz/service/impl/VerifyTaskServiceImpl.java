/*
 * Manages daily reconciliation tasks and checks bank-side records against internal
 * TradeSettlementFlowEo records. The bank-side records are transaction lines from citicApi and
 * file detail lines from the swiftpass file detail API. verifyRecord creates one waiting task row
 * per task type for the previous day, and invokeVerify runs reconciliations by hand over a date
 * range. The per-line methods find matching internal flows and classify the line as matched,
 * amount difference, internal failure or long entry. They insert a VerifyTradeResultEo and, when a
 * bill type was set, a VerifyDealBillEo, then flag both sides as verified. Leftover internal flows
 * are recorded as short entries by flowVerifyByZhongtaiToBank. None of these methods writes the
 * task row; they only change counters on the VerifyTaskEo passed in, and bill numbers are built
 * from those counters.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.api.ICiticApi;
import com.brasanor.tcbj.api.ISwiftpassFinanceFileApi;
import com.brasanor.tcbj.api.ISwiftpassFinanceFileDetailApi;
import com.brasanor.tcbj.api.dto.request.CiticAccountTransVerifyReqDto;
import com.brasanor.tcbj.api.dto.request.SwiftpassFinanceFileDetailReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountTransDetailUnverifiedQueryResDto;
import com.brasanor.tcbj.api.dto.response.SwiftpassFinanceFileDetailRespDto;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyBillTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyDealStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyFlagEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyResultEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifySuccessStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyTaskStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyTaskTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyTradePayTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyTaskReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SelectValueRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyFailCountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTaskRespDto;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyBalanceDetailService;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyTaskService;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyTradeResultService;
import com.brasanor.tcbj.center.settlement.dao.das.TradeSettlementFlowDas;
import com.brasanor.tcbj.center.settlement.dao.das.VerifyDealBillDas;
import com.brasanor.tcbj.center.settlement.dao.das.VerifyTaskDas;
import com.brasanor.tcbj.center.settlement.dao.das.VerifyTradeResultDas;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyDealBillEo;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyTaskEo;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyTradeResultEo;
import com.brasanor.tcbj.center.settlement.dao.mapper.VerifyTaskMapper;
import com.github.pagehelper.PageInfo;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 对账任务方法
 */
@Service
public class VerifyTaskServiceImpl implements IVerifyTaskService {

    @Resource
    private VerifyTaskDas verifyTaskDas;
    /**
     * Used only by queryVerifyFailCount, for failure counts per task type and deal-bill counts per
     * deal status.
     */
    @Resource
    private VerifyTaskMapper verifyTaskMapper;
    @Resource
    private TradeSettlementFlowDas tradeSettlementFlowDas;
    @Resource
    private VerifyTradeResultDas verifyTradeResultDas;
    /**
     * Used to set the verify flag on a bank transaction line once it has been reconciled, whatever
     * the outcome.
     */
    @Resource
    private ICiticApi citicApi;
    @Resource
    private VerifyDealBillDas dealBillDas;
    /**
     * Used to set the verify status on a file detail line once it has been reconciled, whatever
     * the outcome.
     */
    @Resource
    private ISwiftpassFinanceFileDetailApi swiftpassFileDetailApi;
    @Resource
    private IVerifyTradeResultService verifyTradeResultService;
    @Resource
    private IVerifyBalanceDetailService balanceDetailService;
    /**
     * Checked in invokeVerify: a reconciliation type runs for a day only while no entry exists
     * under that type's key.
     */
    @Resource
    private ICacheService cacheService;
    /**
     * Called in invokeVerify to parse the finance file or generate account transaction detail for
     * a date, before that date is verified.
     */
    @Resource
    private ISwiftpassFinanceFileApi financeFileApi;

    @Override
    public Long addVerifyTask(VerifyTaskReqDto addReqDto) {
        VerifyTaskEo verifyTaskEo = new VerifyTaskEo();
        DtoHelper.dto2Eo(addReqDto, verifyTaskEo);

        verifyTaskDas.insert(verifyTaskEo);
        // The returned id is whatever the entity holds after the insert.
        return verifyTaskEo.getId();
    }

    @Override
    public void modifyVerifyTask(VerifyTaskReqDto modifyReqDto) {
        VerifyTaskEo verifyTaskEo = new VerifyTaskEo();
        DtoHelper.dto2Eo(modifyReqDto, verifyTaskEo);

        verifyTaskDas.updateSelective(verifyTaskEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeVerifyTask(String ids, Long instanceId) {
        // Every piece must parse as a Long. A blank or non-numeric piece, such as the middle of
        // "3,,7", throws NumberFormatException. Because the method rolls back on any Exception,
        // logical deletes already made in this loop are undone.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            verifyTaskDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public VerifyTaskRespDto queryById(Long id) {
        VerifyTaskEo verifyTaskEo = verifyTaskDas.selectByPrimaryKey(id);
        VerifyTaskRespDto verifyTaskRespDto = new VerifyTaskRespDto();
        DtoHelper.eo2Dto(verifyTaskEo, verifyTaskRespDto);
        return verifyTaskRespDto;
    }

    @Override
    public PageInfo<VerifyTaskRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is copied onto the entity as equality criteria, and the verify_date
        // range is added as SqlFilters. verifyRecord stores verify_date as an 8-digit yyyyMMdd
        // string, so comparing strings of that fixed length gives date order.
        VerifyTaskReqDto verifyTaskReqDto = JSON.parseObject(filter, VerifyTaskReqDto.class);
        VerifyTaskEo verifyTaskEo = new VerifyTaskEo();

        DtoHelper.dto2Eo(verifyTaskReqDto, verifyTaskEo);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if(StringUtils.isNotEmpty(verifyTaskReqDto.getVerifyDateBegin())){
            // Dashes are removed and the first eight characters kept, so both "yyyy-MM-dd" and
            // "yyyy-MM-dd HH:mm:ss" reduce to yyyyMMdd. Input with fewer than eight characters
            // left after removing dashes makes substring throw.
            sqlFilterList.add(SqlFilter.ge("verify_date", verifyTaskReqDto.getVerifyDateBegin().replace("-", "").substring(0, 8)));
        }
        if(StringUtils.isNotEmpty(verifyTaskReqDto.getVerifyDateEnd())){
            // The upper bound uses le, so it is inclusive and a task dated on the end day is
            // returned.
            sqlFilterList.add(SqlFilter.le("verify_date", verifyTaskReqDto.getVerifyDateEnd().replace("-", "").substring(0, 8)));
        }
        verifyTaskEo.setSqlFilters(sqlFilterList);

        PageInfo<VerifyTaskEo> eoPageInfo = verifyTaskDas.selectPage(verifyTaskEo, pageNum, pageSize);

        PageInfo<VerifyTaskRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata comes from the entity page, with the names list and navigatepageNums
        // passed as exclusions; the list itself is rebuilt below as DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<VerifyTaskRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, VerifyTaskRespDto.class);
        if(dtoList.size() > 0){
            Iterator<VerifyTaskRespDto> iterator = dtoList.listIterator();
            while (iterator.hasNext()) {
                VerifyTaskRespDto dto = iterator.next();
                // Rebuilds the display form from characters 0-3, 4-5 and 6-7 joined by dashes, for
                // example "12345678" becomes "1234-56-78". Each stored verifyDate needs at least
                // eight characters or substring throws.
                dto.setVerifyDate(dto.getVerifyDate().substring(0, 4) + "-" + dto.getVerifyDate().substring(4, 6) + "-" + dto.getVerifyDate().substring(6, 8));
            }
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public VerifyFailCountRespDto queryVerifyFailCount() {
        VerifyFailCountRespDto respDto = new VerifyFailCountRespDto();
        respDto.setWftPayNum(verifyTaskMapper.queryVerifyFailCount(VerifyTaskTypeEnum.WFT_PAY.getCode()));
        respDto.setWftTuikuanNum(verifyTaskMapper.queryVerifyFailCount(VerifyTaskTypeEnum.WFT_TUI_KUAN.getCode()));
        respDto.setDjbPayNum(verifyTaskMapper.queryVerifyFailCount(VerifyTaskTypeEnum.DJB_PAY.getCode()));
        respDto.setDjbTixianNum(verifyTaskMapper.queryVerifyFailCount(VerifyTaskTypeEnum.DJB_TI_XIAN.getCode()));
        respDto.setBillHasDeal(verifyTaskMapper.queryDealBillCount(VerifyDealStatusEnum.YES_DEAL.getCode()));
        respDto.setBillNoDeal(verifyTaskMapper.queryDealBillCount(VerifyDealStatusEnum.WAIT_DEAL.getCode()));
        return respDto;
    }

    @Override
    public List<SelectValueRespDto> querySelectValue(String type) {
        List<SelectValueRespDto> respDtoList = new ArrayList<>();
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if(StringUtils.isNotEmpty(type)){
                Class clazz = loader.loadClass("com.brasanor.tcbj.center.settlement.api.constant." + type + "Enum");
                Method provideMap = clazz.getMethod("provideMap");
                // When provideMap is static, Method.invoke ignores the receiver argument, so the
                // string passed here has no effect on the result.
                Map<String, String> map = (Map<String, String>) provideMap.invoke(type);
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    SelectValueRespDto dto = new SelectValueRespDto();
                    dto.setType(type);
                    dto.setCode(entry.getKey());
                    dto.setName(entry.getValue());
                    respDtoList.add(dto);
                }
            } else {
                // A blank type returns the pairs of these seven enums, in this list order, each
                // tagged with its own short name.
                List<String> enumList = new ArrayList<>();
                enumList.add("VerifyBillType");
                enumList.add("VerifyDealStatus");
                enumList.add("VerifyFlag");
                enumList.add("VerifyResult");
                enumList.add("VerifySuccessStatus");
                enumList.add("VerifyTaskStatus");
                enumList.add("VerifyTaskType");
                for (String enumType : enumList) {
                    Class clazz = loader.loadClass("com.brasanor.tcbj.center.settlement.api.constant." + enumType + "Enum");
                    Method provideMap = clazz.getMethod("provideMap");
                    Map<String, String> map = (Map<String, String>) provideMap.invoke(enumType);
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        SelectValueRespDto dto = new SelectValueRespDto();
                        dto.setType(enumType);
                        dto.setCode(entry.getKey());
                        dto.setName(entry.getValue());
                        respDtoList.add(dto);
                    }
                }
            }
        } catch (Exception e) {
            // Every failure in the lookup is caught here and becomes this BizException with code
            // 7000001, including an unknown type, a missing provideMap, or a result that is not a
            // Map.
            throw new BizException("7000001", type + "下拉值没有被发现");
        }
        return respDtoList;
    }

    @Override
    public void verifyRecord() {
        //  对账任务记录
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        String verifyDate = format.format(cal.getTime());
        for(Object key : VerifyTaskTypeEnum.provideMap().keySet()){
            // Map keys are strings and are parsed here; a non-numeric key throws
            // NumberFormatException.
            Integer verifyType = Integer.valueOf((String)key);
            VerifyTaskEo searchTaskEo = new VerifyTaskEo();
            searchTaskEo.setVerifyDate(verifyDate);
            searchTaskEo.setVerifyType(verifyType);
            VerifyTaskEo taskEo = verifyTaskDas.selectOne(searchTaskEo);
            if(taskEo == null){
                taskEo = new VerifyTaskEo();
                taskEo.setVerifyDate(verifyDate);
                taskEo.setVerifyType(verifyType);
                taskEo.setTaskStatus(VerifyTaskStatusEnum.WAIT_DOING.getCode());
                taskEo.setRemark("待对账");
                // The per-line methods add to these Integer counters through getters, so a null
                // counter there would throw when unboxed.
                taskEo.setCiticVerifyNum(0);
                taskEo.setZhongtaiVerifyNum(0);
                taskEo.setSuccessNum(0);
                taskEo.setFailNum(0);
                taskEo.setDiffBalanceNum(0);
                taskEo.setSuccessNum(0);
                taskEo.setLongNum(0);
                taskEo.setShortNum(0);
                taskEo.setTaskNum(0);
                verifyTaskDas.insert(taskEo);
            }

        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void djbFlowVerifyByBankToZhongtai(CiticAccountTransDetailUnverifiedQueryResDto detailItemDto, VerifyTaskEo taskEo, String tradeType) throws Exception{
        // A bill type of 0 means no deal bill is created; for ROUTING and WITHDRAW only the
        // matching outcome leaves it at 0.
        Integer billType = 0;
        // These local tallies end up as 0 or 1 each and are added to the task counters at the end.
        int successNum = 0;
        int failNum = 0;
        int diffBalanceNum = 0;
        int diffStatusNum = 0;
        int longNum = 0;
        VerifyTradeResultEo verifyResultEo = new VerifyTradeResultEo();
        TradeSettlementFlowEo flowSearchEo = new TradeSettlementFlowEo();
        flowSearchEo.setTradeType(tradeType);
        if(tradeType.equals(SettlementFlowTradeTypeEnum.ROUTING.getCode())){
            flowSearchEo.setTradeNo(detailItemDto.getBussId());        //  中台系统父交易id
        } else if(tradeType.equals(SettlementFlowTradeTypeEnum.WITHDRAW.getCode())){
            flowSearchEo.setOptTradeNo(detailItemDto.getBussId()); //  中台系统子交易id
        }
        List<TradeSettlementFlowEo> zhontaiFlowList = tradeSettlementFlowDas.select(flowSearchEo);
        TradeSettlementFlowEo zhontaiFlow = null;
        // The amount is built from transAmt with the BigDecimal constructor; a value it rejects
        // throws before anything is written.
        BigDecimal bankAmt = new BigDecimal(detailItemDto.getTransAmt());     //  银行流水金额

        //  --  对账开始
        if(zhontaiFlowList != null && zhontaiFlowList.size() > 0){
            zhontaiFlow = zhontaiFlowList.get(0);
            if(zhontaiFlowList.get(0).getTradeStatus().equals(SettlementFlowTradeStatusEnum.SUCCESS.getCode())){    //  成功
                // compareTo ignores scale, so 10.0 and 10.00 count as equal. There is no tolerance
                // here, unlike the difference of up to 1 that wftFlowVerifyByBankToZhongtai
                // allows.
                if(zhontaiFlowList.get(0).getTradeAmount().compareTo(bankAmt) == 0){  //  转出金额=转入金额
                    verifyResultEo.setVerifyStatus(VerifySuccessStatusEnum.SUCCESS.getCode());
                    verifyResultEo.setDealStatus(VerifyDealStatusEnum.NO_DEAL.getCode());
                    successNum ++;
                } else {
                    verifyResultEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
                    verifyResultEo.setDealStatus(VerifyDealStatusEnum.WAIT_DEAL.getCode());
                    if(tradeType.equals(SettlementFlowTradeTypeEnum.ROUTING.getCode())){
                        verifyResultEo.setVerifyResult(VerifyResultEnum.DJB_PAY_BALANCE_DIFF.getCode());
                        billType = VerifyBillTypeEnum.DJB_PAY_BALANCE_DIFF_DEAL.getCode();
                    } else if(tradeType.equals(SettlementFlowTradeTypeEnum.WITHDRAW.getCode())){
                        verifyResultEo.setVerifyResult(VerifyResultEnum.DJB_WITHDRAW_BALANCE_DIFF.getCode());
                        billType = VerifyBillTypeEnum.DJB_WITHDRAW_BALANCE_DIFF_DEAL.getCode();
                    }
                    failNum ++;
                    diffBalanceNum ++;
                }
            } else {    //  失败
                verifyResultEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
                verifyResultEo.setDealStatus(VerifyDealStatusEnum.WAIT_DEAL.getCode());
                if(tradeType.equals(SettlementFlowTradeTypeEnum.ROUTING.getCode())){
                    verifyResultEo.setVerifyResult(VerifyResultEnum.DJB_PAY_STATUS_ZHONGTAI_FAIL.getCode());
                    billType = VerifyBillTypeEnum.DJB_PAY_STATUS_ZHONGTAI_FAIL_DEAL.getCode();
                } else if(tradeType.equals(SettlementFlowTradeTypeEnum.WITHDRAW.getCode())){
                    verifyResultEo.setVerifyResult(VerifyResultEnum.DJB_WITHDRAW_STATUS_ZHONGTAI_FAIL.getCode());
                    billType = VerifyBillTypeEnum.DJB_WITHDRAW_STATUS_ZHONGTAI_FAIL_DEAL.getCode();
                }
                failNum ++;
                diffStatusNum ++;
            }
        } else { //  长款，中台查无此单
            verifyResultEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
            verifyResultEo.setDealStatus(VerifyDealStatusEnum.WAIT_DEAL.getCode());
            if(tradeType.equals(SettlementFlowTradeTypeEnum.ROUTING.getCode())){
                verifyResultEo.setVerifyResult(VerifyResultEnum.DJB_PAY_CHANGKUAN.getCode());
                billType = VerifyBillTypeEnum.DJB_PAY_CHANGKUAN_DEAL.getCode();
            } else if(tradeType.equals(SettlementFlowTradeTypeEnum.WITHDRAW.getCode())){
                verifyResultEo.setVerifyResult(VerifyResultEnum.DJB_WITHDRAW_CHANGKUAN.getCode());
                billType = VerifyBillTypeEnum.DJB_WITHDRAW_CHANGKUAN_DEAL.getCode();
            }
            failNum ++;
            longNum ++;
        }

        // The result's verify type is derived from tradeType, not read from the task.
        verifyResultEo.setTaskId(taskEo.getId());
        if(tradeType.equals(SettlementFlowTradeTypeEnum.ROUTING.getCode())){
            verifyResultEo.setVerifyType(VerifyTaskTypeEnum.DJB_PAY.getCode());
        } else if(tradeType.equals(SettlementFlowTradeTypeEnum.WITHDRAW.getCode())){
            verifyResultEo.setVerifyType(VerifyTaskTypeEnum.DJB_TI_XIAN.getCode());
        }
        verifyResultEo.setVerifyDate(taskEo.getVerifyDate());
        // Internal-side fields are filled only when a flow matched; for a long entry they stay
        // empty.
        if(zhontaiFlow != null){
            verifyResultEo.setTradePayTradeId(zhontaiFlow.getTradePayTradeId());    //  中台支付流水号
            verifyResultEo.setLaunchTradeAmount(zhontaiFlow.getLaunchTradeAmount());   //  发起交易金额
            verifyResultEo.setTradeAmount(zhontaiFlow.getTradeAmount());        //  交易金额
            verifyResultEo.setZhongtaiVerifyStatus(SettlementFlowTradeStatusEnum.fromCode(zhontaiFlow.getTradeStatus()).getName()); //  中台对账状态
            verifyResultEo.setZhongtaiApplyTime(zhontaiFlow.getCreateTime());   //  中台写入时间
            verifyResultEo.setOrderNo(zhontaiFlow.getOptTradeNo());     //  订单号
        }

        verifyResultEo.setOptAccountName(detailItemDto.getUserName());        //  运营户名
        verifyResultEo.setOptAccountNo(detailItemDto.getUserId());         //  运营账号
        verifyResultEo.setSettlementAccountName(detailItemDto.getOanm());   //  结算户名
        verifyResultEo.setSettlementAccountNo(detailItemDto.getGoac());     //  结算账号
        verifyResultEo.setParentTradeNo(detailItemDto.getBussId());    //  父交易编号
        verifyResultEo.setTradePayTradeChannelId(detailItemDto.getUserSsn());    //  渠道流水号
        verifyResultEo.setTradePaidAmount(bankAmt);                        //  实际支付金额
        verifyResultEo.setBankStatus(SettlementFlowTradeStatusEnum.SUCCESS.getName());                         //  银行状态
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // Date and time are joined and parsed as one yyyyMMddHHmmss string, for example the date
        // digits followed by "093015" for 09:30:15. A parse failure leaves the method before any
        // row is inserted.
        Date bankApplyTime = format.parse(detailItemDto.getTransDt() + detailItemDto.getTransTm());
        verifyResultEo.setBankApplyTime(bankApplyTime); //  银行申请时间
        // The code is kept here because the result field is replaced below by its display name,
        // while the bill's error types still need the code.
        String verifyResult = verifyResultEo.getVerifyResult();
        if(StringUtils.isNotEmpty(verifyResult)){
            verifyResultEo.setVerifyResult(VerifyResultEnum.formCode(verifyResult).getName());
        }
        // The bill below reads verifyResultEo.getId() as its resultId, so this insert must come
        // first.
        verifyTradeResultDas.insert(verifyResultEo);

        //  挂单
        if(!billType.equals(0)){
            VerifyDealBillEo dealBillEo = new VerifyDealBillEo();
            dealBillEo.setTaskId(taskEo.getId());
            dealBillEo.setResultId(verifyResultEo.getId());
            dealBillEo.setVerifyDate(taskEo.getVerifyDate());
            // The bill number is "JSD", tradeType, verifyDate and taskNum, followed by the
            // six-digit zero-padded sum of zhongtaiVerifyNum and citicVerifyNum before this call's
            // increments. For example, taskNum 0 with counters 5 and 7 gives verifyDate followed
            // by "0000012". Each call raises citicVerifyNum by 1, so successive calls on the same
            // task object get different sums.
            dealBillEo.setBillNo("JSD" + tradeType + taskEo.getVerifyDate() + taskEo.getTaskNum() + String.format("%06d", (taskEo.getZhongtaiVerifyNum() + taskEo.getCiticVerifyNum())));
            dealBillEo.setBillType(billType);
            if(tradeType.equals(SettlementFlowTradeTypeEnum.ROUTING.getCode())){
                dealBillEo.setFlowType(VerifyTaskTypeEnum.DJB_PAY.getCode());
            } else if(tradeType.equals(SettlementFlowTradeTypeEnum.WITHDRAW.getCode())){
                dealBillEo.setFlowType(VerifyTaskTypeEnum.DJB_TI_XIAN.getCode());
            }
            if(StringUtils.isNotEmpty(verifyResult)){
                dealBillEo.setErrorBigType(VerifyResultEnum.formCode(verifyResult).getErrorBigType());   //  对账错误大类
                dealBillEo.setErrorSmallType(VerifyResultEnum.formCode(verifyResult).getErrorSmallType());   //  对账错误小类
            }
            // The bank flow number is userSsn. The internal flow number is the bank's bussId, even
            // when no internal flow matched.
            dealBillEo.setBankFlowNo(detailItemDto.getUserSsn());     //  银行流水号
            dealBillEo.setZhongtaiFlowNo(detailItemDto.getBussId());    //  中台流水号
            if(zhontaiFlow != null){
                dealBillEo.setOrderNo(zhontaiFlow.getOptTradeNo()); //  订单号
            }
            dealBillEo.setDealStatus(VerifyDealStatusEnum.WAIT_DEAL.getCode()); //  处理状态
            dealBillDas.insert(dealBillEo);
        }
        //  修改状态
        CiticAccountTransVerifyReqDto dto = new CiticAccountTransVerifyReqDto();
        // The bank line is flagged by its id for every outcome, failures included.
        dto.setId(detailItemDto.getId());
        dto.setVerifyFlag(VerifyFlagEnum.YES.getCode());
        citicApi.accountTransVerify(dto);
        //  标记中台流水已对账
        if(zhontaiFlowList != null && zhontaiFlowList.size() > 0) {
            // Every matched flow is flagged, not just the first, and zhongtaiVerifyNum grows by
            // the number of flows. For example, two matches add 2 here while citicVerifyNum grows
            // by 1.
            for (TradeSettlementFlowEo itemFlowEo : zhontaiFlowList) {
                TradeSettlementFlowEo upFlowEo = new TradeSettlementFlowEo();
                upFlowEo.setId(itemFlowEo.getId());
                upFlowEo.setVerifyFlag(VerifyFlagEnum.YES.getCode());
                tradeSettlementFlowDas.updateSelective(upFlowEo);

                taskEo.setZhongtaiVerifyNum(taskEo.getZhongtaiVerifyNum() + 1);
            }
        }

        // Only the in-memory task object changes; this method never updates the task row.
        taskEo.setCiticVerifyNum(taskEo.getCiticVerifyNum() + 1);
        taskEo.setSuccessNum(taskEo.getSuccessNum() + successNum);
        taskEo.setFailNum(taskEo.getFailNum() + failNum);
        taskEo.setDiffBalanceNum(taskEo.getDiffBalanceNum() + diffBalanceNum);
        taskEo.setDiffStatusNum(taskEo.getDiffStatusNum() + diffStatusNum);
        taskEo.setLongNum(taskEo.getLongNum() + longNum);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void flowVerifyByZhongtaiToBank(List<TradeSettlementFlowEo> zhontaiFlowList, VerifyTaskEo taskEo, String tradeType) {
        // Records internal flows as short entries through flowVerifyByZhongtaiToBank_common. For
        // PAY and PAY_REFUND, unverified flows sharing a tradePayTradeId are merged into one
        // result. For ROUTING and WITHDRAW each flow gets its own result and the verify flag is
        // not checked. Other trade types produce nothing.
        for(TradeSettlementFlowEo itemFlowEo : zhontaiFlowList){
            VerifyTradeResultEo verifyResultEo = new VerifyTradeResultEo();
            // Only an unverified flow starts a group. Group members are set to YES in the list as
            // well as in the database, so a later member of a handled group fails this check and,
            // for PAY or PAY_REFUND, falls through to nothing.
            if(itemFlowEo.getVerifyFlag().equals(VerifyFlagEnum.NO.getCode()) &&
                    (tradeType.equals(SettlementFlowTradeTypeEnum.PAY.getCode()) || tradeType.equals(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode()))){
                BigDecimal tradeAmount = new BigDecimal(0);
                BigDecimal launchTradeAmount = new BigDecimal(0);
                BigDecimal tradePoundage = new BigDecimal(0);
                // The inner loop scans the whole list, itemFlowEo included. For example, flows A
                // and B with tradePayTradeId P and amounts 30 and 20, plus C with Q and 10, give
                // two results. P has 50 and order numbers "a,b" from A's and B's optTradeNo, and Q
                // has 10.
                for(TradeSettlementFlowEo groupFlowEo : zhontaiFlowList){
                    if(itemFlowEo.getTradePayTradeId().equals(groupFlowEo.getTradePayTradeId())){
                        tradeAmount = tradeAmount.add(groupFlowEo.getTradeAmount());
                        launchTradeAmount = launchTradeAmount.add(groupFlowEo.getLaunchTradeAmount());
                        tradePoundage = tradePoundage.add(groupFlowEo.getTradePoundage());
                        groupFlowEo.setVerifyFlag(VerifyFlagEnum.YES.getCode());
                        if(StringUtils.isNotEmpty(verifyResultEo.getOrderNo())){
                            verifyResultEo.setOrderNo(verifyResultEo.getOrderNo() + "," +groupFlowEo.getOptTradeNo());
                        } else {
                            verifyResultEo.setOrderNo(groupFlowEo.getOptTradeNo());
                        }

                        // Refund groups also collect the original order numbers, joined with
                        // commas in the same order.
                        if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode())){
                            if(StringUtils.isNotEmpty(verifyResultEo.getFormerOrderNo())){
                                verifyResultEo.setFormerOrderNo(verifyResultEo.getFormerOrderNo() + "," +groupFlowEo.getFormerOptOrderNo());
                            } else {
                                verifyResultEo.setFormerOrderNo(groupFlowEo.getFormerOptOrderNo());
                            }
                        }

                        // 修改状态
                        TradeSettlementFlowEo upFlowEo = new TradeSettlementFlowEo();
                        upFlowEo.setId(groupFlowEo.getId());
                        upFlowEo.setVerifyFlag(VerifyFlagEnum.YES.getCode());
                        tradeSettlementFlowDas.updateSelective(upFlowEo);
                    }

                }

                verifyResultEo.setTradePoundage(tradePoundage);
                verifyResultEo.setTradeAmount(tradeAmount);
                verifyResultEo.setLaunchTradeAmount(launchTradeAmount);
                // There is one call per group, so a group of several flows raises the task
                // counters by one, not by its size.
                flowVerifyByZhongtaiToBank_common(verifyResultEo, taskEo, tradeType, itemFlowEo);

            } else if(tradeType.equals(SettlementFlowTradeTypeEnum.ROUTING.getCode()) ||
                        tradeType.equals(SettlementFlowTradeTypeEnum.WITHDRAW.getCode())) {

                // 修改状态
                TradeSettlementFlowEo upFlowEo = new TradeSettlementFlowEo();
                // This branch flags the flow only in the database; the list element keeps its old
                // flag.
                upFlowEo.setId(itemFlowEo.getId());
                upFlowEo.setVerifyFlag(VerifyFlagEnum.YES.getCode());
                tradeSettlementFlowDas.updateSelective(upFlowEo);

                verifyResultEo.setTradePoundage(itemFlowEo.getTradePoundage());
                verifyResultEo.setTradeAmount(itemFlowEo.getTradeAmount());
                verifyResultEo.setLaunchTradeAmount(itemFlowEo.getLaunchTradeAmount());
                verifyResultEo.setTradePoundage(itemFlowEo.getTradePoundage());
                verifyResultEo.setOrderNo(itemFlowEo.getOptTradeNo());
                verifyResultEo.setFormerOrderNo(itemFlowEo.getFormerOptOrderNo());
                flowVerifyByZhongtaiToBank_common(verifyResultEo, taskEo, tradeType, itemFlowEo);
            }

        }
    }

    /**
     * 中台有而银行无的流水（短款）：记录对账结果并生成挂单
     * @param verifyResultEo
     * @param taskEo
     * @param tradeType
     * @param itemFlowEo
     */
    public void flowVerifyByZhongtaiToBank_common(VerifyTradeResultEo verifyResultEo, VerifyTaskEo taskEo, String tradeType, TradeSettlementFlowEo itemFlowEo){
        // Every flow that reaches here is a failure waiting to be dealt with, because the internal
        // record has no bank counterpart.
        verifyResultEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
        verifyResultEo.setDealStatus(VerifyDealStatusEnum.WAIT_DEAL.getCode());
        Integer billType = 0;
        // parentTradeNo comes from the flow's parentTradeNo for PAY and PAY_REFUND, from tradeNo
        // for ROUTING and from optTradeNo for WITHDRAW. These are the same fields that
        // djbFlowVerifyByBankToZhongtai matches bank bussId against.
        if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY.getCode())){    //  支付短款
            verifyResultEo.setVerifyResult(VerifyResultEnum.WFT_PAY_DUANKUAN.getCode());
            billType = VerifyBillTypeEnum.WFT_PAY_DUANKUAN_DEAL.getCode();
            verifyResultEo.setParentTradeNo(itemFlowEo.getParentTradeNo());
        } else if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode())){    //  退款短款
            verifyResultEo.setVerifyResult(VerifyResultEnum.WFT_REFUND_DUANKUAN.getCode());
            billType = VerifyBillTypeEnum.WFT_REFUND_DUANKUAN_DEAL.getCode();
            verifyResultEo.setParentTradeNo(itemFlowEo.getParentTradeNo());
        } else if(tradeType.equals(SettlementFlowTradeTypeEnum.ROUTING.getCode())){    //  路由短款
            verifyResultEo.setVerifyResult(VerifyResultEnum.DJB_PAY_DUANKUAN.getCode());
            billType = VerifyBillTypeEnum.DJB_PAY_DUANKUAN_DEAL.getCode();
            verifyResultEo.setLaunchTradeAmount(itemFlowEo.getLaunchTradeAmount());
            verifyResultEo.setParentTradeNo(itemFlowEo.getTradeNo());
        } else if(tradeType.equals(SettlementFlowTradeTypeEnum.WITHDRAW.getCode())){    //  提现短款
            verifyResultEo.setVerifyResult(VerifyResultEnum.DJB_WITHDRAW_DUANKUAN.getCode());
            billType = VerifyBillTypeEnum.DJB_WITHDRAW_DUANKUAN_DEAL.getCode();
            verifyResultEo.setLaunchTradeAmount(itemFlowEo.getLaunchTradeAmount());
            verifyResultEo.setParentTradeNo(itemFlowEo.getOptTradeNo());
        }
        verifyResultEo.setTaskId(taskEo.getId());
        // The verify type here, and the bill's flow type below, come from the task rather than
        // from tradeType, unlike in the bank-side methods.
        verifyResultEo.setVerifyType(taskEo.getVerifyType());
        verifyResultEo.setVerifyDate(taskEo.getVerifyDate());
        verifyResultEo.setTradePayTradeId(itemFlowEo.getTradePayTradeId());    //  中台支付流水号
        verifyResultEo.setOptAccountName(itemFlowEo.getOptAccountName());        //  运营户名
        verifyResultEo.setOptAccountNo(itemFlowEo.getOptAccountNo());          //  运营账号
        verifyResultEo.setSettlementAccountName(itemFlowEo.getSettlementAccountName());  //   结算户名
        verifyResultEo.setSettlementAccountNo(itemFlowEo.getSettlementAccountNo());     //   结算账号
        verifyResultEo.setTradePoundageRate(itemFlowEo.getTradePoundageRate());     //  交易手续费率
        verifyResultEo.setZhongtaiVerifyStatus(SettlementFlowTradeStatusEnum.fromCode(itemFlowEo.getTradeStatus()).getName()); //  中台对账状态
        verifyResultEo.setZhongtaiApplyTime(itemFlowEo.getCreateTime());   //  中台写入时间

        // The code is saved before being replaced by its display name, because the bill's error
        // types are looked up from the saved code.
        String verifyResult = verifyResultEo.getVerifyResult();
        verifyResultEo.setVerifyResult(VerifyResultEnum.formCode(verifyResultEo.getVerifyResult()).getName());
        verifyResultEo.setTradePayType(VerifyTradePayTypeEnum.getName(itemFlowEo.getTradePayType()));
        verifyTradeResultDas.insert(verifyResultEo);


        //  处理挂单
        VerifyDealBillEo dealBillEo = new VerifyDealBillEo();
        dealBillEo.setTaskId(taskEo.getId());
        dealBillEo.setResultId(verifyResultEo.getId());
        dealBillEo.setVerifyDate(taskEo.getVerifyDate());
        // This uses the same bill number scheme as the bank-side methods, read before the
        // increments at the end. Because zhongtaiVerifyNum rises by 1 per call, consecutive short
        // entries on one task get increasing suffixes.
        dealBillEo.setBillNo("JSD" + tradeType + taskEo.getVerifyDate() + taskEo.getTaskNum() + String.format("%06d", (taskEo.getZhongtaiVerifyNum() + taskEo.getCiticVerifyNum())));
        dealBillEo.setBillType(billType);
        dealBillEo.setFlowType(taskEo.getVerifyType());
        dealBillEo.setErrorBigType(VerifyResultEnum.formCode(verifyResult).getErrorBigType());   //  对账错误大类
        dealBillEo.setErrorSmallType(VerifyResultEnum.formCode(verifyResult).getErrorSmallType());   //  对账错误小类
        // No bank flow number is set, since there is no bank line. The order number can be a
        // comma-joined list for a merged PAY or PAY_REFUND group.
        dealBillEo.setZhongtaiFlowNo(verifyResultEo.getParentTradeNo());    //  中台流水号
        dealBillEo.setOrderNo(verifyResultEo.getOrderNo()); //  订单号
        dealBillEo.setDealStatus(VerifyDealStatusEnum.WAIT_DEAL.getCode()); //  处理状态
        dealBillDas.insert(dealBillEo);

        // Only zhongtaiVerifyNum, failNum and shortNum move here; citicVerifyNum stays, because no
        // bank line was read.
        taskEo.setZhongtaiVerifyNum(taskEo.getZhongtaiVerifyNum() + 1);
        taskEo.setFailNum(taskEo.getFailNum() + 1);
        taskEo.setShortNum(taskEo.getShortNum() + 1);

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void wftFlowVerifyByBankToZhongtai(SwiftpassFinanceFileDetailRespDto detailItemDto, VerifyTaskEo taskEo, String tradeType) {
        // Reconciles one file detail line for PAY or PAY_REFUND. Flows are matched by
        // tradePayTradeId, equal to outTradeNo for PAY or outRefundNo for PAY_REFUND, and all
        // matches are summed before comparing. The first flow's status chooses between a status
        // failure and the amount check, and no match is a long entry. Any exception rolls back the
        // local inserts and updates.
        Integer billType = 0;
        int successNum = 0;
        int failNum = 0;
        int diffBalanceNum = 0;
        int diffStatusNum = 0;
        int longNum = 0;
        VerifyTradeResultEo verifyResultEo = new VerifyTradeResultEo();
        TradeSettlementFlowEo flowSearchEo = new TradeSettlementFlowEo();
        flowSearchEo.setTradeType(tradeType);
        if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY.getCode())){
            flowSearchEo.setTradePayTradeId(detailItemDto.getOutTradeNo());  //  中台支付流水号
        } else if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode())){
            flowSearchEo.setTradePayTradeId(detailItemDto.getOutRefundNo());  //  中台退款流水号
        }
        List<TradeSettlementFlowEo> zhontaiFlowList = tradeSettlementFlowDas.select(flowSearchEo);
        //  --  对账开始
        if(zhontaiFlowList != null && zhontaiFlowList.size() > 0){
            //  如果一单多退，则需要合并退款
            BigDecimal tradeAmount = new BigDecimal(0);
            BigDecimal launchTradeAmount = new BigDecimal(0);
            BigDecimal tradePoundage = new BigDecimal(0);
            // Order numbers, and for refunds the original order numbers, are joined with commas in
            // list order, for example "a,b" for two matched flows.
            for(TradeSettlementFlowEo addCalEo : zhontaiFlowList){
                tradeAmount = tradeAmount.add(addCalEo.getTradeAmount());
                launchTradeAmount = launchTradeAmount.add(addCalEo.getLaunchTradeAmount());
                tradePoundage = tradePoundage.add(addCalEo.getTradePoundage());

                if(StringUtils.isNotEmpty(verifyResultEo.getOrderNo())){
                    verifyResultEo.setOrderNo(verifyResultEo.getOrderNo() + "," +addCalEo.getOptTradeNo());
                } else {
                    verifyResultEo.setOrderNo(addCalEo.getOptTradeNo());
                }

                if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode())){
                    if(StringUtils.isNotEmpty(verifyResultEo.getFormerOrderNo())){
                        verifyResultEo.setFormerOrderNo(verifyResultEo.getFormerOrderNo() + "," +addCalEo.getFormerOptOrderNo());
                    } else {
                        verifyResultEo.setFormerOrderNo(addCalEo.getFormerOptOrderNo());
                    }
                }
            }
            verifyResultEo.setTradePoundage(tradePoundage);
            verifyResultEo.setTradeAmount(tradeAmount);
            verifyResultEo.setLaunchTradeAmount(launchTradeAmount);

            // Only the first flow's status is checked, even when several flows were summed.
            if(zhontaiFlowList.get(0).getTradeStatus().equals(SettlementFlowTradeStatusEnum.SUCCESS.getCode())) {    //  成功
                BigDecimal diff = null;
                if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY.getCode())) {
                    diff = tradeAmount.subtract(detailItemDto.getTotalFee());
                } else if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode())) {
                    // getRefundFee falls back to 0 when the file value can't be converted. The
                    // diff then equals the internal total, so any refund total above 1 fails as a
                    // balance difference.
                    diff = tradeAmount.subtract(getRefundFee(detailItemDto, verifyResultEo));
                }
                // Both bounds are inclusive. With an internal total of 100.00, a bank amount of
                // 99.00 gives a diff of 1.00 and matches, while 98.99 gives 1.01 and is a balance
                // difference. A bank amount above the internal total works the same way, with a
                // negative diff.
                if (diff.compareTo(BigDecimal.valueOf(-1)) > -1 && diff.compareTo(BigDecimal.valueOf(1)) < 1) {  //  差额在±1容错范围内视为一致
                    verifyResultEo.setVerifyStatus(VerifySuccessStatusEnum.SUCCESS.getCode());
                    verifyResultEo.setDealStatus(VerifyDealStatusEnum.NO_DEAL.getCode());
                    successNum++;
                } else {
                    verifyResultEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
                    verifyResultEo.setDealStatus(VerifyDealStatusEnum.WAIT_DEAL.getCode());
                    if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY.getCode())){
                        verifyResultEo.setVerifyResult(VerifyResultEnum.WFT_PAY_BALANCE_DIFF.getCode());
                        billType = VerifyBillTypeEnum.WFT_PAY_BALANCE_DIFF_DEAL.getCode();
                    } else if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode())){
                        verifyResultEo.setVerifyResult(VerifyResultEnum.WFT_REFUND_BALANCE_DIFF.getCode());
                        billType = VerifyBillTypeEnum.WFT_REFUND_BALANCE_DIFF_DEAL.getCode();
                    }

                    failNum++;
                    diffBalanceNum++;
                }
            } else {    //  失败
                verifyResultEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
                verifyResultEo.setDealStatus(VerifyDealStatusEnum.WAIT_DEAL.getCode());
                if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY.getCode())){
                    verifyResultEo.setVerifyResult(VerifyResultEnum.WFT_PAY_STATUS_ZHONGTAI_FAIL.getCode());
                    billType = VerifyBillTypeEnum.WFT_PAY_STATUS_ZHONGTAI_FAIL_DEAL.getCode();
                } else if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode())){
                    verifyResultEo.setVerifyResult(VerifyResultEnum.WFT_REFUND_STATUS_ZHONGTAI_FAIL.getCode());
                    billType = VerifyBillTypeEnum.WFT_REFUND_STATUS_ZHONGTAI_FAIL_DEAL.getCode();
                }
                failNum++;
                diffStatusNum++;
            }
        } else { //  长款，中台查无此单
            verifyResultEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
            verifyResultEo.setDealStatus(VerifyDealStatusEnum.WAIT_DEAL.getCode());
            if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY.getCode())){
                verifyResultEo.setVerifyResult(VerifyResultEnum.WFT_PAY_CHANGKUAN.getCode());
                billType = VerifyBillTypeEnum.WFT_PAY_CHANGKUAN_DEAL.getCode();
            } else if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode())){
                verifyResultEo.setVerifyResult(VerifyResultEnum.WFT_REFUND_CHANGKUAN.getCode());
                billType = VerifyBillTypeEnum.WFT_REFUND_CHANGKUAN_DEAL.getCode();
            }
            failNum++;
            longNum++;
        }

        verifyResultEo.setVerifyDate(taskEo.getVerifyDate());
        // The first match supplies the account, fee rate, status and creation time fields.
        TradeSettlementFlowEo zhontaiFlow = null;
        if(zhontaiFlowList != null && zhontaiFlowList.size() > 0){
            zhontaiFlow = zhontaiFlowList.get(0);
        }
        if(zhontaiFlow != null) {
            verifyResultEo.setParentTradeNo(zhontaiFlow.getParentTradeNo());    //  父交易号
            verifyResultEo.setSettlementAccountName(zhontaiFlow.getSettlementAccountName());  //   结算户名
            verifyResultEo.setSettlementAccountNo(zhontaiFlow.getSettlementAccountNo());     //   结算账号
            verifyResultEo.setTradePoundageRate(zhontaiFlow.getTradePoundageRate());     //  交易手续费率
            verifyResultEo.setZhongtaiVerifyStatus(SettlementFlowTradeStatusEnum.fromCode(zhontaiFlow.getTradeStatus()).getName()); //  中台对账状态
            verifyResultEo.setZhongtaiApplyTime(zhontaiFlow.getCreateTime());   //  中台写入时间
        }

        verifyResultEo.setTaskId(taskEo.getId());
        if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY.getCode())){
            verifyResultEo.setTradePayTradeId(detailItemDto.getOutTradeNo());    //  中台支付流水号
            verifyResultEo.setVerifyType(VerifyTaskTypeEnum.WFT_PAY.getCode());
            verifyResultEo.setTradePayTradeChannelId(detailItemDto.getTransactionId());    //  渠道支付流水号
            verifyResultEo.setTradePaidAmount(detailItemDto.getTotalFee());                        //  实际支付金额
        } else if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode())){
            verifyResultEo.setTradePayTradeId(detailItemDto.getOutRefundNo());    //  中台退款流水号
            verifyResultEo.setVerifyType(VerifyTaskTypeEnum.WFT_TUI_KUAN.getCode());
            verifyResultEo.setTradePayTradeChannelId(detailItemDto.getRefundId());    //  渠道退款流水号
            // For refunds the paid amount is read through getRefundFee again, which sets the same
            // extension note if conversion fails.
            verifyResultEo.setTradePaidAmount(getRefundFee(detailItemDto, verifyResultEo));                        //  实际退款金额
        }

        verifyResultEo.setTradePayParnterPoundage(detailItemDto.getPoundage()); //  银行手续费
        verifyResultEo.setTradePayParnterRate(detailItemDto.getPoundageRate());   //  银行手续费率
        verifyResultEo.setBankStatus(SettlementFlowTradeStatusEnum.SUCCESS.getName());                         //  银行状态
        verifyResultEo.setBankApplyTime(detailItemDto.getTradeTime()); //  银行申请时间
        verifyResultEo.setTradePayType(VerifyTradePayTypeEnum.getName(detailItemDto.getService()));
        verifyResultEo.setTradeSettleAmount(detailItemDto.getSettlementFee());    //  结算金额
        verifyResultEo.setOptAccountNo(detailItemDto.getSubOpenid());        //  运营账号（威富通目前放的sub_openid)
        verifyResultEo.setOutTransactionId(detailItemDto.getOutTransactionId()); //  第三方交易流水号

        String verifyResult = verifyResultEo.getVerifyResult();
        if(StringUtils.isNotEmpty(verifyResult)){
            verifyResultEo.setVerifyResult(VerifyResultEnum.formCode(verifyResultEo.getVerifyResult()).getName());
        }
        verifyTradeResultDas.insert(verifyResultEo);

        //  挂单
        if(!billType.equals(0)){
            // A bill is created for each failure outcome. The bank flow number is transactionId
            // for PAY and refundId for PAY_REFUND, and the internal flow number is the first
            // match's parentTradeNo when there is a match.
            VerifyDealBillEo dealBillEo = new VerifyDealBillEo();
            dealBillEo.setTaskId(taskEo.getId());
            dealBillEo.setResultId(verifyResultEo.getId());
            dealBillEo.setVerifyDate(taskEo.getVerifyDate());
            // The counters are read before this call's increments, as in the other bill numbers.
            dealBillEo.setBillNo("JSD" + tradeType + taskEo.getVerifyDate() + taskEo.getTaskNum() + String.format("%06d", (taskEo.getZhongtaiVerifyNum() + taskEo.getCiticVerifyNum())));
            dealBillEo.setBillType(billType);
            if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY.getCode())){
                dealBillEo.setFlowType(VerifyTaskTypeEnum.WFT_PAY.getCode());
                dealBillEo.setBankFlowNo(detailItemDto.getTransactionId());     //  银行流水号
            } else if(tradeType.equals(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode())){
                dealBillEo.setFlowType(VerifyTaskTypeEnum.WFT_TUI_KUAN.getCode());
                dealBillEo.setBankFlowNo(detailItemDto.getRefundId());     //  银行流水号
            }
            if(StringUtils.isNotEmpty(verifyResult)){
                dealBillEo.setErrorBigType(VerifyResultEnum.formCode(verifyResult).getErrorBigType());   //  对账错误大类
                dealBillEo.setErrorSmallType(VerifyResultEnum.formCode(verifyResult).getErrorSmallType());   //  对账错误小类
            }
            if(zhontaiFlow != null) {
                dealBillEo.setZhongtaiFlowNo(zhontaiFlow.getParentTradeNo());    //  中台流水号
                dealBillEo.setOrderNo(verifyResultEo.getOrderNo()); //  订单号
            }
            dealBillEo.setDealStatus(VerifyDealStatusEnum.WAIT_DEAL.getCode()); //  处理状态
            dealBillDas.insert(dealBillEo);
        }

        //  修改状态
        SwiftpassFinanceFileDetailReqDto swipassUpReqDto = new SwiftpassFinanceFileDetailReqDto();
        // The file detail line is flagged by its id for every outcome, failures included.
        swipassUpReqDto.setId(detailItemDto.getId());
        swipassUpReqDto.setVerifyStatus(VerifyFlagEnum.YES.getCode());
        swiftpassFileDetailApi.modifySwiftpassFinanceFileDetail(swipassUpReqDto);

        //  标记中台流水已对账
        if(zhontaiFlowList != null && zhontaiFlowList.size() > 0) {
            for (TradeSettlementFlowEo itemFlowEo : zhontaiFlowList) {
                TradeSettlementFlowEo upFlowEo = new TradeSettlementFlowEo();
                upFlowEo.setId(itemFlowEo.getId());
                upFlowEo.setVerifyFlag(VerifyFlagEnum.YES.getCode());
                tradeSettlementFlowDas.updateSelective(upFlowEo);

                taskEo.setZhongtaiVerifyNum(taskEo.getZhongtaiVerifyNum() + 1);
            }
        }

        // Lines from this file source also raise citicVerifyNum, so both bank-side methods feed
        // the same counter and therefore the same bill number sequence.
        taskEo.setCiticVerifyNum(taskEo.getCiticVerifyNum() + 1);
        taskEo.setSuccessNum(taskEo.getSuccessNum() + successNum);
        taskEo.setFailNum(taskEo.getFailNum() + failNum);
        taskEo.setDiffBalanceNum(taskEo.getDiffBalanceNum() + diffBalanceNum);
        taskEo.setDiffStatusNum(taskEo.getDiffStatusNum() + diffStatusNum);
        taskEo.setLongNum(taskEo.getLongNum() + longNum);
    }

    /**
     * 获取退款金额
     * @param detailItemDto
     * @param verifyResultEo
     * @return
     */
    private BigDecimal getRefundFee(SwiftpassFinanceFileDetailRespDto detailItemDto, VerifyTradeResultEo verifyResultEo){
        // The file's refund fee goes through the BigDecimal constructor. Any exception it throws
        // gives 0 and leaves a note in the result's extension field, so the caller still gets a
        // number.
        BigDecimal refundFee = null;
        try{
            refundFee = new BigDecimal(detailItemDto.getRefundFee());
        } catch(Exception e) {
            refundFee = new BigDecimal(0);
            verifyResultEo.setExtension("对账文件退款金额异常，请检查确认");
        }
        return refundFee;
    }


    @Override
    public String invokeVerify(Integer verifyTaskType, String verifyDateBegin, String verifyDateEnd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        try{
            Date beginDate = format.parse(verifyDateBegin);
            Date endDate = format.parse(verifyDateEnd);
            // Equal begin and end dates pass this check and run a single day.
            if(beginDate.compareTo(endDate) > 0){
                return "开始日期要小于等于结束日期";
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(beginDate);
            String verifyDate = "";
            // The calendar moves one day per pass, so a begin day D and an end day D+2 run three
            // days.
            while(endDate.compareTo(cal.getTime()) >= 0){
                verifyDate = format.format(cal.getTime());
                // The cache key is checked each day, so a key that appears partway through stops
                // the run at that day.
                if(verifyTaskType.equals(VerifyTaskTypeEnum.WFT_PAY.getCode()) && !cacheService.exists(VerifyTaskTypeEnum.WFT_PAY.getKey())) {    //威富通支付对账
                    financeFileApi.swiftpassFinanceFileParse(verifyDate);
                    verifyTradeResultService.verifyWftPay(verifyDate);
                } else if(verifyTaskType.equals(VerifyTaskTypeEnum.WFT_TUI_KUAN.getCode()) && !cacheService.exists(VerifyTaskTypeEnum.WFT_TUI_KUAN.getKey())){   //威富通退款对账
                    financeFileApi.swiftpassFinanceFileParse(verifyDate);
                    verifyTradeResultService.verifyWftTuiKuanFlow(verifyDate);
                } else if(verifyTaskType.equals(VerifyTaskTypeEnum.DJB_PAY.getCode())  && !cacheService.exists(VerifyTaskTypeEnum.DJB_PAY.getKey())){  //  等价宝路由支付对账
                    financeFileApi.generateAccountTransDetail(verifyDate);
                    verifyTradeResultService.verifyDjpPayFlow(verifyDate);
                } else if(verifyTaskType.equals(VerifyTaskTypeEnum.DJB_TI_XIAN.getCode())  && !cacheService.exists(VerifyTaskTypeEnum.DJB_TI_XIAN.getKey())){  //  等价宝提现对账
                    financeFileApi.generateAccountTransDetail(verifyDate);
                    verifyTradeResultService.verifyDjpTiXianFlow(verifyDate);
                } else if(verifyTaskType.equals(VerifyTaskTypeEnum.DJB_BALANCE.getCode())  && !cacheService.exists(VerifyTaskTypeEnum.DJB_BALANCE.getKey())){  //  余额对账
                    balanceDetailService.verifyBalanceDetail(verifyDate);
                } else {
                    // Reached for an unknown type or an existing cache key. Days already processed
                    // earlier in the range stay processed.
                    return "对账类型错误，无任何对账任务可被调取或对账任务进行中，请等待执行完毕后再重新调用";
                }
                cal.add(Calendar.DATE, 1);
            }
            return "手动调用成功";
        } catch (ParseException e){
            return "日期格式错误，正确格式为yyyyMMdd";
        } catch (Exception e) {
            // Any other exception from the services stops the loop and its message is returned.
            // This method has no transaction, so earlier days are not undone.
            return "调用失败，失败原因为：" + e.getMessage();
        }
    }

}
