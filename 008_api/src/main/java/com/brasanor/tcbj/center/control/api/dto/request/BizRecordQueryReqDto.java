/*
 * Holds the filters for querying the ledger of gift-quota changes: the kind of change (amountWay),
 * the rule, the customer and organisation, and a time window given either by a preset (dateType)
 * or by startTime and endTime. It also carries paging through pageNo and pageSize. The accessors
 * only store and return values. How a preset such as the last 7 days becomes dates, and whether
 * the explicit times are read when dateType is not 3, is left to the code that uses this DTO.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 赠品额度明细中流水查询
 */
@ApiModel(value = "BizRecordQueryReqDto", description = "赠品额度明细中流水查询")
public class BizRecordQueryReqDto extends RequestDto{
    /**
     * 赠品额度变更方式:0:全部类型1:订单发货;2-下单发放;3-发放退回;4-订单扣减;5-订单退回;6-未用收回;7-退货扣减;8-预支发放;9-预支归还;10-人工导入
     */
    @ApiModelProperty(name = "amountWay", value = "赠品额度变更方式:0:全部类型1:订单发货;2-下单发放;3-发放退回;4-订单扣减;5-订单退回;6-未用收回;7-退货扣减;8-预支发放;9-预支归还;10-人工导入")
    private Integer amountWay;
    /**
     * 规则id
     */
    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;
    /**
     * 时间类型：0-全部时间 ，1-最近7天 ，2-最近30天, 3-自定义
     */
    @ApiModelProperty(name = "dateType", value = "时间类型：0-全部时间 ，1-最近7天 ，2-最近30天, 3-自定义")
    private Integer dateType;
    /**
     * 开始时间
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;
    /**
     * 结束时间
     */
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;
    /**
     * 起始页
     */
    @ApiModelProperty(name = "pageNo", value = "起始页")
    private Integer pageNo;
    /**
     * 结束页
     */
    @ApiModelProperty(name = "pageSize", value = "结束页")
    private Integer pageSize;
    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * 0 is described as all kinds and 1 through 10 as specific ways of change; any other Integer,
     * or null, is stored too.
     */
    public void setAmountWay(final Integer amountWay) {
        this.amountWay = amountWay;
    }

    public void setRuleId(final Long ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * By its description, 0 means all time, 1 the last 7 days and 2 the last 30 days, while 3
     * selects the custom window held in startTime and endTime.
     */
    public void setDateType(final Integer dateType) {
        this.dateType = dateType;
    }

    public void setStartTime(final Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final Date endTime) {
        this.endTime = endTime;
    }

    public void setPageNo(final Integer pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * No bounds are checked here; zero or a negative size is stored as given.
     */
    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public Integer getAmountWay() {
        return amountWay;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public Integer getDateType() {
        return dateType;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public Long getOrgId() {
        return orgId;
    }
}
