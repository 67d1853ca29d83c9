/*
 * Maps one row of st_verify_deal_bill onto a JavaBean. Each row carries a task id and a result id
 * as plain Long numbers, a bill number, integer type codes, two error type strings, flow and order
 * numbers, a deal status and a remark. All of these are set and read through pass-through
 * accessors. Nothing here resolves the ids to other rows or checks that the codes fall in any
 * range.
 */
package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table( name = "st_verify_deal_bill")
public class VerifyDealBillEo extends CubeBaseEo{
    @Column(name="task_id")
    private Long taskId;

    /**
     * resultId and taskId are independent numbers. No code here checks that the result belongs to
     * the task.
     */
    @Column(name="result_id")
    private Long resultId;

    @Column(name="verify_date")
    private String verifyDate;

    @Column(name="bill_no")
    private String billNo;

    /**
     * billType and flowType are Integer codes, so unset values stay null. Their meanings are not
     * defined in this class.
     */
    @Column(name="bill_type")
    private Integer billType;

    @Column(name="flow_type")
    private Integer flowType;

    /**
     * errorBigType and errorSmallType are separate strings. Nothing checks that a small type fits
     * under the big type it is paired with.
     */
    @Column(name="error_big_type")
    private String errorBigType;

    @Column(name="error_small_type")
    private String errorSmallType;

    @Column(name="bank_flow_no")
    private String bankFlowNo;

    @Column(name="zhongtai_flow_no")
    private String zhongtaiFlowNo;

    @Column(name="order_no")
    private String orderNo;

    /**
     * dealStatus is an Integer here, while VerifyBalanceDetailEo uses a Boolean for a field of the
     * same name. Code that copies between the two entities has to convert the value rather than
     * assign it.
     */
    @Column(name="deal_status")
    private Integer dealStatus;

    @Column(name="remark")
    private String remark;

    public void setTaskId(Long taskId){
        this.taskId = taskId;
    }

    public Long getTaskId(){
        return this.taskId;
    }

    public void setResultId(Long resultId){
        this.resultId = resultId;
    }

    public Long getResultId(){
        return this.resultId;
    }

    public void setVerifyDate(String verifyDate){
        this.verifyDate = verifyDate;
    }

    public String getVerifyDate(){
        return this.verifyDate;
    }

    public void setBillNo(String billNo){
        this.billNo = billNo;
    }

    public String getBillNo(){
        return this.billNo;
    }

    public void setBillType(Integer billType) {
        this.billType = billType;
    }

    public Integer getBillType() {
        return billType;
    }

    public void setFlowType(Integer flowType) {
        this.flowType = flowType;
    }

    public Integer getFlowType() {
        return flowType;
    }

    public void setErrorBigType(String errorBigType){
        this.errorBigType = errorBigType;
    }

    public String getErrorBigType(){
        return this.errorBigType;
    }

    public void setErrorSmallType(String errorSmallType){
        this.errorSmallType = errorSmallType;
    }

    public String getErrorSmallType(){
        return this.errorSmallType;
    }

    public void setBankFlowNo(String bankFlowNo){
        this.bankFlowNo = bankFlowNo;
    }

    public String getBankFlowNo(){
        return this.bankFlowNo;
    }

    public void setZhongtaiFlowNo(String zhongtaiFlowNo){
        this.zhongtaiFlowNo = zhongtaiFlowNo;
    }

    public String getZhongtaiFlowNo(){
        return this.zhongtaiFlowNo;
    }

    public void setOrderNo(String orderNo){
        this.orderNo = orderNo;
    }

    public String getOrderNo(){
        return this.orderNo;
    }

    public void setDealStatus(Integer dealStatus){
        this.dealStatus = dealStatus;
    }

    public Integer getDealStatus(){
        return this.dealStatus;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return this.remark;
    }
}
