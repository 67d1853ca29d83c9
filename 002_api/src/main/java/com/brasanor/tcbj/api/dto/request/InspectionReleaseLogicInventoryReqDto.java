/*
 * Holds the fields of a paged request for inspection-release inventory records. It is a plain bean
 * with one getter and one setter per field and no logic of its own. Every field is a nullable
 * wrapper or reference type, so an unset value reads back as null and no field has a default.
 * Single values sit beside list forms of similar data (cargoCode and cargoCodes, batch and
 * batches, status and statusList), and the class does nothing to keep each pair in step.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Extends BasePageDto, so instances also carry whatever that base class declares. The Swagger
 * annotations here only describe fields for the API docs and do not check input.
 */
@ApiModel(value = "InspectionReleaseLogicInventoryReqDto", description = "待检放行请求对象")
public class InspectionReleaseLogicInventoryReqDto extends BasePageDto {
    private String tab;
    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode",value = "货品编码")
    private String cargoCode;
    /**
     * Held separately from cargoCode, and setting one leaves the other untouched, so a reader of
     * this object may find both filled, either one, or neither.
     */
    private List<String> cargoCodes;
    /**
     * 货品名称
     */
    @ApiModelProperty(name = "cargoName",value = "货品名称")
    private String cargoName;
    /**
     * 货品规格
     */
    @ApiModelProperty(name = "specification",value = "货品规格")
    private String specification;
    /**
     * 货品批次
     */
    @ApiModelProperty(name = "batch",value = "货品批次")
    private String batch;
    /**
     * batches stores the caller's list itself, not a copy, and getBatches hands back that same
     * reference. Changes the caller makes to the list after setting it show through here.
     */
    private List<String> batches;
    /**
     * 标签
     */
    @ApiModelProperty(name = "tag",value = "标签")
    private List<String> tag;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;
    /**
     * 报告结果
     */
    @ApiModelProperty(name = "reportResult",value = "报告结果")
    private String reportResult;
    /**
     * 在库与计划差异
     */
    @ApiModelProperty(name = "balanceDiffPlanNum",value = "在库与计划差异")
    private BigDecimal balanceDiffPlanNum;
    /**
     * 状态编码
     */
    @ApiModelProperty(name = "status",value = "状态编码")
    private Integer status;

    /**
     * 任务状态编码
     */
    @ApiModelProperty(name = "taskStatus",value = "任务状态编码")
    private String taskStatus;
    /**
     * An Integer list beside the single Integer status. A null list and an empty list are
     * different values, and the bean keeps whichever one it was given.
     */
    private List<Integer> statusList;

