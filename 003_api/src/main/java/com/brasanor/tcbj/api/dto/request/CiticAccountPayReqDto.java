/*
 * Carries one payment instruction that moves money from a paying user (the D fields) to a
 * receiving user (the C fields), along with the platform's own-fund part, order numbers, trade
 * date and time, and fund type. Every value is held as a String, amounts included, and the class
 * only stores and returns them. Each field except memo carries NotBlank, so when bean validation
 * runs, a null, empty or whitespace-only value is rejected with the message written in its
 * annotation. The numeric and format rules in the field docs are not checked by any code here.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

/**
 * <p>e管家登记簿支付请求对象</p>
 *
 */
@ApiModel(value = "CiticAccountPayReqDto", description = "e管家登记簿支付请求对象")
public class CiticAccountPayReqDto extends RequestDto {

    /**
     * 付款用户编号（资金转出方），银行给用户分配的编号
     */
    @ApiModelProperty(name = "userDId", value = "付款用户编号（资金转出方），银行给用户分配的编号")
    @NotBlank(message = "userDId required")
    private String userDId;

    /**
     * 付款用户名称（资金转出方）
     */
    @ApiModelProperty(name = "userDNm", value = "付款用户名称（资金转出方）")
    @NotBlank(message = "userDNm required")
    private String userDNm;

    /**
     * 收款用户编号（资金转入方），银行给用户分配的编号
     */
    @ApiModelProperty(name = "userCId", value = "收款用户编号（资金转入方），银行给用户分配的编号")
    @NotBlank(message = "userCId required")
    private String userCId;

    /**
     * 收款用户名称（资金转入方）
     */
    @ApiModelProperty(name = "userCNm", value = "收款用户名称（资金转入方）")
    @NotBlank(message = "userCNm required")
    private String userCNm;

    /**
     * 收款用户收款金额,单位：元，例如：89.00元金额大于0，为收款用户入账金额
     */
    @ApiModelProperty(name = "userCAmt", value = "收款用户收款金额,单位：元，例如：89.00元金额大于0，为收款用户入账金额")
    @NotBlank(message = "userCAmt required")
    private String userCAmt;

    /**
     * 交易金额,单位：元，例如：89.00元金额大于等于0，为付款用户支付金额
     */
    @ApiModelProperty(name = "transAmt", value = "交易金额,单位：元，例如：89.00元金额大于等于0，为付款用户支付金额")
    @NotBlank(message = "transAmt required")
    private String transAmt;

    /**
     * D：平台优惠 C：平台分成 N：无资金动账
     */
    @ApiModelProperty(name = "pSelfFlag", value = "平台商户自有资金交易类型,D：平台优惠 C：平台分成 N：无资金动账")
    @NotBlank(message = "pSelfFlag required")
    private String pSelfFlag;

    /**
     * 平台商户自有资金交易金额,单位：元，例如：89.00元，金额不能为负数。P_ SELF_FLAG为C时，应小于交易金额。P_ SELF_FLAG为N时，该字段金额应为0.00
     */
    @ApiModelProperty(name = "pSelfAmt", value = "平台商户自有资金交易金额,单位：元，例如：89.00元，金额不能为负数。P_ SELF_FLAG为C时，应小于交易金额。P_ SELF_FLAG为N时，该字段金额应为0.00")
    @NotBlank(message = "pSelfAmt required")
    private String pSelfAmt;

    /**
     * 商户业务订单号
     */
    @ApiModelProperty(name = "bussId", value = "商户业务订单号")
    @NotBlank(message = "bussId required")
    private String bussId;

    /**
     * 商户业务子订单号
     */
    @ApiModelProperty(name = "bussSubId", value = "商户业务子订单号")
    @NotBlank(message = "bussSubId required")
    private String bussSubId;

    /**
     * 交易日期,实际交易发生日期，以平台商户记录的时间为准，格式YYYYMMDD
     */
    @ApiModelProperty(name = "transDt", value = "交易日期,实际交易发生日期，以平台商户记录的时间为准，格式YYYYMMDD")
    @NotBlank(message = "transDt required")
    private String transDt;

    /**
     * 交易时间,实际交易发生时间，以平台商户记录的时间为准，格式HHmmss
     */
    @ApiModelProperty(name = "transTm", value = "交易时间,实际交易发生时间，以平台商户记录的时间为准，格式HHmmss")
    @NotBlank(message = "transTm required")
    private String transTm;

    /**
     * 资金类型,参见枚举
     */
    @ApiModelProperty(name = "fundTp", value = "资金类型,参见枚举")
    @NotBlank(message = "fundTp required")
    private String fundTp;

    /**
     * 备注，非必填
     */
    @ApiModelProperty(name = "memo", value = "备注，非必填")
    private String memo;

    public String getUserDId() {
        return userDId;
    }

    public void setUserDId(String userDId) {
        this.userDId = userDId;
    }

    public String getUserDNm() {
        return userDNm;
    }

    public void setUserDNm(String userDNm) {
        this.userDNm = userDNm;
    }

    public String getUserCId() {
        return userCId;
    }

    public void setUserCId(String userCId) {
        this.userCId = userCId;
    }

    public String getUserCNm() {
        return userCNm;
    }

    public void setUserCNm(String userCNm) {
        this.userCNm = userCNm;
    }

    /**
     * The received amount is text in yuan, such as 89.00. NotBlank accepts any non-blank string,
     * so this class does not reject a value such as abc or -1.
     */
    public String getUserCAmt() {
        return userCAmt;
    }

    public void setUserCAmt(String userCAmt) {
        this.userCAmt = userCAmt;
    }

    /**
     * The field doc requires userCAmt to be greater than 0 but lets transAmt be 0, so a payer
     * amount of 0.00 is within the documented range.
     */
    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    /**
     * The lowercase p right after get keeps the derived bean property name as pSelfFlag, the same
     * as the field and its ApiModelProperty name. Renaming this to getPSelfFlag would lead bean
     * introspection to derive a different property name.
     */
    public String getpSelfFlag() {
        return pSelfFlag;
    }

    public void setpSelfFlag(String pSelfFlag) {
        this.pSelfFlag = pSelfFlag;
    }

    /**
     * pSelfAmt depends on pSelfFlag. With flag N it must be 0.00. With flag C it must be below
     * transAmt, so a transAmt of 100.00 allows a pSelfAmt of 30.00 but not 100.00. The class
     * enforces neither rule.
     */
    public String getpSelfAmt() {
        return pSelfAmt;
    }

    public void setpSelfAmt(String pSelfAmt) {
        this.pSelfAmt = pSelfAmt;
    }

    public String getBussId() {
        return bussId;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
    }

    public String getBussSubId() {
        return bussSubId;
    }

    public void setBussSubId(String bussSubId) {
        this.bussSubId = bussSubId;
    }

    /**
     * transDt and transTm are separate text values in YYYYMMDD and HHmmss form, taken from the
     * platform's own record of when the trade happened. Nothing here combines or parses them.
     */
    public String getTransDt() {
        return transDt;
    }

    public void setTransDt(String transDt) {
        this.transDt = transDt;
    }

    public String getTransTm() {
        return transTm;
    }

    public void setTransTm(String transTm) {
        this.transTm = transTm;
    }

    /**
     * fundTp is required free text. Its allowed values come from the enum the field doc points to,
     * and this class does not check them.
     */
    public String getFundTp() {
        return fundTp;
    }

    public void setFundTp(String fundTp) {
        this.fundTp = fundTp;
    }

    /**
     * memo is the only field without NotBlank, so it may be null or empty.
     */
    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
