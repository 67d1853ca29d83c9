/*
 * Holds one row of pending-inspection release data for a cargo batch: inventory quantities,
 * inspection-stage quantities, release progress, quality-report details, overdue flags, production
 * order and closing data. The class performs no calculation or validation. Each field is filled
 * through its setter by the code that builds the response and read back through the matching
 * getter, with the Swagger annotations supplying the API model descriptions. Values that look
 * derived, such as available stock or the difference fields, are stored exactly as set, so the
 * producer must keep them consistent with their inputs. Every field except preemptSumNum and
 * notReleaseSum starts as null.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 待检放行返回对象
 *
 */
@ApiModel(value="InspectionReleaseLogicInventoryRespDto", description="待检放行返回对象")
public class InspectionReleaseLogicInventoryRespDto extends BaseRespDto{

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * This is the only field with no ApiModelProperty annotation, so it has no description in the
     * annotated API model; otherwise it is read and written through its getter and setter like the
     * rest.
     */
    private String inspectionReleaseNo;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "specification", value = "货品规格")
    private String specification;

    @ApiModelProperty(name = "batch", value = "货品批次")
    private String batch;

    /**
     * Balance, preempt and available are three independent fields and nothing here derives
     * available from the other two, so a row with balance 100 and preempt 30 shows available as
     * null until a caller sets it, for example to 70.
     */
    @ApiModelProperty(name = "balance", value = "即时库存")
    private BigDecimal balance;

    @ApiModelProperty(name = "preempt", value = "预占库存")
    private BigDecimal preempt;

    @ApiModelProperty(name = "available", value = "可用库存")
    private BigDecimal available;

    @ApiModelProperty(name = "statusName", value = "状态名称")
    private String statusName;

    /**
     * This numeric status code is paired with the display text in statusName, but the class does
     * not map one to the other, so both must be set together or they may disagree.
     */
    @ApiModelProperty(name = "status", value = "状态编码")
    private Integer status;

    /**
     * Unlike status, the task status code is a String, and its display text is kept separately in
     * taskStatusName with no mapping between the two here.
     */
    @ApiModelProperty(name = "taskStatus", value = "任务状态")
    private String taskStatus;

    @ApiModelProperty(name = "taskStatusName", value = "任务状态名称")
    private String taskStatusName;

    @ApiModelProperty(name = "tag", value = "标签")
    private String tag;

    /**
     * This Long is described as the label id and sits beside the label text in tag, with no link
     * enforced between them.
     */
    @ApiModelProperty(name = "colourId", value = "标签id")
    private Long colourId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The four inspection quantities for in, in stock, in transit and out are stored side by side,
     * and no sum or balance rule ties them together.
     */
    @ApiModelProperty(name = "inspectionInNum", value = "待检入库数量")
    private BigDecimal inspectionInNum;

    @ApiModelProperty(name = "inspectionBalanceNum", value = "待检在库数量")
    private BigDecimal inspectionBalanceNum;

    @ApiModelProperty(name = "inspectionIntransitNum", value = "待检在途数量")
    private BigDecimal inspectionIntransitNum;

    @ApiModelProperty(name = "inspectionOutNum", value = "待检出库数量")
    private BigDecimal inspectionOutNum;

    @ApiModelProperty(name = "planReleaseNum", value = "计划放行数量")
    private BigDecimal planReleaseNum;

    /**
     * This field carries the same API description as planReleaseNum, so the generated docs label
     * both alike even though they are separate fields, set and read independently.
     */
    @ApiModelProperty(name = "planTargetReleaseNum", value = "计划放行数量")
    private BigDecimal planTargetReleaseNum;

    @ApiModelProperty(name = "releaseNum", value = "放行数量")
    private BigDecimal releaseNum;

    /**
     * The difference is stored as given and is not computed here from inspectionBalanceNum or
     * planReleaseNum, so its sign and meaning come entirely from the producer.
     */
    @ApiModelProperty(name = "balanceDiffPlanNum", value = "在库与计划差异")
    private BigDecimal balanceDiffPlanNum;

    @ApiModelProperty(name = "reportUrl", value = "质检报告")
    private String reportUrl;

    @ApiModelProperty(name = "reportResult", value = "报告结果")
    private String reportResult;

    /**
     * reportTime is a Date, while reportPlanTime, reportAcceptTime, reportSubmitTime and
     * firstInStockTime are Strings. Those four arrive in whatever text format the producer chose
     * and are never parsed here.
     */
    @ApiModelProperty(name = "reportTime", value = "报告出示时间")
    private Date reportTime;

    @ApiModelProperty(name = "reportPlanTime", value = "预计出报告时间")
    private String reportPlanTime;

    @ApiModelProperty(name = "reportAcceptTime", value = "质检受理时间")
    private String reportAcceptTime;

    @ApiModelProperty(name = "reportSubmitTime", value = "质检提单时间")
    private String reportSubmitTime;

    @ApiModelProperty(name = "firstInStockTime", value = "初次入库时间")
    private String firstInStockTime;

    /**
     * The overdue flags and batchUnfair are Boolean wrappers, so each can be null as well as true
     * or false. Unboxing a null one into a boolean throws NullPointerException.
     */
    @ApiModelProperty(name = "over2DaysNotSubmit", value = "超2天未提单")
    private Boolean over2DaysNotSubmit;

    @ApiModelProperty(name = "over7DaysNotReport", value = "超7天未出报告")
    private Boolean over7DaysNotReport;

    @ApiModelProperty(name = "over3DaysNotRelease", value = "超3天未放行")
    private Boolean over3DaysNotRelease;

    @ApiModelProperty(name = "batchUnfair", value = "批次倒挂")
    private Boolean batchUnfair;

    @ApiModelProperty(name = "releaseTime", value = "放行时间")
    private Date releaseTime;

    @ApiModelProperty(name = "releasePerson", value = "放行人")
    private String releasePerson;

    /**
     * The in-progress, finished and total release quantities are independent fields, and
     * totalReleaseNum is not recomputed from the other two.
     */
    @ApiModelProperty(name = "ingReleaseNum", value = "放行中的数量")
    private BigDecimal ingReleaseNum;

    @ApiModelProperty(name = "endReleaseNum", value = "已放行的数量")
    private BigDecimal endReleaseNum;

    @ApiModelProperty(name = "totalReleaseNum", value = "总放行的数量")
    private BigDecimal totalReleaseNum;

    @ApiModelProperty(name = "planReleaseNumDiffIn", value = "计划与入库差异")
    private BigDecimal planReleaseNumDiffIn;

    @ApiModelProperty(name = "planReleaseNumDiffEndRelease", value = "计划与实际差异")
    private BigDecimal planReleaseNumDiffEndRelease;

    /**
     * Only this field and notReleaseSum start at BigDecimal.ZERO. On a fresh instance
     * getPreemptSumNum returns 0 while getPreempt returns null.
     */
    @ApiModelProperty(name = "preemptSumNum", value = "预占数")
    private BigDecimal preemptSumNum = BigDecimal.ZERO;

    @ApiModelProperty(name = "notReleaseSum", value = "无需放行数")
    private BigDecimal notReleaseSum = BigDecimal.ZERO;

    @ApiModelProperty(name = "productOrderNo", value = "生产订单号")
    private String productOrderNo;

    /**
     * The closing flag is a String holding the text codes "0" or "1" from its description, not a
     * number or Boolean, so any comparison must be made on the text.
     */
    @ApiModelProperty(name = "closedFlag", value = "关单，0：未关单，1已关单")
    private String closedFlag;

    @ApiModelProperty(name = "closedTime", value = "关单时间")
    private Date closedTime;

    /**
     * Getters hand back the stored reference. For the Date fields reportTime, releaseTime and
     * closedTime, a caller who changes the returned Date also changes this object's value.
     */
    public String getCargoCode() {
        return cargoCode;
    }

    public String getInspectionReleaseNo() {
        return inspectionReleaseNo;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getSpecification() {
        return specification;
    }

    public String getBatch() {
        return batch;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getPreempt() {
        return preempt;
    }

    public BigDecimal getAvailable() {
        return available;
    }

    public String getStatusName() {
        return statusName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public String getTag() {
        return tag;
    }

    public Long getColourId() {
        return colourId;
    }

    public String getRemark() {
        return remark;
    }

    public BigDecimal getInspectionInNum() {
        return inspectionInNum;
    }

    public BigDecimal getInspectionBalanceNum() {
        return inspectionBalanceNum;
    }

    public BigDecimal getInspectionIntransitNum() {
        return inspectionIntransitNum;
    }

    public BigDecimal getInspectionOutNum() {
        return inspectionOutNum;
    }

    public BigDecimal getPlanReleaseNum() {
        return planReleaseNum;
    }

    public BigDecimal getPlanTargetReleaseNum() {
        return planTargetReleaseNum;
    }

    public BigDecimal getReleaseNum() {
        return releaseNum;
    }

    public BigDecimal getBalanceDiffPlanNum() {
        return balanceDiffPlanNum;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getReportResult() {
        return reportResult;
    }

    public Date getReportTime() {
        return reportTime;
    }

    public String getReportPlanTime() {
        return reportPlanTime;
    }

    public String getReportAcceptTime() {
        return reportAcceptTime;
    }

    public String getReportSubmitTime() {
        return reportSubmitTime;
    }

    public String getFirstInStockTime() {
        return firstInStockTime;
    }

    public Boolean getOver2DaysNotSubmit() {
        return over2DaysNotSubmit;
    }

    public Boolean getOver7DaysNotReport() {
        return over7DaysNotReport;
    }

    public Boolean getOver3DaysNotRelease() {
        return over3DaysNotRelease;
    }

    public Boolean getBatchUnfair() {
        return batchUnfair;
    }

    public Date getReleaseTime() {
        return releaseTime;
    }

    public String getReleasePerson() {
        return releasePerson;
    }

    public BigDecimal getIngReleaseNum() {
        return ingReleaseNum;
    }

    public BigDecimal getEndReleaseNum() {
        return endReleaseNum;
    }

    public BigDecimal getTotalReleaseNum() {
        return totalReleaseNum;
    }

    public BigDecimal getPlanReleaseNumDiffIn() {
        return planReleaseNumDiffIn;
    }

    public BigDecimal getPlanReleaseNumDiffEndRelease() {
        return planReleaseNumDiffEndRelease;
    }

    public BigDecimal getPreemptSumNum() {
        return preemptSumNum;
    }

    public BigDecimal getNotReleaseSum() {
        return notReleaseSum;
    }

    public String getProductOrderNo() {
        return productOrderNo;
    }

    public String getClosedFlag() {
        return closedFlag;
    }

    public Date getClosedTime() {
        return closedTime;
    }

    /**
     * Setters assign the argument as is, with no null check, range check or copy; the final
     * modifier only stops the parameter from being reassigned inside the method.
     */
    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setInspectionReleaseNo(final String inspectionReleaseNo) {
        this.inspectionReleaseNo = inspectionReleaseNo;
    }

    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    public void setSpecification(final String specification) {
        this.specification = specification;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setBalance(final BigDecimal balance) {
        this.balance = balance;
    }

    public void setPreempt(final BigDecimal preempt) {
        this.preempt = preempt;
    }

    public void setAvailable(final BigDecimal available) {
        this.available = available;
    }

    public void setStatusName(final String statusName) {
        this.statusName = statusName;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setTaskStatus(final String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskStatusName(final String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public void setColourId(final Long colourId) {
        this.colourId = colourId;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setInspectionInNum(final BigDecimal inspectionInNum) {
        this.inspectionInNum = inspectionInNum;
    }

    public void setInspectionBalanceNum(final BigDecimal inspectionBalanceNum) {
        this.inspectionBalanceNum = inspectionBalanceNum;
    }

    public void setInspectionIntransitNum(final BigDecimal inspectionIntransitNum) {
        this.inspectionIntransitNum = inspectionIntransitNum;
    }

    public void setInspectionOutNum(final BigDecimal inspectionOutNum) {
        this.inspectionOutNum = inspectionOutNum;
    }

    public void setPlanReleaseNum(final BigDecimal planReleaseNum) {
        this.planReleaseNum = planReleaseNum;
    }

    public void setPlanTargetReleaseNum(final BigDecimal planTargetReleaseNum) {
        this.planTargetReleaseNum = planTargetReleaseNum;
    }

    public void setReleaseNum(final BigDecimal releaseNum) {
        this.releaseNum = releaseNum;
    }

    public void setBalanceDiffPlanNum(final BigDecimal balanceDiffPlanNum) {
        this.balanceDiffPlanNum = balanceDiffPlanNum;
    }

    public void setReportUrl(final String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setReportResult(final String reportResult) {
        this.reportResult = reportResult;
    }

    public void setReportTime(final Date reportTime) {
        this.reportTime = reportTime;
    }

    public void setReportPlanTime(final String reportPlanTime) {
        this.reportPlanTime = reportPlanTime;
    }

    public void setReportAcceptTime(final String reportAcceptTime) {
        this.reportAcceptTime = reportAcceptTime;
    }

    public void setReportSubmitTime(final String reportSubmitTime) {
        this.reportSubmitTime = reportSubmitTime;
    }

    public void setFirstInStockTime(final String firstInStockTime) {
        this.firstInStockTime = firstInStockTime;
    }

    public void setOver2DaysNotSubmit(final Boolean over2DaysNotSubmit) {
        this.over2DaysNotSubmit = over2DaysNotSubmit;
    }

    public void setOver7DaysNotReport(final Boolean over7DaysNotReport) {
        this.over7DaysNotReport = over7DaysNotReport;
    }

    public void setOver3DaysNotRelease(final Boolean over3DaysNotRelease) {
        this.over3DaysNotRelease = over3DaysNotRelease;
    }

    public void setBatchUnfair(final Boolean batchUnfair) {
        this.batchUnfair = batchUnfair;
    }

    public void setReleaseTime(final Date releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setReleasePerson(final String releasePerson) {
        this.releasePerson = releasePerson;
    }

    public void setIngReleaseNum(final BigDecimal ingReleaseNum) {
        this.ingReleaseNum = ingReleaseNum;
    }

    public void setEndReleaseNum(final BigDecimal endReleaseNum) {
        this.endReleaseNum = endReleaseNum;
    }

    public void setTotalReleaseNum(final BigDecimal totalReleaseNum) {
        this.totalReleaseNum = totalReleaseNum;
    }

    public void setPlanReleaseNumDiffIn(final BigDecimal planReleaseNumDiffIn) {
        this.planReleaseNumDiffIn = planReleaseNumDiffIn;
    }

    public void setPlanReleaseNumDiffEndRelease(final BigDecimal planReleaseNumDiffEndRelease) {
        this.planReleaseNumDiffEndRelease = planReleaseNumDiffEndRelease;
    }

    /**
     * Passing null here replaces the ZERO default, after which getPreemptSumNum returns null like
     * the other quantity fields; setNotReleaseSum behaves the same way.
     */
    public void setPreemptSumNum(final BigDecimal preemptSumNum) {
        this.preemptSumNum = preemptSumNum;
    }

    public void setNotReleaseSum(final BigDecimal notReleaseSum) {
        this.notReleaseSum = notReleaseSum;
    }

    public void setProductOrderNo(final String productOrderNo) {
        this.productOrderNo = productOrderNo;
    }

    public void setClosedFlag(final String closedFlag) {
        this.closedFlag = closedFlag;
    }

    public void setClosedTime(final Date closedTime) {
        this.closedTime = closedTime;
    }
}
