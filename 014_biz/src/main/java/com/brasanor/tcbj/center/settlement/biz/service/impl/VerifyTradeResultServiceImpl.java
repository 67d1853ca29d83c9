/*
 * Stores and pages reconciliation result rows, and runs daily reconciliation tasks that match
 * bank-side flows against the settlement flows kept in tradeSettlementFlowMapper. The four public
 * verify methods each pass a task type, a bank-side status or transaction type and a settlement
 * trade type to verifyTrade. verifyTrade finds or creates the VerifyTaskEo for that date and type
 * and only works on it while it is WAIT_DOING. PAY and PAY_REFUND runs go through
 * verifyTrade_CupPayAndRefund, and ROUTING and WITHDRAW runs go through
 * verifyTrade_DjbPayAndTixian. Each path first checks bank records one by one through taskService,
 * then sends the day's still-unverified settlement flows through taskService in the other
 * direction. The task row gets one selective write at the end, whether the run finished or threw.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CiticAccountTransDetailUnverifiedQueryReqDto;
import com.brasanor.tcbj.api.dto.request.SwiftpassFinanceFileDetailReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAccountTransDetailUnverifiedQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticFileDownloadResultQueryResDto;
import com.brasanor.tcbj.api.dto.response.SwiftpassFinanceFileDetailRespDto;
import com.brasanor.tcbj.api.dto.response.SwiftpassFinanceFileRespDto;
import com.brasanor.tcbj.api.enums.citic.CiticAccountTransTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticFileTypeEnum;
import com.brasanor.tcbj.api.enums.citic.SwiftpassTradeStatusEnum;
import com.brasanor.tcbj.api.query.ICiticQueryApi;
import com.brasanor.tcbj.api.query.ISwiftpassFinanceFileDetailQueryApi;
import com.brasanor.tcbj.api.query.ISwiftpassFinanceFileQueryApi;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyDealStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyFlagEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifySuccessStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyTaskStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyTaskTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyTradePayTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.CupTradeFlowRecordReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.VerifyTradeResultReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.CupTradeFlowRecordRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyTradeResultRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.AssertUtils;
import com.brasanor.tcbj.center.settlement.biz.config.CupFtpConfig;
import com.brasanor.tcbj.center.settlement.biz.service.ICupTradeFlowService;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyTaskService;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyTradeResultService;
import com.brasanor.tcbj.center.settlement.dao.das.VerifyDealBillDas;
import com.brasanor.tcbj.center.settlement.dao.das.VerifyTaskDas;
import com.brasanor.tcbj.center.settlement.dao.das.VerifyTradeResultDas;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyTaskEo;
import com.brasanor.tcbj.center.settlement.dao.eo.VerifyTradeResultEo;
import com.brasanor.tcbj.center.settlement.dao.mapper.TradeSettlementFlowMapper;
import com.brasanor.tcbj.center.settlement.dao.vo.VerifyTradeResultVo;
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
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VerifyTradeResultServiceImpl implements IVerifyTradeResultService {

    private Logger logger = LoggerFactory.getLogger(IVerifyTradeResultService.class);

    /**
     * Shared by parseDateAndTime across calls; SimpleDateFormat keeps parse state inside the
     * instance, which is why every use of this field is synchronized on it.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Resource
    private VerifyTradeResultDas verifyTradeResultDas;

    @Resource
    private VerifyTaskDas taskDas;

    @Resource
    private VerifyDealBillDas dealBillDas;

    @Resource
    private ISwiftpassFinanceFileQueryApi fileQueryApi;

    @Resource
    private ISwiftpassFinanceFileDetailQueryApi fileDetailQueryApi;

    @Resource
    private TradeSettlementFlowMapper tradeSettlementFlowMapper;

    @Resource
    private ICiticQueryApi citicQueryApi;

    @Resource
    private IVerifyTaskService taskService;

    @Resource
    private ICupTradeFlowService cupTradeFlowService;

    @Resource
    private CupFtpConfig cupFtpConfig;

    @Override
    public Long addVerifyTradeResult(VerifyTradeResultReqDto addReqDto) {
        // The returned id is read back from the entity after insert, so the result depends on the
        // insert filling in the generated key.
        VerifyTradeResultEo verifyTradeResultEo = new VerifyTradeResultEo();
        DtoHelper.dto2Eo(addReqDto, verifyTradeResultEo);
        verifyTradeResultDas.insert(verifyTradeResultEo);
        return verifyTradeResultEo.getId();
    }

    @Override
    public void modifyVerifyTradeResult(VerifyTradeResultReqDto modifyReqDto) {
        // Builds the entity from the request alone, with no prior read of the stored row, and
        // hands it to updateSelective.
        VerifyTradeResultEo verifyTradeResultEo = new VerifyTradeResultEo();
        DtoHelper.dto2Eo(modifyReqDto, verifyTradeResultEo);
        verifyTradeResultDas.updateSelective(verifyTradeResultEo);
    }

    /**
     * Runs in one transaction, so a failure partway through the id list rolls back the deletes
     * already done.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeVerifyTradeResult(String ids, Long instanceId) {

        // Each piece must parse as a Long with no spaces: "3,7" deletes rows 3 and 7, while "3, 7"
        // throws NumberFormatException on " 7" and the delete of 3 is rolled back.
        String[] removeIds = ids.split(",");

        for (String id : removeIds) {

            verifyTradeResultDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public VerifyTradeResultRespDto queryById(Long id) {
        VerifyTradeResultEo verifyTradeResultEo = verifyTradeResultDas.selectByPrimaryKey(id);
        VerifyTradeResultRespDto verifyTradeResultRespDto = new VerifyTradeResultRespDto();
        DtoHelper.eo2Dto(verifyTradeResultEo, verifyTradeResultRespDto);
        return verifyTradeResultRespDto;
    }

    @Override
    public PageInfo<VerifyTradeResultRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // filter is JSON for VerifyTradeResultReqDto; its equality fields are copied onto the
        // entity, and its range fields become SqlFilter conditions below.
        VerifyTradeResultReqDto verifyTradeResultReqDto = JSON.parseObject(filter, VerifyTradeResultReqDto.class);

        VerifyTradeResultEo verifyTradeResultEo = new VerifyTradeResultEo();
        DtoHelper.dto2Eo(verifyTradeResultReqDto, verifyTradeResultEo);

        // Turns the task-level status into the row-level pair it stands for: SUCCESS filters on
        // verify status SUCCESS alone, and the two FAIL codes filter on verify status FAIL plus
        // wait-deal or has-deal. Any other task status adds no condition.
        if (ObjectUtils.isNotEmpty(verifyTradeResultReqDto.getTaskStatus())) {

            if (verifyTradeResultReqDto.getTaskStatus().equals(VerifyTaskStatusEnum.SUCCESS.getCode())) {
                verifyTradeResultEo.setVerifyStatus(VerifySuccessStatusEnum.SUCCESS.getCode());
            } else if (verifyTradeResultReqDto.getTaskStatus().equals(VerifyTaskStatusEnum.FAIL_WAIT_DEAL.getCode())) {
                verifyTradeResultEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
                verifyTradeResultEo.setDealStatus(VerifyDealStatusEnum.WAIT_DEAL.getCode());
            } else if (verifyTradeResultReqDto.getTaskStatus().equals(VerifyTaskStatusEnum.FAIL_HAS_DEAL.getCode())) {
                verifyTradeResultEo.setVerifyStatus(VerifySuccessStatusEnum.FAIL.getCode());
                verifyTradeResultEo.setDealStatus(VerifyDealStatusEnum.YES_DEAL.getCode());
            }
        }

        List<SqlFilter> sqlFilterList = new ArrayList<>();

        if (StringUtils.isNotEmpty(verifyTradeResultReqDto.getVerifyDateBegin())) {
            // verify_date is compared as compact digits: a begin of "YYYY-MM-DD" loses its dashes
            // and keeps the first 8 characters, giving "YYYYMMDD". Text shorter than 8 characters
            // once the dashes are gone throws StringIndexOutOfBoundsException.
            sqlFilterList.add(SqlFilter.ge("verify_date", verifyTradeResultReqDto.getVerifyDateBegin().replace("-", "").substring(0, 8)));
        }

        if (StringUtils.isNotEmpty(verifyTradeResultReqDto.getVerifyDateEnd())) {
            sqlFilterList.add(SqlFilter.le("verify_date", verifyTradeResultReqDto.getVerifyDateEnd().replace("-", "").substring(0, 8)));
        }

        //银行结算时间
        if (ObjectUtils.isNotEmpty(verifyTradeResultReqDto.getBankApplyTimeBegin())) {
            // Date bounds become "yyyy-MM-dd HH:mm:ss" text, ge for the begin and le for the end,
            // so both endpoints are inclusive.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sqlFilterList.add(SqlFilter.ge("bank_apply_time", format.format(verifyTradeResultReqDto.getBankApplyTimeBegin())));
        }
        if (ObjectUtils.isNotEmpty(verifyTradeResultReqDto.getBankApplyTimeEnd())) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sqlFilterList.add(SqlFilter.le("bank_apply_time", format.format(verifyTradeResultReqDto.getBankApplyTimeEnd())));
        }

        //中台结算时间
        if (ObjectUtils.isNotEmpty(verifyTradeResultReqDto.getZhongtaiApplyTimeBegin())) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sqlFilterList.add(SqlFilter.ge("zhongtai_apply_time", format.format(verifyTradeResultReqDto.getZhongtaiApplyTimeBegin())));
        }
        if (ObjectUtils.isNotEmpty(verifyTradeResultReqDto.getZhongtaiApplyTimeEnd())) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sqlFilterList.add(SqlFilter.le("zhongtai_apply_time", format.format(verifyTradeResultReqDto.getZhongtaiApplyTimeEnd())));
        }

        // Attaches the range conditions to the same entity that carries the equality fields copied
        // by dto2Eo.
        verifyTradeResultEo.setSqlFilters(sqlFilterList);

        PageInfo<VerifyTradeResultEo> eoPageInfo = verifyTradeResultDas.selectPage(verifyTradeResultEo, pageNum, pageSize);

        PageInfo<VerifyTradeResultRespDto> dtoPageInfo = new PageInfo();
        // Carries the paging counters over to the DTO page, leaving out list and navigatepageNums;
        // the list is rebuilt as DTOs just below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<VerifyTradeResultRespDto> dtoList = new ArrayList<VerifyTradeResultRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, VerifyTradeResultRespDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    public PageInfo<VerifyTradeResultRespDto> queryWaitVerifyByPage(String filter, Integer pageNum, Integer pageSize) {

        // The parsed request is copied into the VO that the mapper query takes, which then gets
        // its trade type and time bounds filled in below.
        VerifyTradeResultReqDto verifyTradeResultReqDto = JSON.parseObject(filter, VerifyTradeResultReqDto.class);

        VerifyTradeResultVo verifyTradeResultVo = new VerifyTradeResultVo();
        BeanUtils.copyProperties(verifyTradeResultReqDto, verifyTradeResultVo);
        // Turns the task type into the settlement trade type the mapper filters on, using the same
        // pairing the verify methods pass to verifyTrade: WFT_PAY to PAY, WFT_TUI_KUAN to
        // PAY_REFUND, DJB_PAY to ROUTING and DJB_TI_XIAN to WITHDRAW.
        if (ObjectUtils.isNotEmpty(verifyTradeResultVo.getVerifyType())) {

            if (verifyTradeResultVo.getVerifyType().equals(VerifyTaskTypeEnum.WFT_PAY.getCode())) {
                verifyTradeResultVo.setTradeType(SettlementFlowTradeTypeEnum.PAY.getCode());
            } else if (verifyTradeResultVo.getVerifyType().equals(VerifyTaskTypeEnum.WFT_TUI_KUAN.getCode())) {
                verifyTradeResultVo.setTradeType(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode());
            } else if (verifyTradeResultVo.getVerifyType().equals(VerifyTaskTypeEnum.DJB_PAY.getCode())) {
                verifyTradeResultVo.setTradeType(SettlementFlowTradeTypeEnum.ROUTING.getCode());
            } else if (verifyTradeResultVo.getVerifyType().equals(VerifyTaskTypeEnum.DJB_TI_XIAN.getCode())) {
                verifyTradeResultVo.setTradeType(SettlementFlowTradeTypeEnum.WITHDRAW.getCode());
            }
        }

        // Day-only dates are widened to full-day bounds: "YYYY-MM-DD" becomes "YYYY-MM-DD
        // 00:00:00" here, and the end date gets " 23:59:59", so the whole last day is included.
        if (StringUtils.isNotEmpty(verifyTradeResultVo.getVerifyDateBegin())) {
            verifyTradeResultVo.setVerifyDateBegin(verifyTradeResultVo.getVerifyDateBegin() + " 00:00:00");
        }

        if (StringUtils.isNotEmpty(verifyTradeResultVo.getVerifyDateEnd())) {
            verifyTradeResultVo.setVerifyDateEnd(verifyTradeResultVo.getVerifyDateEnd() + " 23:59:59");
        }

        // Unlike queryByPage, the zhongtai apply time bounds map onto the VO's createTime bounds,
        // and the bank apply time bounds below map onto its tradePayFinishTime bounds.
        if (ObjectUtils.isNotEmpty(verifyTradeResultReqDto.getZhongtaiApplyTimeBegin())) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            verifyTradeResultVo.setCreateTimeBegin(format.format(verifyTradeResultReqDto.getZhongtaiApplyTimeBegin()));
        }

        if (ObjectUtils.isNotEmpty(verifyTradeResultReqDto.getZhongtaiApplyTimeEnd())) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            verifyTradeResultVo.setCreateTimeEnd(format.format(verifyTradeResultReqDto.getZhongtaiApplyTimeEnd()));
        }

        //银行结算时间
        if (ObjectUtils.isNotEmpty(verifyTradeResultReqDto.getBankApplyTimeBegin())) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            verifyTradeResultVo.setTradePayFinishTimeBegin(format.format(verifyTradeResultReqDto.getBankApplyTimeBegin()));
        }
        if (ObjectUtils.isNotEmpty(verifyTradeResultReqDto.getBankApplyTimeEnd())) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            verifyTradeResultVo.setTradePayFinishTimeEnd(format.format(verifyTradeResultReqDto.getBankApplyTimeEnd()));
        }

        // PageHelper applies to the next query run on this thread, so this call must stay directly
        // before the mapper query. The PageInfo built from that query's list then carries the
        // totals.
        PageHelper.startPage(pageNum, pageSize);

        List<VerifyTradeResultVo> list = tradeSettlementFlowMapper.queryWaitVerifyByPage(verifyTradeResultVo, pageNum, pageSize);
        PageInfo<VerifyTradeResultVo> voPageInfo = new PageInfo<>(list);

        PageInfo<VerifyTradeResultRespDto> dtoPageInfo = new PageInfo();
        CubeBeanUtils.copyProperties(dtoPageInfo, voPageInfo, "list", "navigatepageNums");
        List<VerifyTradeResultRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, voPageInfo.getList(), VerifyTradeResultRespDto.class);

        // Replaces codes with display names for the response: an unknown zhongtai verify status
        // code becomes an empty string, and the pay type code goes through
        // VerifyTradePayTypeEnum.getName.
        if(dtoList.size()>0){

            Iterator<VerifyTradeResultRespDto> iterator = dtoList.listIterator();
            while (iterator.hasNext()){
                VerifyTradeResultRespDto dto = iterator.next();

                SettlementFlowTradeStatusEnum statusEnum = SettlementFlowTradeStatusEnum.fromCode(dto.getZhongtaiVerifyStatus());

                dto.setZhongtaiVerifyStatus(statusEnum == null ? "" : statusEnum.getName());

                dto.setTradePayType(VerifyTradePayTypeEnum.getName(dto.getTradePayType()));
            }
        }

        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    public void verifyWftPay(String verifyDate) throws Exception {

        // The four entry points differ only in the task type, the bank-side filter value and the
        // settlement trade type they pass. On this PAY path the status label reaches
        // verifyTrade_CupPayAndRefund, which only logs it.
        verifyTrade(VerifyTaskTypeEnum.WFT_PAY.getCode(),
                SwiftpassTradeStatusEnum.PAY.label,
                SettlementFlowTradeTypeEnum.PAY.getCode(),
                verifyDate);
    }

    @Override
    public void verifyWftTuiKuanFlow(String verifyDate) throws Exception {
        verifyTrade(VerifyTaskTypeEnum.WFT_TUI_KUAN.getCode(),
                SwiftpassTradeStatusEnum.REFUND.label,
                SettlementFlowTradeTypeEnum.PAY_REFUND.getCode(),
                verifyDate);
    }

    @Override
    public void verifyDjpPayFlow(String verifyDate) throws Exception {
        // For ROUTING and WITHDRAW runs, the second argument is a transaction type key, which
        // verifyTrade_DjbPayAndTixian sends as the transType filter.
        verifyTrade(VerifyTaskTypeEnum.DJB_PAY.getCode(),
                CiticAccountTransTypeEnum.ACCOUNT_TRANS.key,
                SettlementFlowTradeTypeEnum.ROUTING.getCode(),
                verifyDate);
    }

    @Override
    public void verifyDjpTiXianFlow(String verifyDate) throws Exception {
        verifyTrade(VerifyTaskTypeEnum.DJB_TI_XIAN.getCode(),
                CiticAccountTransTypeEnum.WITHDRAW.key,
                SettlementFlowTradeTypeEnum.WITHDRAW.getCode(),
                verifyDate);
    }

    /**
     * Runs one reconciliation attempt for a verify date and task type. tradeType picks the path,
     * and a trade type outside the four handled ones runs no path but still gets the final task
     * write.
     */
    public void verifyTrade(Integer verifyType, String tradeStatus,
                            String tradeType, String verifyDate) throws Exception {

        VerifyTaskEo searchTaskEo = new VerifyTaskEo();

        searchTaskEo.setVerifyDate(verifyDate);
        searchTaskEo.setVerifyType(verifyType);

        // There is one task row per verify date and type; a first run inserts it with every
        // counter at 0 and status WAIT_DOING.
        VerifyTaskEo taskEo = taskDas.selectOne(searchTaskEo);

        if (taskEo == null) {
            taskEo = new VerifyTaskEo();
            taskEo.setVerifyDate(verifyDate);
            taskEo.setVerifyType(verifyType);
            taskEo.setTaskStatus(VerifyTaskStatusEnum.WAIT_DOING.getCode());
            taskEo.setRemark("对账中");
            taskEo.setCiticVerifyNum(0);
            taskEo.setZhongtaiVerifyNum(0);
            taskEo.setSuccessNum(0);
            taskEo.setFailNum(0);
            taskEo.setDiffBalanceNum(0);
            taskEo.setDiffStatusNum(0);
            taskEo.setSuccessNum(0);
            taskEo.setLongNum(0);
            taskEo.setShortNum(0);
            taskEo.setTaskNum(0);
            taskDas.insert(taskEo);
        }

        // Only WAIT_DOING tasks are worked on. A date and type that ended SUCCESS or
        // FAIL_WAIT_DEAL is skipped on later calls, while one left WAIT_DOING by a missing file or
        // an exception is tried again.
        if (taskEo.getTaskStatus().equals(VerifyTaskStatusEnum.WAIT_DOING.getCode())) {

            // updateEo carries only the id and the fields set later, so the selective update
            // leaves the rest of the row as stored. taskNum counts attempts: a task at 2 is
            // written back as 3.
            VerifyTaskEo updateEo = new VerifyTaskEo();
            updateEo.setId(taskEo.getId());
            updateEo.setTaskNum(taskEo.getTaskNum() + 1);

            try {
                // 银联支付、退款对账
                if (tradeType.equals(SettlementFlowTradeTypeEnum.PAY.getCode())
                        || tradeType.equals(SettlementFlowTradeTypeEnum.PAY_REFUND.getCode())) {
                    verifyTrade_CupPayAndRefund(taskEo, updateEo, tradeStatus, tradeType);
                }
                // 登记簿分账、提现对账
                else if (tradeType.equals(SettlementFlowTradeTypeEnum.ROUTING.getCode())
                        || tradeType.equals(SettlementFlowTradeTypeEnum.WITHDRAW.getCode())) {
                    verifyTrade_DjbPayAndTixian(taskEo, updateEo, tradeStatus, tradeType, verifyDate);
                }
            } catch (Exception e) {
                // An exception keeps the task WAIT_DOING so the next call retries it. The remark
                // keeps at most the first 900 characters, so a 1200-character message is cut to
                // 900; a null message stays null.
                updateEo.setTaskStatus(VerifyTaskStatusEnum.WAIT_DOING.getCode());
                String message = e.getMessage();
                updateEo.setRemark(message != null && message.length() > 900
                        ? message.substring(0, 900) : message);
            } finally {
                // Runs after success and failure alike. The counters are copied from taskEo, the
                // same object handed to the taskService verification calls, so whatever counts it
                // holds after the run are what get stored.
                updateEo.setCiticVerifyNum(taskEo.getCiticVerifyNum());
                updateEo.setZhongtaiVerifyNum(taskEo.getZhongtaiVerifyNum());
                updateEo.setSuccessNum(taskEo.getSuccessNum());
                updateEo.setFailNum(taskEo.getFailNum());
                updateEo.setDiffBalanceNum(taskEo.getDiffBalanceNum());
                updateEo.setDiffStatusNum(taskEo.getDiffStatusNum());
                updateEo.setLongNum(taskEo.getLongNum());
                updateEo.setShortNum(taskEo.getShortNum());

                // Any failed match overrides the status chosen earlier, even SUCCESS or the
                // WAIT_DOING set by the catch, so such a task is no longer retried by verifyTrade.
                if (taskEo.getFailNum() > 0) {
                    updateEo.setTaskStatus(VerifyTaskStatusEnum.FAIL_WAIT_DEAL.getCode());
                }

                taskDas.updateSelective(updateEo);
            }
        }
    }

    /**
     * Reconciles one day's bank detail file against settlement flows of tradeType. It takes the
     * same updateEo contract as the other two paths: it sets only the status and remark and leaves
     * the counters to verifyTrade.
     */
    public void verifyTrade_WftPayAndRefund(VerifyTaskEo taskEo, VerifyTaskEo updateEo, String tradeStatus, String tradeType, String verifyDate) {

        // 对账文件
        RestResponse<SwiftpassFinanceFileRespDto> fileResp =
                fileQueryApi.queryByBillDate(taskEo.getVerifyDate());

        SwiftpassFinanceFileRespDto fileRespDto = RestResponseHelper.extractData(fileResp);

        Integer zhongtaiVerifyNum = new Integer(0);

        // 下载对账文件成功
        if (fileRespDto != null && !ObjectUtils.isEmpty(fileRespDto.getId())) {

            boolean hasData = true;

            SwiftpassFinanceFileDetailReqDto detailReqDto = new SwiftpassFinanceFileDetailReqDto();
            detailReqDto.setFileId(fileRespDto.getId());
            detailReqDto.setVerifyStatus(VerifyFlagEnum.NO.getCode());
            detailReqDto.setTradeStatus(tradeStatus);
            String filter = JSONObject.toJSONString(detailReqDto);

            // Always asks for page 1 of up to 1000 unverified details with the given trade status,
            // so the loop ends only when a query comes back empty. It relies on each detail passed
            // to wftFlowVerifyByBankToZhongtai no longer matching the unverified filter
            // afterwards.
            while (hasData) {

                RestResponse<PageInfo<SwiftpassFinanceFileDetailRespDto>> pageInfoRestResponse =
                        fileDetailQueryApi.queryByPage(filter, 1, 1000);

                PageInfo<SwiftpassFinanceFileDetailRespDto> pageInfo =
                        RestResponseHelper.extractData(pageInfoRestResponse);

                if (pageInfo.getSize() == 0) {
                    hasData = false;
                    break;
                }

                // 逐笔对账
                for (SwiftpassFinanceFileDetailRespDto detailItemDto : pageInfo.getList()) {
                    taskService.wftFlowVerifyByBankToZhongtai(detailItemDto, taskEo, tradeType);
                }
            }

            // verifyDate is expected as "YYYYMMDD"; the substrings rebuild it as "YYYY-MM-DD" with
            // start-of-day and end-of-day times, giving an inclusive window over that one day.
            String timeBegin = taskEo.getVerifyDate().substring(0, 4)
                    + "-" + taskEo.getVerifyDate().substring(4, 6)
                    + "-" + taskEo.getVerifyDate().substring(6, 8) + " 00:00:00";

            String timeEnd = taskEo.getVerifyDate().substring(0, 4)
                    + "-" + taskEo.getVerifyDate().substring(4, 6)
                    + "-" + taskEo.getVerifyDate().substring(6, 8) + " 23:59:59";

            // Runs only after the bank-side loop has finished, so it reads the day's flows of this
            // trade type that are still flagged NO once every bank detail has been checked.
            List<TradeSettlementFlowEo> zhontaiFlowList = tradeSettlementFlowMapper.queryNoVerifyTradeFlow(
                    timeBegin,
                    timeEnd,
                    VerifyFlagEnum.NO.getCode(),
                    tradeType);

            // 逐笔对账
            taskService.flowVerifyByZhongtaiToBank(zhontaiFlowList, taskEo, tradeType);

            updateEo.setTaskStatus(VerifyTaskStatusEnum.SUCCESS.getCode());
            updateEo.setRemark("对账成功");
        } else {

            updateEo.setTaskStatus(VerifyTaskStatusEnum.WAIT_DOING.getCode());
            updateEo.setRemark("【对账失败】支付中心威富通对账文件获取失败");
        }
    }

    public void verifyTrade_CupPayAndRefund(VerifyTaskEo taskEo,
                                            VerifyTaskEo updateEo,
                                            String tradeStatus,
                                            String tradeType) {
        // 数据核对是否为空
        logger.info("银联支付，退款流水对账：{}，{}，{}，{}", JSON.toJSONString(taskEo),
                JSON.toJSONString(updateEo), tradeStatus, tradeType);
        // A blank verify date fails here, before any query, and verifyTrade's catch stores the
        // message as the remark.
        AssertUtils.notBlank(taskEo.getVerifyDate(), "无对账日期");
        // 按页查询银联对账文件流水
        CupTradeFlowRecordReqDto reqDto = new CupTradeFlowRecordReqDto();
        // cupFtpConfig derives the file name from the verify date, so records are looked up by the
        // name of that day's imported file.
        reqDto.setFileName(cupFtpConfig.fileName(taskEo.getVerifyDate()));
        reqDto.setPageNum(1);
        reqDto.setPageSize(1000);
        // A day's file with no records, of any trade type, is not imported yet. As on the other
        // paths without a file, the task stays in WAIT_DOING with a failure remark.
        if (CollectionUtil.isEmpty(cupTradeFlowService.queryRecordPage(reqDto).getList())) {
            updateEo.setTaskStatus(VerifyTaskStatusEnum.WAIT_DOING.getCode());
            updateEo.setRemark("【对账失败】银联交易流水文件未导入");
            return;
        }
        // The trade type filter is added only after the emptiness check. A file holding only
        // refunds therefore still counts as imported for a PAY run, which then just finds no
        // pages.
        reqDto.setTradeType(tradeType);
        PageInfo<CupTradeFlowRecordRespDto> pageInfo = cupTradeFlowService.queryRecordPage(reqDto);

        // Unlike the other bank-side loops, this one moves pageNum forward from 1 in pages of 1000
        // and stops at an empty page. For example, 2500 matching records fill pages 1 to 3, and
        // the loop ends if the page 4 query returns nothing.
        while (CollectionUtil.isNotEmpty(pageInfo.getList()) && pageInfo.getList().size() > 0) {
            // 逐笔交易核对
            pageInfo.getList().forEach(dto -> {
                // Each record is reshaped into the detail DTO of the other bank path, so the same
                // wftFlowVerifyByBankToZhongtai can check it. The pay amount fills both totalFee
                // and refundFee, and the merchant order number fills both transactionId and
                // refundId, so one object serves PAY and PAY_REFUND runs alike.
                SwiftpassFinanceFileDetailRespDto respDto = new SwiftpassFinanceFileDetailRespDto();
                respDto.setId(dto.getId());
                respDto.setOutTradeNo(dto.getFlowNo());
                respDto.setOutRefundNo(dto.getRefundOrderNo());
                respDto.setTotalFee(new BigDecimal(dto.getPayAmount()));
                respDto.setRefundFee(dto.getPayAmount());
                respDto.setTransactionId(dto.getMerchantOrderNo());
                respDto.setRefundId(dto.getMerchantOrderNo());
                respDto.setPoundage(new BigDecimal(dto.getFeeAmount()));
                // A date and time that fail to parse give a null tradeTime rather than stopping
                // the page.
                respDto.setTradeTime(parseDateAndTime(dto.getTradeDate(), dto.getTradeTime()));
                respDto.setService(dto.getTradeType());
                respDto.setSettlementFee(new BigDecimal(dto.getClearAmount()));
                taskService.wftFlowVerifyByBankToZhongtai(respDto, taskEo, tradeType);
            });
            reqDto.setPageNum(reqDto.getPageNum() + 1);
            pageInfo = cupTradeFlowService.queryRecordPage(reqDto);
        }

        // 处理中台当天未核对的流水
        String timeBegin = taskEo.getVerifyDate().substring(0, 4)
                + "-" + taskEo.getVerifyDate().substring(4, 6)
                + "-" + taskEo.getVerifyDate().substring(6, 8) + " 00:00:00";
        String timeEnd = taskEo.getVerifyDate().substring(0, 4)
                + "-" + taskEo.getVerifyDate().substring(4, 6)
                + "-" + taskEo.getVerifyDate().substring(6, 8) + " 23:59:59";
        // The window covers only the verify day, 00:00:00 to 23:59:59 inclusive. The reverse check
        // starts only after every bank page has been checked.
        List<TradeSettlementFlowEo> zhontaiFlowList = tradeSettlementFlowMapper.queryNoVerifyTradeFlow(
                timeBegin,
                timeEnd,
                VerifyFlagEnum.NO.getCode(),
                tradeType);
        // 逐笔对账
        taskService.flowVerifyByZhongtaiToBank(zhontaiFlowList, taskEo, tradeType);

        // Reaching this point means the run finished; verifyTrade still turns this into
        // FAIL_WAIT_DEAL if failNum is above 0.
        updateEo.setTaskStatus(VerifyTaskStatusEnum.SUCCESS.getCode());
        updateEo.setRemark("对账成功");
    }

    /**
     * Joins the two parts with a space and parses the result against "yyyy-MM-dd HH:mm:ss", so
     * date must look like "YYYY-MM-DD" and time like "HH:mm:ss". Any failure is logged and yields
     * null.
     */
    private Date parseDateAndTime(String date, String time) {
        try {
            synchronized (dateFormat) {
                return dateFormat.parse(date + " " + time);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    public void verifyTrade_DjbPayAndTixian(VerifyTaskEo taskEo, VerifyTaskEo updateEo, String tradeStatus,
                                            String tradeType, String verifyDate) throws Exception {
        Integer zhongtaiVerifyNum = new Integer(0);
        // 对账文件查询
        RestResponse<CiticFileDownloadResultQueryResDto> fileResp =
                citicQueryApi.fileDownloadResultQuery(CiticFileTypeEnum.TRANS_DETAIL.key,
                        taskEo.getVerifyDate());

        CiticFileDownloadResultQueryResDto citicFileDto = RestResponseHelper.extractData(fileResp);

        // 下载对账文件成功
        if (ObjectUtils.isNotEmpty(citicFileDto) && citicFileDto.getDownloadSuccess()) {
            boolean hasData = true;
            CiticAccountTransDetailUnverifiedQueryReqDto citicReqDto = new CiticAccountTransDetailUnverifiedQueryReqDto();

            // Asks for the unverified account transactions of the verify date, with tradeStatus
            // used as the transaction type key, up to 10000 per call.
            citicReqDto.setTransDate(taskEo.getVerifyDate());
            citicReqDto.setTransType(tradeStatus);
            citicReqDto.setVerifyFlag(VerifyFlagEnum.NO.getCode());
            citicReqDto.setSize(10000);

            // 查询未核对的交易流水
            while (hasData) {

                // No page number is sent, so each call asks again for unverified rows, and the
                // loop ends only when one returns an empty list. It relies on
                // djbFlowVerifyByBankToZhongtai moving each row out of that filter.
                RestResponse<List<CiticAccountTransDetailUnverifiedQueryResDto>> citicTransResp =
                        citicQueryApi.accountTransDetailUnverifiedQuery(citicReqDto);
                List<CiticAccountTransDetailUnverifiedQueryResDto> citicTransList = RestResponseHelper.extractData(citicTransResp);

                if (citicTransList.size() == 0) {
                    hasData = false;
                    break;
                }

                // 逐笔对账
                for (CiticAccountTransDetailUnverifiedQueryResDto detailItemDto : citicTransList) {
                    taskService.djbFlowVerifyByBankToZhongtai(detailItemDto, taskEo, tradeType);
                }
            }

            List<TradeSettlementFlowEo> zhontaiFlowList = null;

            String timeBegin = taskEo.getVerifyDate().substring(0, 4)
                    + "-" + taskEo.getVerifyDate().substring(4, 6)
                    + "-" + taskEo.getVerifyDate().substring(6, 8) + " 00:00:00";

            String timeEnd = taskEo.getVerifyDate().substring(0, 4)
                    + "-" + taskEo.getVerifyDate().substring(4, 6)
                    + "-" + taskEo.getVerifyDate().substring(6, 8) + " 23:59:59";

            // ROUTING flows come from a query that takes no trade type argument. Every other type
            // reaching here, which from verifyTrade means WITHDRAW, uses the withdraw query
            // filtered by tradeType.
            if (tradeType.equals(SettlementFlowTradeTypeEnum.ROUTING.getCode())) {
                zhontaiFlowList = tradeSettlementFlowMapper.queryNoVerifyDjbPayTradeFlow(timeBegin, timeEnd,
                        VerifyFlagEnum.NO.getCode());
            } else {
                zhontaiFlowList = tradeSettlementFlowMapper.queryNoVerifyDjbWithDrawTradeFlow(timeBegin, timeEnd,
                        VerifyFlagEnum.NO.getCode(),
                        tradeType);
            }

            // 逐笔对账
            taskService.flowVerifyByZhongtaiToBank(zhontaiFlowList, taskEo, tradeType);

            updateEo.setTaskStatus(VerifyTaskStatusEnum.SUCCESS.getCode());
            updateEo.setRemark("对账成功");
        } else {

            updateEo.setTaskStatus(VerifyTaskStatusEnum.WAIT_DOING.getCode());
            updateEo.setRemark("【对账失败】支付中心登记簿资金变动明细文件获取失败");
        }
    }
}
