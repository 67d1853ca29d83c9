/*
 * Carries one stored record of an incoming bank notification back to callers, one field for each
 * column of the notification record. Each field is a private value with a matching setter and
 * getter and no checks, so whatever a caller sets is returned unchanged. Amounts, dates and times
 * are held as strings and are never parsed here. Only id and dealFlag are numeric, and both are
 * wrapper types that may be null.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 *  中信银行通知记录表Eo对象
 * </p>
 *
 */
@ApiModel(value = "CiticNotifyRespDto",description = "中信银行通知记录表Eo对象")
public class CiticNotifyRespDto extends BaseRespDto {

    /** 主键 */
    @ApiModelProperty(name = "id",value = "主键")
    private Long id;

    /** 通知流水号 */
    @ApiModelProperty(name = "notifySsn",value = "通知流水号")
    private String notifySsn;

    /** 商户id */
    @ApiModelProperty(name = "mchntId",value = "商户id")
    private String mchntId;

    /** 通知类别 */
    @ApiModelProperty(name = "notifyTp",value = "通知类别")
    private String notifyTp;

    /** 交易日期 */
    @ApiModelProperty(name = "transDt",value = "交易日期")
    private String transDt;

    /** 交易时间 */
    @ApiModelProperty(name = "transTm",value = "交易时间")
    private String transTm;

    /** 交易金额 */
    @ApiModelProperty(name = "transAmt",value = "交易金额")
    private String transAmt;

    /** C'：贷   'D'：借 */
    @ApiModelProperty(name = "cDFlag",value = "C'：贷   'D'：借")
    private String cDFlag;

    /** 来账账号 */
    @ApiModelProperty(name = "payAccno",value = "来账账号")
    private String payAccno;

    /** 来账账户名 */
    @ApiModelProperty(name = "payAccname",value = "来账账户名")
    private String payAccname;

    /** 用户名称 */
    @ApiModelProperty(name = "userName",value = "用户名称")
    private String userName;

    /** 用户编号 */
    @ApiModelProperty(name = "userNo",value = "用户编号")
    private String userNo;

    /** 交易类型 */
    @ApiModelProperty(name = "transTp",value = "交易类型")
    private String transTp;

    /** 摘要 */
    @ApiModelProperty(name = "digest",value = "摘要")
    private String digest;

    /** 备注 */
    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    /** 处理标识 1 已处理 0 待处理 */
    @ApiModelProperty(name = "dealFlag",value = "处理标识 1 已处理 0 待处理")
    private Integer dealFlag;


    /**
     * The key is a Long wrapper, so it can be null where a primitive long would default to zero.
     */
    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return id;
    }

    public void setNotifySsn(String  notifySsn){
        this.notifySsn = notifySsn;
    }

    public String getNotifySsn(){
        return this.notifySsn;
    }

    public void setMchntId(String  mchntId){
        this.mchntId = mchntId;
    }

    public String getMchntId(){
        return this.mchntId;
    }

    public void setNotifyTp(String  notifyTp){
        this.notifyTp = notifyTp;
    }

    public String getNotifyTp(){
        return this.notifyTp;
    }

    public void setTransDt(String  transDt){
        this.transDt = transDt;
    }

    public String getTransDt(){
        return this.transDt;
    }

    public void setTransTm(String  transTm){
        this.transTm = transTm;
    }

    public String getTransTm(){
        return this.transTm;
    }

    /**
     * The amount is kept as text, so any arithmetic or comparison must first parse it. No sign,
     * scale or format is enforced here.
     */
    public void setTransAmt(String  transAmt){
        this.transAmt = transAmt;
    }

    public String getTransAmt(){
        return this.transAmt;
    }

    /**
     * Under the JavaBeans naming rule this accessor pair maps to a property called CDFlag, because
     * the first two letters after set are both capitals, while the field and the Swagger name are
     * spelled cDFlag. Tools that go by accessors see CDFlag. Nothing here limits the value to the
     * two flags named on the field.
     */
    public void setCDFlag(String  cDFlag){
        this.cDFlag = cDFlag;
    }

    public String getCDFlag(){
        return this.cDFlag;
    }

    /**
     * Account number and account name of the paying side of the incoming transfer; both are free
     * strings with no format check.
     */
    public void setPayAccno(String  payAccno){
        this.payAccno = payAccno;
    }

    public String getPayAccno(){
        return this.payAccno;
    }

    public void setPayAccname(String  payAccname){
        this.payAccname = payAccname;
    }

    public String getPayAccname(){
        return this.payAccname;
    }

    public void setUserName(String  userName){
        this.userName = userName;
    }

    public String getUserName(){
        return this.userName;
    }

    public void setUserNo(String  userNo){
        this.userNo = userNo;
    }

    public String getUserNo(){
        return this.userNo;
    }

    public void setTransTp(String  transTp){
        this.transTp = transTp;
    }

    public String getTransTp(){
        return this.transTp;
    }

    public void setDigest(String  digest){
        this.digest = digest;
    }

    public String getDigest(){
        return this.digest;
    }

    public void setRemark(String  remark){
        this.remark = remark;
    }

    public String getRemark(){
        return this.remark;
    }

    /**
     * A value of 1 marks the notification as handled and 0 as pending. The Integer wrapper also
     * allows null, so a caller must check for null before unboxing the flag or comparing it as an
     * int.
     */
    public void setDealFlag(Integer  dealFlag){
        this.dealFlag = dealFlag;
    }

    public Integer getDealFlag(){
        return this.dealFlag;
    }


}