    /**
     * 超2天未提单
     */
    @ApiModelProperty(name = "over2DaysNotSubmit",value = "超2天未提单")
    private Boolean over2DaysNotSubmit;
    /**
     * 超7天未出报告
     */
    @ApiModelProperty(name = "over7DaysNotReport",value = "超7天未出报告")
    private Boolean over7DaysNotReport;
    /**
     * 超3天未放行
     */
    @ApiModelProperty(name = "over3DaysNotRelease",value = "超3天未放行")
    private Boolean over3DaysNotRelease;
    /**
     * 待检放行单编号
     */
    private String inspectionReleaseNo;
    /**
     * 质检报告
     */
    private Date reportBeginTime;
    /**
     * The 质检报告 Javadoc above attaches only to reportBeginTime; reportEndTime is the matching end.
     * Nothing here checks that the begin time comes before the end time.
     */
    private Date reportEndTime;
    private Date releaseBeginTime;
    /**
     * The accessors getReleaseEndTIme and setReleaseEndTIme keep the capital I, so under JavaBeans
     * naming the property is releaseEndTIme. A JSON key spelled releaseEndTime would not map to
     * this field.
     */
    private Date releaseEndTIme;
    /**
     * 数量差异
     */
    private Boolean balanceGtPlan;
    /**
     * These flags, like balanceGtPlan above, are Boolean wrappers with three states: null, true
     * and false. Code that tests one with if (flag) unboxes it and throws NullPointerException
     * when the flag was never set.
     */
    private Boolean balanceLtPlan;
    private Boolean releaseDiff;
    private Boolean batchUnfair;
    private Boolean planReleaseNumDiffIn;
    private Boolean planReleaseNumDiffEndRelease;
    public String getTab() {
        return tab;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public List<String> getCargoCodes() {
        return cargoCodes;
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

    public List<String> getBatches() {
        return batches;
    }

    /**
     * getTag returns the stored list reference, so a caller that adds to or clears the returned
     * list changes this request's tag value as well.
     */
    public List<String> getTag() {
        return tag;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportResult() {
        return reportResult;
    }

    public BigDecimal getBalanceDiffPlanNum() {
        return balanceDiffPlanNum;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public List<Integer> getStatusList() {
        return statusList;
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

    public String getInspectionReleaseNo() {
        return inspectionReleaseNo;
    }

    public Date getReportBeginTime() {
        return reportBeginTime;
    }

    public Date getReportEndTime() {
        return reportEndTime;
    }

    public Date getReleaseBeginTime() {
        return releaseBeginTime;
    }

    /**
     * Returns null unless setReleaseEndTIme was called, because the field has no initial value.
     */
    public Date getReleaseEndTIme() {
        return releaseEndTIme;
    }

    public Boolean getBalanceGtPlan() {
        return balanceGtPlan;
    }

    public Boolean getBalanceLtPlan() {
        return balanceLtPlan;
    }

    public Boolean getReleaseDiff() {
        return releaseDiff;
    }

    public Boolean getBatchUnfair() {
        return batchUnfair;
    }

    public Boolean getPlanReleaseNumDiffIn() {
        return planReleaseNumDiffIn;
    }

    public Boolean getPlanReleaseNumDiffEndRelease() {
        return planReleaseNumDiffEndRelease;
    }

    /**
     * Like every setter in this class, setTab assigns its argument directly, including null or an
     * empty string, with no trimming or validation.
     */
    public void setTab(final String tab) {
        this.tab = tab;
    }

    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setCargoCodes(final List<String> cargoCodes) {
        this.cargoCodes = cargoCodes;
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

    public void setBatches(final List<String> batches) {
        this.batches = batches;
    }

    public void setTag(final List<String> tag) {
        this.tag = tag;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setReportResult(final String reportResult) {
        this.reportResult = reportResult;
    }

    public void setBalanceDiffPlanNum(final BigDecimal balanceDiffPlanNum) {
        this.balanceDiffPlanNum = balanceDiffPlanNum;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setTaskStatus(final String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setStatusList(final List<Integer> statusList) {
        this.statusList = statusList;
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

    public void setInspectionReleaseNo(final String inspectionReleaseNo) {
        this.inspectionReleaseNo = inspectionReleaseNo;
    }

    public void setReportBeginTime(final Date reportBeginTime) {
        this.reportBeginTime = reportBeginTime;
    }

    public void setReportEndTime(final Date reportEndTime) {
        this.reportEndTime = reportEndTime;
    }

    public void setReleaseBeginTime(final Date releaseBeginTime) {
        this.releaseBeginTime = releaseBeginTime;
    }

    public void setReleaseEndTIme(final Date releaseEndTIme) {
        this.releaseEndTIme = releaseEndTIme;
    }

    public void setBalanceGtPlan(final Boolean balanceGtPlan) {
        this.balanceGtPlan = balanceGtPlan;
    }

    public void setBalanceLtPlan(final Boolean balanceLtPlan) {
        this.balanceLtPlan = balanceLtPlan;
    }

    public void setReleaseDiff(final Boolean releaseDiff) {
        this.releaseDiff = releaseDiff;
    }

    public void setBatchUnfair(final Boolean batchUnfair) {
        this.batchUnfair = batchUnfair;
    }

    public void setPlanReleaseNumDiffIn(final Boolean planReleaseNumDiffIn) {
        this.planReleaseNumDiffIn = planReleaseNumDiffIn;
    }

    /**
     * The last setter follows the same rule as the rest: it stores the Boolean exactly as passed,
     * so a null argument clears any earlier true or false.
     */
    public void setPlanReleaseNumDiffEndRelease(final Boolean planReleaseNumDiffEndRelease) {
        this.planReleaseNumDiffEndRelease = planReleaseNumDiffEndRelease;
    }
}
