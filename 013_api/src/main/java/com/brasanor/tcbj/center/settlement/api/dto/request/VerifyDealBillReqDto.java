/*
 * Holds the request fields for one reconciliation settlement-handling bill: links to its task and
 * result, the bill number with its bill, flow and error classifications, the related bank flow,
 * platform flow and order numbers, a handling status with remark, and a begin/end date pair for
 * date-range queries. The accessors are written out by hand rather than generated, so any field
 * added later needs its own getter and setter. Each setter stores its argument as given, null
 * included, and each getter returns the stored value without conversion.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "VerifyDealBillReqDto", description = "对账结算处理单Eo对象")
public class VerifyDealBillReqDto extends RequestDto {

   /**
    * Every field below is private and reachable only through the accessor methods at the end of
    * the class; the id description is left empty in the generated API docs.
    */
   @ApiModelProperty(name = "id", value = "")
   private Long id;

    /**
     * 任务id
     */
   @ApiModelProperty(name = "taskId", value = "任务id")
   private Long taskId;

    /**
     * 对账结果表id
     */
   @ApiModelProperty(name = "resultId", value = "对账结果表id")
   private Long resultId;

    /**
     * 对账日期
     */
   @ApiModelProperty(name = "verifyDate", value = "对账日期")
   private String verifyDate;

    /**
     * 结算单号
     */
   @ApiModelProperty(name = "billNo", value = "结算单号")
   private String billNo;

    /**
     * 结算单类别
     */
   @ApiModelProperty(name = "billType", value = "结算单类别")
   private Integer billType;

    /**
     * 流水类别
     */
   @ApiModelProperty(name = "flowType", value = "流水类别")
   private Integer flowType;

    /**
     * 异常类别
     */
   @ApiModelProperty(name = "errorBigType", value = "异常类别")
   private String errorBigType;

    /**
     * 异常细项
     */
   @ApiModelProperty(name = "errorSmallType", value = "异常细项")
   private String errorSmallType;

    /**
     * 关联银行流水号
     */
   @ApiModelProperty(name = "bankFlowNo", value = "关联银行流水号")
   private String bankFlowNo;

    /**
     * 关联中台流水号
     */
   @ApiModelProperty(name = "zhongtaiFlowNo", value = "关联中台流水号")
   private String zhongtaiFlowNo;

    /**
     * 中台订单号
     */
   @ApiModelProperty(name = "orderNo", value = "中台订单号")
   private String orderNo;

    /**
     * 处理状态：0未处理，1已处理
     */
   @ApiModelProperty(name = "dealStatus", value = "处理状态：0未处理，1已处理")
   private Integer dealStatus;

    /**
     * 处理信息说明
     */
   @ApiModelProperty(name = "remark", value = "处理信息说明")
   private String remark;

    /**
     * 对账开始日期
     */
   @ApiModelProperty(name = "verifyDateBegin", value = "对账开始日期")
   private String verifyDateBegin;

    /**
     * 对账结束日期
     */
   @ApiModelProperty(name = "verifyDateEnd", value = "对账结束日期")
   private String verifyDateEnd;

    /**
     * Begin and end are kept as raw strings; nothing here parses them or checks that begin
     * precedes end, so a reversed or malformed range reaches the consumer unchanged.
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

    public void setVerifyDateEnd(String verifyDateEnd) {
        this.verifyDateEnd = verifyDateEnd;
    }

    /**
     * id, taskId and resultId are Long wrappers, so an unset value stays null rather than
     * defaulting to zero, which keeps "not given" distinct from 0.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskId() {
        return this.taskId;
    }

    public void setResultId(Long resultId) {
        this.resultId = resultId;
    }

    public Long getResultId() {
        return this.resultId;
    }

    public void setVerifyDate(String verifyDate) {
        this.verifyDate = verifyDate;
    }

    public String getVerifyDate() {
        return this.verifyDate;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillNo() {
        return this.billNo;
    }

    /**
     * billType and flowType are numeric codes; the setters accept any Integer, with no check
     * against a known set of values.
     */
    public void setBillType(Integer billType) {
        this.billType = billType;
    }

    public Integer getBillType() {
        return this.billType;
    }

    public void setFlowType(Integer flowType) {
        this.flowType = flowType;
    }

    public Integer getFlowType() {
        return this.flowType;
    }

    /**
     * errorBigType and errorSmallType are stored independently; nothing here checks that a small
     * type belongs to the big type set beside it.
     */
    public void setErrorBigType(String errorBigType) {
        this.errorBigType = errorBigType;
    }

    public String getErrorBigType() {
        return this.errorBigType;
    }

    public void setErrorSmallType(String errorSmallType) {
        this.errorSmallType = errorSmallType;
    }

    public String getErrorSmallType() {
        return this.errorSmallType;
    }

    public void setBankFlowNo(String bankFlowNo) {
        this.bankFlowNo = bankFlowNo;
    }

    public String getBankFlowNo() {
        return this.bankFlowNo;
    }

    public void setZhongtaiFlowNo(String zhongtaiFlowNo) {
        this.zhongtaiFlowNo = zhongtaiFlowNo;
    }

    public String getZhongtaiFlowNo() {
        return this.zhongtaiFlowNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    /**
     * Per the field comment, 0 means unprocessed and 1 processed, but any Integer or null is
     * stored exactly as passed.
     */
    public void setDealStatus(Integer dealStatus) {
        this.dealStatus = dealStatus;
    }

    public Integer getDealStatus() {
        return this.dealStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

}
