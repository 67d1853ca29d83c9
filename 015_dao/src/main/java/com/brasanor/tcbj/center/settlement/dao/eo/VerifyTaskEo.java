/*
 * Maps one row of st_verify_task onto a JavaBean holding a verification date and type, several
 * count columns, a file reference, a status, a task number and a remark. The counts are
 * independent Integer fields, and no totals are computed or checked here. Whoever fills the object
 * decides how the success, fail and difference counts relate. Unset counts stay null rather than
 * 0.
 */
package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table( name = "st_verify_task")
public class VerifyTaskEo extends CubeBaseEo{
    /**
     * Stored as a String, as in the balance detail and deal bill entities. None of these classes
     * parses or checks the date format.
     */
    @Column(name="verify_date")
    private String verifyDate;

    @Column(name="verify_type")
    private Integer verifyType;

    /**
     * The counts are Integer wrappers. Incrementing one with ++ or += unboxes it and throws
     * NullPointerException if it was never set, so initialise it first.
     */
    @Column(name="zhongtai_verify_num")
    private Integer zhongtaiVerifyNum;

    @Column(name="citic_verify_num")
    private Integer citicVerifyNum;

    /**
     * successNum and failNum are not checked against the two verify counts above, and nothing here
     * keeps them adding up to a total.
     */
    @Column(name="success_num")
    private Integer successNum;

    @Column(name="fail_num")
    private Integer failNum;

    /**
     * The difference, long and short counts are separate columns. Setting one does not update the
     * others or failNum.
     */
    @Column(name="diff_balance_num")
    private Integer diffBalanceNum;

    @Column(name="diff_status_num")
    private Integer diffStatusNum;

    @Column(name="long_num")
    private Integer longNum;

    @Column(name="short_num")
    private Integer shortNum;

    @Column(name="fail_deal_num")
    private Integer failDealNum;
    /**
     * verifyFile is only a String. This class neither opens the file nor checks that the value
     * points at anything.
     */
    @Column(name="verify_file")
    private String verifyFile;

    /**
     * taskStatus is an Integer code with no values defined in this class. An unset status stays
     * null.
     */
    @Column(name="TASK_STATUS")
    private Integer taskStatus;

    /**
     * taskNum is stored as set. Nothing here ties it to the other counts.
     */
    @Column(name="task_num")
    private Integer taskNum;

    @Column(name="remark")
    private String remark;

    public void setVerifyDate(String verifyDate){
        this.verifyDate = verifyDate;
    }

    public String getVerifyDate(){
        return this.verifyDate;
    }

    public void setVerifyType(Integer verifyType){
        this.verifyType = verifyType;
    }

    public Integer getVerifyType(){
        return this.verifyType;
    }

    public void setZhongtaiVerifyNum(Integer zhongtaiVerifyNum){
        this.zhongtaiVerifyNum = zhongtaiVerifyNum;
    }

    public Integer getZhongtaiVerifyNum(){
        return this.zhongtaiVerifyNum;
    }

    public void setCiticVerifyNum(Integer citicVerifyNum){
        this.citicVerifyNum = citicVerifyNum;
    }

    public Integer getCiticVerifyNum(){
        return this.citicVerifyNum;
    }

    public void setSuccessNum(Integer successNum){
        this.successNum = successNum;
    }

    public Integer getSuccessNum(){
        return this.successNum;
    }

    public void setFailNum(Integer failNum){
        this.failNum = failNum;
    }

    public Integer getFailNum(){
        return this.failNum;
    }

    public void setDiffBalanceNum(Integer diffBalanceNum){
        this.diffBalanceNum = diffBalanceNum;
    }

    public Integer getDiffBalanceNum(){
        return this.diffBalanceNum;
    }

    public void setDiffStatusNum(Integer diffStatusNum){
        this.diffStatusNum = diffStatusNum;
    }

    public Integer getDiffStatusNum(){
        return this.diffStatusNum;
    }

    public void setLongNum(Integer longNum){
        this.longNum = longNum;
    }

    public Integer getLongNum(){
        return this.longNum;
    }

    public void setShortNum(Integer shortNum){
        this.shortNum = shortNum;
    }

    public Integer getShortNum(){
        return this.shortNum;
    }

    public void setFailDealNum(Integer failDealNum){
        this.failDealNum = failDealNum;
    }

    public Integer getFailDealNum(){
        return this.failDealNum;
    }

    public void setVerifyFile(String verifyFile) {
        this.verifyFile = verifyFile;
    }

    public String getVerifyFile() {
        return verifyFile;
    }

    public void setTaskStatus(Integer taskStatus){
        this.taskStatus = taskStatus;
    }

    public Integer getTaskStatus(){
        return this.taskStatus;
    }

    public void setTaskNum(Integer taskNum){
        this.taskNum = taskNum;
    }

    public Integer getTaskNum(){
        return this.taskNum;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return this.remark;
    }
}
