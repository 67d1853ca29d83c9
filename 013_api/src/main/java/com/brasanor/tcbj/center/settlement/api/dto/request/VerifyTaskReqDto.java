/*
 * Carries one reconciliation task between the API caller and the settlement service. It holds the
 * task's date and type, the task counts from the platform side and the bank side, the outcome
 * tallies, the reconciliation file name, the status and the number of runs, plus a begin/end date
 * pair for range queries. Every field is a plain property with a getter and a setter, and nothing
 * is computed or checked here. Because every field is a boxed number or a String, a field that was
 * never set reads back as null rather than zero.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Extends RequestDto, so this object travels as a request wherever that base type is expected.
 */
@ApiModel(value = "VerifyTaskReqDto", description = "对账任务表Eo对象")
public class VerifyTaskReqDto extends RequestDto{

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * The reconciliation date is kept as a String, so its format is set by whoever fills it. It is
     * separate from the begin/end range fields further down.
     */
    @ApiModelProperty(name = "verifyDate", value = "对账日期")
    private String verifyDate;

    /**
     * Values come from the VerifyTaskType dropdown options. No mapping of the integer is done in
     * this class.
     */
    @ApiModelProperty(name = "verifyType", value = "取VerifyTaskType下拉值")
    private Integer verifyType;

    /**
     * The platform-side task count is stored independently of citicVerifyNum, the bank-side count.
     * Nothing here compares the two.
     */
    @ApiModelProperty(name = "zhongtaiVerifyNum", value = "中台任务数")
    private Integer zhongtaiVerifyNum;

    @ApiModelProperty(name = "citicVerifyNum", value = "银行任务数")
    private Integer citicVerifyNum;

    @ApiModelProperty(name = "successNum", value = "对账成功数")
    private Integer successNum;

    @ApiModelProperty(name = "failNum", value = "对账失败数")
    private Integer failNum;

    /**
     * Per the annotation, this is the only difference count shown for the wallet-balance
     * reconciliation type.
     */
    @ApiModelProperty(name = "diffBalanceNum", value = "金额不一致数（钱包余额对账类型只提现该字段）")
    private Integer diffBalanceNum;

    @ApiModelProperty(name = "diffStatusNum", value = "状态不一致数")
    private Integer diffStatusNum;

    /**
     * longNum and shortNum tally surplus entries and shortage entries separately from the amount
     * and status mismatch counts.
     */
    @ApiModelProperty(name = "longNum", value = "长款数")
    private Integer longNum;

    @ApiModelProperty(name = "shortNum", value = "短款数")
    private Integer shortNum;

    /**
     * Counts failed reconciliations not yet handled, as distinct from failNum, which counts all
     * failures.
     */
    @ApiModelProperty(name = "failDealNum", value = "对账失败-未处理数")
    private Integer failDealNum;

    @ApiModelProperty(name = "verifyFile", value = "对账文件名")
    private String verifyFile;

    /**
     * Codes are 1 aborted on error, 2 success, 3 failed and pending, and 4 failed and handled. The
     * value is stored as a raw Integer, so any other number passes through unchanged.
     */
    @ApiModelProperty(name = "taskStatus", value = "任务状态：1、对账错误终止 2、对账成功 3、对账失败-待处理 4、对账失败-已处理")
    private Integer taskStatus;

    /**
     * Number of processing runs this task has gone through.
     */
    @ApiModelProperty(name = "taskNum", value = "任务处理进行次数")
    private Integer taskNum;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * This getter refers to a field declared further down, which Java allows because field order
     * does not matter for instance members.
     */
    public String getVerifyDateBegin() {
        return verifyDateBegin;
    }

    public void setVerifyDateBegin(String verifyDateBegin) {
        this.verifyDateBegin = verifyDateBegin;
    }

    public String getVerifyDateEnd() {
        return verifyDateEnd;
    }

    /**
     * verifyDateBegin and verifyDateEnd bound a date range for queries. Both are plain strings,
     * and nothing in this class orders them or relates them to verifyDate.
     */
    @ApiModelProperty(name = "verifyDateBegin", value = "对账开始日期")
    private String verifyDateBegin;

    @ApiModelProperty(name = "verifyDateEnd", value = "对账结束日期")
    private String verifyDateEnd;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setVerifyDate(String verifyDate) {
        this.verifyDate = verifyDate;
    }

    public String getVerifyDate() {
        return verifyDate;
    }

    public void setVerifyType(Integer verifyType) {
        this.verifyType = verifyType;
    }

    public Integer getVerifyType() {
        return verifyType;
    }

    public void setZhongtaiVerifyNum(Integer zhongtaiVerifyNum) {
        this.zhongtaiVerifyNum = zhongtaiVerifyNum;
    }

    public Integer getZhongtaiVerifyNum() {
        return zhongtaiVerifyNum;
    }

    public void setCiticVerifyNum(Integer citicVerifyNum) {
        this.citicVerifyNum = citicVerifyNum;
    }

    public Integer getCiticVerifyNum() {
        return citicVerifyNum;
    }

    public void setSuccessNum(Integer successNum) {
        this.successNum = successNum;
    }

    public Integer getSuccessNum() {
        return successNum;
    }

    public void setFailNum(Integer failNum) {
        this.failNum = failNum;
    }

    public Integer getFailNum() {
        return failNum;
    }

    public void setDiffBalanceNum(Integer diffBalanceNum) {
        this.diffBalanceNum = diffBalanceNum;
    }

    public Integer getDiffBalanceNum() {
        return diffBalanceNum;
    }

    public void setDiffStatusNum(Integer diffStatusNum) {
        this.diffStatusNum = diffStatusNum;
    }

    public Integer getDiffStatusNum() {
        return diffStatusNum;
    }

    public void setLongNum(Integer longNum) {
        this.longNum = longNum;
    }

    public Integer getLongNum() {
        return longNum;
    }

    public void setShortNum(Integer shortNum) {
        this.shortNum = shortNum;
    }

    public Integer getShortNum() {
        return shortNum;
    }

    public void setFailDealNum(Integer failDealNum) {
        this.failDealNum = failDealNum;
    }

    public Integer getFailDealNum() {
        return failDealNum;
    }

    public void setVerifyFile(String verifyFile) {
        this.verifyFile = verifyFile;
    }

    public String getVerifyFile() {
        return verifyFile;
    }

    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }

    public Integer getTaskStatus() {
        return taskStatus;
    }

    public void setTaskNum(Integer taskNum) {
        this.taskNum = taskNum;
    }

    public Integer getTaskNum() {
        return taskNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The setter for the range end sits at the bottom of the class, apart from its getter.
     */
    public void setVerifyDateEnd(String verifyDateEnd) {
        this.verifyDateEnd = verifyDateEnd;
    }
}
