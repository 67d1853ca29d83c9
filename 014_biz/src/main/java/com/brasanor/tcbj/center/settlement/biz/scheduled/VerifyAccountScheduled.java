/*
 * Runs the settlement reconciliation jobs on Spring cron schedules: WFT payment and refund flows,
 * register (登记簿) payment and withdrawal flows, wallet balance, daily task-record generation and
 * short-payment (短款) bill handling. Every job has the same shape. It tags the thread's MDC with a
 * new request id and takes a cache key with setIfAbsent as a lock. It then calls one service
 * method, and on failure sends a Dingding message to a configured phone list, logs and rethrows.
 * The key is deleted in finally, so a failed run does not block the next trigger. Date-based jobs
 * pass a yyyyMMdd string from getVerifyDate, except the withdrawal job, which looks two days back.
 */
package com.brasanor.tcbj.center.settlement.biz.scheduled;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyTaskTypeEnum;
import com.brasanor.tcbj.center.settlement.biz.config.SettlementVerifyConfig;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender;
import com.brasanor.tcbj.center.settlement.biz.constant.DingdingSender.SendDingDingMsgReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyBalanceDetailService;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyDealBillService;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyTaskService;
import com.brasanor.tcbj.center.settlement.biz.service.IVerifyTradeResultService;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class VerifyAccountScheduled {

    private final Logger logger = LoggerFactory.getLogger(getClass());
    /**
     * Lock key used only by verifyRecord; the other reconciliation jobs lock on keys taken from
     * VerifyTaskTypeEnum.
     */
    private final String RESULT_WFTPAY_LOCK = "RESULT_WFTPAY_LOCK";
    /**
     * Lock key used only by dealDuanKuanBill.
     */
    private final String JSD_DEAL_DUANKAUN = "JSD_DEAL_DUANKAUN";

    @Resource
    private DingdingSender dingdingSender;
    @Resource
    private IVerifyTradeResultService verifyTradeResultService;
    @Resource
    private ICacheService cacheService;
    @Resource
    private IVerifyBalanceDetailService verifyBalanceDetailService;
    /**
     * Supplies the phone lists that each job's failure alert is sent to.
     */
    @Resource
    private SettlementVerifyConfig settlementVerifyConfig;
    @Resource
    private IVerifyTaskService taskService;
    @Resource
    IVerifyDealBillService dealBillService;

    /**
     * 威富通支付流水对账
     */
    @Scheduled(cron = "${jobs.crons.verifyWftPay}")
    public void verifyWftPay() throws Exception {
        // A fresh request id for each run lets every log line written during that run be grouped
        // together.
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("定时任务开始-威富通支付流水对账-verifyWftPay");
        // Only a caller whose setIfAbsent returns true does the work; a concurrent trigger holding
        // no lock skips the service call and only writes the start and end log lines.
        boolean lockFlag = cacheService.setIfAbsent(VerifyTaskTypeEnum.WFT_PAY.getKey(), 1, 200);
        if (lockFlag) {
            try {
                logger.info("【对账】威富通支付流水对账定时器启动");
                // Reconciles the previous calendar day, as computed by getVerifyDate.
                verifyTradeResultService.verifyWftPay(getVerifyDate());
            }catch (Exception  e) {
                // 发送钉钉组警
                SendDingDingMsgReqDto msgReqDto = new SendDingDingMsgReqDto();
                msgReqDto.setRemindPhones(settlementVerifyConfig.getWftPayList());
                msgReqDto.setRemindType(1);
                msgReqDto.setSendMessage(this.getClass().getName() + ".verifyWftPay【威富通-支付流水对账定时任务执行失败】失败原因为：" + e.getMessage());
                dingdingSender.sendMessage(msgReqDto);
                logger.error("【威富通支付流水对账-verifyWftPay错误信息】：" + e.getMessage(),e);
                // Rethrowing after the alert propagates the failure to the Spring scheduler; the
                // end log line is then skipped, but finally still deletes the lock key.
                throw e;
            }finally {
                //处理完成后删除标识
                cacheService.delCache(VerifyTaskTypeEnum.WFT_PAY.getKey());
            }
        }
        logger.info("定时任务结束-威富通支付流水对账-verifyWftPay");
    }

    /**
     * 威富通退款流水对账
     */
    @Scheduled(cron = "${jobs.crons.verifyWftTuiKuanFlow}")
    public void verifyWftTuiKuanFlow() throws Exception {
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("定时任务开始-威富通退款流水对账-verifyWftTuiKuanFlow");
        // Each task type has its own key, so refund reconciliation can overlap a payment
        // reconciliation run but not another refund run.
        boolean lockFlag = cacheService.setIfAbsent(VerifyTaskTypeEnum.WFT_TUI_KUAN.getKey(), 1, 200);
        if (lockFlag) {
            try {
                logger.info("【威富通退款流水对账】威富通退款流水对账定时器启动");
                verifyTradeResultService.verifyWftTuiKuanFlow(getVerifyDate());
            }catch (Exception e) {
                // 发送钉钉组警
                SendDingDingMsgReqDto msgReqDto = new SendDingDingMsgReqDto();
                // Refund failures alert the tuikuan list rather than the payment list.
                msgReqDto.setRemindPhones(settlementVerifyConfig.getTuikuanList());
                msgReqDto.setRemindType(1);
                msgReqDto.setSendMessage(this.getClass().getName() + ".verifyWftTuiKuanFlow【威富通-退款流水对账定时任务执行失败】失败原因为：" + e.getMessage());
                dingdingSender.sendMessage(msgReqDto);
                logger.error("【威富通退款流水对账-verifyWftTuiKuanFlow错误信息】：",e);
                throw e;
            }finally {
                //处理完成后删除标识
                cacheService.delCache(VerifyTaskTypeEnum.WFT_TUI_KUAN.getKey());
            }
        }
        logger.info("定时任务结束-威富通退款流水对账-verifyWftTuiKuanFlow");
    }

    /**
     * 登记簿支付流水对账
     * @throws Exception
     */
    @Scheduled(cron = "${jobs.crons.verifyDjpPayFlow}")
    public void verifyDjpPayFlow() throws Exception {
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("定时任务开始-登记簿支付流水对账-verifyDjpPayFlow");
        // Register payment reconciliation is locked on the DJB_PAY key, independent of the WFT
        // jobs.
        boolean lockFlag = cacheService.setIfAbsent(VerifyTaskTypeEnum.DJB_PAY.getKey(), 1, 200);
        if (lockFlag) {
            try {
                logger.info("【对账】登记簿支付流水对账定时器启动");
                verifyTradeResultService.verifyDjpPayFlow(getVerifyDate());
            }catch (Exception e) {
                // 发送钉钉组警
                SendDingDingMsgReqDto msgReqDto = new SendDingDingMsgReqDto();
                msgReqDto.setRemindPhones(settlementVerifyConfig.getDjbPayList());
                msgReqDto.setRemindType(1);
                msgReqDto.setSendMessage(this.getClass().getName() + ".verifyDjpPayFlow【登记簿-支付流水对账定时任务执行失败】失败原因为：" + e.getMessage());
                dingdingSender.sendMessage(msgReqDto);
                logger.error("【登记簿支付流水对账-verifyDjpPayFlow错误信息】：",e);
                throw e;
            }finally {
                //处理完成后删除标识
                cacheService.delCache(VerifyTaskTypeEnum.DJB_PAY.getKey());
            }
        }
        logger.info("定时任务结束-登记簿流水对账-verifyDjpPayFlow");
    }

    /**
     * 登记薄提现流水对账
     */
    @Scheduled(cron = "${jobs.crons.verifyDjpTiXianFlow}")
    public void verifyDjpTiXianFlow() throws Exception {
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("定时任务开始-登记簿提现流水对账-verifyDjpTiXianFlow");
        boolean lockFlag = cacheService.setIfAbsent(VerifyTaskTypeEnum.DJB_TI_XIAN.getKey(), 1, 200);
        if (lockFlag) {
            try {
                logger.info("【对账】登记簿提现流水对账定时器启动");
                // Withdrawal flows are reconciled two days back instead of one. For example, a run
                // on the 3rd of a month checks the 1st, and Calendar.add rolls across month ends,
                // so a run on the 1st checks the previous month's second-to-last day.
                SimpleDateFormat  format = new SimpleDateFormat("yyyyMMdd");
                Calendar cad = Calendar.getInstance();
                cad.add(Calendar.DATE, -2);
                verifyTradeResultService.verifyDjpTiXianFlow(format.format(cad.getTime()));
            }catch (Exception e) {
                // 发送钉钉组警
                SendDingDingMsgReqDto msgReqDto = new SendDingDingMsgReqDto();
                msgReqDto.setRemindPhones(settlementVerifyConfig.getTixianList());
                msgReqDto.setRemindType(1);
                msgReqDto.setSendMessage(this.getClass().getName() + ".verifyDjpTiXianFlow【登记簿-提现流水对账定时任务执行失败】失败原因为：" + e.getMessage());
                dingdingSender.sendMessage(msgReqDto);
                logger.error("【登记簿提现流水对账-verifyDjpTiXianFlow错误信息】：",e);
                throw e;
            }finally {
                //处理完成后删除标识
                cacheService.delCache(VerifyTaskTypeEnum.DJB_TI_XIAN.getKey());
            }
        }
        logger.info("定时任务结束-登记簿提现流水对账-verifyDjpTiXianFlow");
    }

    /**
     * 登记簿钱包余额对账
     */
    @Scheduled(cron = "${jobs.crons.verifyBalanceDetail}")
    public void verifyBalanceDetail() {
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("定时任务开始-登记簿钱包余额对账-verifyBalanceDetail");
        // Wallet balance reconciliation is locked on the DJB_BALANCE key.
        boolean lockFlag = cacheService.setIfAbsent(VerifyTaskTypeEnum.DJB_BALANCE.getKey(), 1, 200);
        if (lockFlag) {
            try {
                logger.info("【登记簿钱包余额对账】登记簿钱包余额对账定时器启动");
                verifyBalanceDetailService.verifyBalanceDetail(getVerifyDate());
            }catch (Exception e) {
                // 发送钉钉组警
                SendDingDingMsgReqDto msgReqDto = new SendDingDingMsgReqDto();
                msgReqDto.setRemindPhones(settlementVerifyConfig.getQianbaoList());
                msgReqDto.setRemindType(1);
                msgReqDto.setSendMessage(this.getClass().getName() + ".verifyBalanceDetail【登记簿-钱包余额对账定时任务执行失败】失败原因为：" + e.getMessage());
                dingdingSender.sendMessage(msgReqDto);
                logger.error("【登记簿钱包余额对账-verifyBalanceDetail错误信息】：",e);
                // This method declares no checked exceptions, so Java's precise rethrow means only
                // unchecked exceptions from the service call can reach this point, and they
                // propagate unchanged.
                throw e;
            }finally {
                //处理完成后删除标识
                cacheService.delCache(VerifyTaskTypeEnum.DJB_BALANCE.getKey());
            }
        }
        logger.info("定时任务结束-登记簿钱包余额对账-verifyBalanceDetail");
    }

    /**
     * 定时生成对账帐单记录
     */
    @Scheduled(cron = "0 10 0 * * ?")
    public void verifyRecord() throws Exception {
        // Unlike the other jobs, the schedule is fixed in the annotation: the six-field Spring
        // cron fires at 00:10:00 every day.
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("定时任务开始-对账任务记录生成-verifyRecord");
        boolean lockFlag = cacheService.setIfAbsent(RESULT_WFTPAY_LOCK, 1, 200);
        if (lockFlag) {
            try {
                logger.info("【对账】对账任务记录生成定时器启动");
                // No date is passed; the task service itself decides which reconciliation records
                // to create.
                taskService.verifyRecord();
            }catch (Exception e) {
                // 发送钉钉组警
                SendDingDingMsgReqDto msgReqDto = new SendDingDingMsgReqDto();
                // Record-generation failures alert the WFT payment phone list.
                msgReqDto.setRemindPhones(settlementVerifyConfig.getWftPayList());
                msgReqDto.setRemindType(1);
                msgReqDto.setSendMessage(this.getClass().getName() + ".verifyRecord【对账记录定时任务执行失败】失败原因为：" + e.getMessage());
                dingdingSender.sendMessage(msgReqDto);
                logger.error("【对账任务记录生成-verifyRecord错误信息】：" + e.getMessage(), e);
                throw e;
            }finally {
                cacheService.delCache(RESULT_WFTPAY_LOCK);
            }
        }
        logger.info("定时任务结束-对账任务记录生成-verifyRecord");
    }

    /**
     * 定时处理短款结算单生成定时器
     */
    @Scheduled(cron = "${jobs.crons.dealDuanKuanBill}")
    public void dealDuanKuanBill() {
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("定时任务开始-结算单处理短款-dealDuanKuanBill");
        boolean lockFlag = cacheService.setIfAbsent(JSD_DEAL_DUANKAUN, 1, 200);
        if (lockFlag) {
            try {
                logger.info("【结算单处理短款】结算单处理短款定时器启动");
                // Takes no date argument; the bill service selects the short-payment bills to
                // handle.
                dealBillService.dealDuanKuanBill();
            }catch (Exception e) {
                // 发送钉钉组警
                SendDingDingMsgReqDto msgReqDto = new SendDingDingMsgReqDto();
                // Short-payment failures alert the wallet balance (qianbao) list.
                msgReqDto.setRemindPhones(settlementVerifyConfig.getQianbaoList());
                msgReqDto.setRemindType(1);
                msgReqDto.setSendMessage(this.getClass().getName() + ".dealDuanKuanBill【结算单-处理短款定时任务执行失败】失败原因为：" + e.getMessage());
                dingdingSender.sendMessage(msgReqDto);
                logger.error("【结算单处理短款-dealDuanKuanBill错误信息】：",e);
                throw e;
            }finally {
                //处理完成后删除标识
                cacheService.delCache(JSD_DEAL_DUANKAUN);
            }
        }
        logger.info("定时任务结束-结算单处理短款-dealDuanKuanBill");
    }

    /**
     * 获取要对账的日期
     */
    private String getVerifyDate() {
        SimpleDateFormat  format = new SimpleDateFormat("yyyyMMdd");
        // Uses the JVM default time zone, so "yesterday" depends on the server clock.
        // Calendar.add(DATE, -1) on the 1st of a month yields the last day of the previous month,
        // formatted as yyyyMMdd.
        Calendar cad = Calendar.getInstance();
        cad.add(Calendar.DATE, -1);
        return format.format(cad.getTime());
    }

    /**
     * 登记簿流水获取3天的对账日期
     */
    @Deprecated
    private List<String> getVerifyDateList(Integer taskType){
        // Builds three consecutive dates, newest first. Ordinary task types get one, two and three
        // days back. For DJB_TI_XIAN the start moves one more day back, giving two, three and four
        // days back, which matches the two-day offset in verifyDjpTiXianFlow.
        List<String> verifyDateList = new ArrayList<>();
        DateTimeFormatter dFromer =  DateTimeFormatter.ofPattern("yyyyMMdd");
        LocalDate today = LocalDate.now();
        if(VerifyTaskTypeEnum.DJB_TI_XIAN.getCode().equals(taskType)){//对提现流水多对一天的账
            today = today.plusDays(-1);
        }
        // Each pass steps back one day before formatting, so today itself is never in the list.
        for(int i = 0; i < 3; i++){
            today = today.plusDays(-1);
            verifyDateList.add(today.format(dFromer));
        }
        return verifyDateList;
    }
}
