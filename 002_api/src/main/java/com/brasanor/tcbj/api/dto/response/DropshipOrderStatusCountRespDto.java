/*
 * Carries dropship order counts for each status back to API callers as a plain bean. Each count
 * sits in its own boxed Integer field, read and written only through its matching getter and
 * setter, and Swagger annotations describe each field in the generated API docs. No count is
 * computed here: whoever fills the object sets each field on its own.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Every field is an Integer rather than an int, so a count that was never set reads back as null,
 * not 0. Callers that sum or display counts must handle null.
 */
@ApiModel(value = "DropshipOrderStatusCountRespDto", description = "一件代发订单状态统计结果")
public class DropshipOrderStatusCountRespDto {
    /**
     * 全部订单数
     */
    @ApiModelProperty(name = "allCount", value = "全部订单数")
    private Integer allCount;

    /**
     * 草稿订单数
     */
    @ApiModelProperty(name = "draftCount", value = "草稿订单数")
    private Integer draftCount;

    /**
     * 待检查订单数
     */
    @ApiModelProperty(name = "waitCheckCount", value = "待检查订单数")
    private Integer waitCheckCount;

    /**
     * 待财务审核订单数
     */
    @ApiModelProperty(name = "waitFinanceAuditCount", value = "待财务审核订单数")
    private Integer waitFinanceAuditCount;

    /**
     * 待营销云审核订单数
     */
    @ApiModelProperty(name = "waitMarketingAuditCount", value = "待营销云审核订单数")
    private Integer waitMarketingAuditCount;

    /**
     * 待发货订单数
     */
    @ApiModelProperty(name = "waitOutStorageCount", value = "待发货订单数")
    private Integer waitOutStorageCount;

    /**
     * 待签收订单数
     */
    @ApiModelProperty(name = "deliveryCount", value = "待签收订单数")
    private Integer deliveryCount;

    /**
     * 已完成订单数
     */
    @ApiModelProperty(name = "confirmCount", value = "已完成订单数")
    private Integer confirmCount;

    /**
     * 已取消订单数
     */
    @ApiModelProperty(name = "cancelCount", value = "已取消订单数")
    private Integer cancelCount;

    /**
     * 已关闭订单数
     */
    @ApiModelProperty(name = "closeCount", value = "已关闭订单数")
    private Integer closeCount;


    /**
     * allCount is stored as given. It is neither checked against nor derived from the per-status
     * counts below, so keeping it consistent with them is up to the code that fills the object.
     */
    public Integer getAllCount() {
        return allCount;
    }

    /**
     * Like every setter here, it accepts null and does no range check, so a negative value is
     * stored unchanged.
     */
    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public Integer getDraftCount() {
        return draftCount;
    }

    public void setDraftCount(Integer draftCount) {
        this.draftCount = draftCount;
    }

    public Integer getWaitCheckCount() {
        return waitCheckCount;
    }

    public void setWaitCheckCount(Integer waitCheckCount) {
        this.waitCheckCount = waitCheckCount;
    }

    public Integer getWaitFinanceAuditCount() {
        return waitFinanceAuditCount;
    }

    public void setWaitFinanceAuditCount(Integer waitFinanceAuditCount) {
        this.waitFinanceAuditCount = waitFinanceAuditCount;
    }

    public Integer getWaitMarketingAuditCount() {
        return waitMarketingAuditCount;
    }

    public void setWaitMarketingAuditCount(Integer waitMarketingAuditCount) {
        this.waitMarketingAuditCount = waitMarketingAuditCount;
    }

    public Integer getWaitOutStorageCount() {
        return waitOutStorageCount;
    }

    public void setWaitOutStorageCount(Integer waitOutStorageCount) {
        this.waitOutStorageCount = waitOutStorageCount;
    }

    /**
     * Per its annotation, deliveryCount holds orders awaiting sign-off, not orders already
     * delivered.
     */
    public Integer getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(Integer deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    /**
     * Per its annotation, confirmCount holds the count of completed orders.
     */
    public Integer getConfirmCount() {
        return confirmCount;
    }

    public void setConfirmCount(Integer confirmCount) {
        this.confirmCount = confirmCount;
    }

    public Integer getCancelCount() {
        return cancelCount;
    }

    public void setCancelCount(Integer cancelCount) {
        this.cancelCount = cancelCount;
    }

    public Integer getCloseCount() {
        return closeCount;
    }

    public void setCloseCount(Integer closeCount) {
        this.closeCount = closeCount;
    }

}
