/*
 * Describes a refund that reverses an earlier payment. The ori fields repeat the original payer
 * and payee, and money now flows back from the original payee to the original payer. The request
 * also carries the refund amount, the platform's own-fund refund amount, new refund order numbers,
 * a reference to the original payment, dates and fund type. All values are Strings that the class
 * only stores, and when bean validation runs, every NotBlank field must hold non-whitespace text.
 * The docs let the original payment be identified either by order number plus sub-order number or
 * by the bank-side serial number.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

/**
 * <p>e管家登记簿退款请求对象</p>
 *
 */
@ApiModel(value = "CiticAccountRefundReqDto", description = "e管家登记簿退款请求对象")
public class CiticAccountRefundReqDto extends RequestDto {

    /**
     * 原支付交易付款用户编号（资金转入方）
     */
    @ApiModelProperty(name = "oriUserDId", value = "原支付交易付款用户编号（资金转入方）")
    @NotBlank(message = "oriUserDId required")
    private String oriUserDId;

    /**
     * 原支付交易付款用户名称（资金转入方）
     */
    @ApiModelProperty(name = "oriUserDNm", value = "原支付交易付款用户名称（资金转入方）")
    @NotBlank(message = "oriUserDNm required")
    private String oriUserDNm;

    /**
     * 原支付交易收款用户编号（资金转出方）
     */
    @ApiModelProperty(name = "oriUserCId", value = "原支付交易收款用户编号（资金转出方）")
    @NotBlank(message = "oriUserCId required")
    private String oriUserCId;

    /**
     * 原支付交易收款用户名称（资金转出方）
     */
    @ApiModelProperty(name = "oriUserCNm", value = "原支付交易收款用户名称（资金转出方）")
    @NotBlank(message = "oriUserCNm required")
    private String oriUserCNm;

    /**
     * 原收款用户收款金额
     */
    @ApiModelProperty(name = "oriUserCAmt", value = "原收款用户收款金额")
    @NotBlank(message = "oriUserCAmt required")
    private String oriUserCAmt;

    /**
     * 交易金额 单位元
     */
    @ApiModelProperty(name = "transAmt", value = "交易金额 单位元")
    @NotBlank(message = "transAmt required")
    private String transAmt;

    /**
     * 平台商户自有资金交易类型
     */
    @ApiModelProperty(name = "pSelfFlag", value = "平台商户自有资金交易类型")
    @NotBlank(message = "pSelfFlag required")
    private String pSelfFlag;

    /**
     * 平台商户自有资金退款金额,单位：元，金额不能为负数.P_SELF_FLAG为N时，该字段应为0P_SELF_FLAG为C、D时，此处账务方向与原支付交易相反。
     */
    @ApiModelProperty(name = "pDealAmt", value = "平台商户自有资金退款金额,单位：元，金额不能为负数.P_SELF_FLAG为N时，该字段应为0P_SELF_FLAG为C、D时，此处账务方向与原支付交易相反。")
    @NotBlank(message = "pDealAmt required")
    private String pDealAmt;

    /**
     * 退款订单号
     */
    @ApiModelProperty(name = "refundBussId", value = "退款订单号")
    @NotBlank(message = "refundBussId required")
    private String refundBussId;

    /**
     * 退款子订单号
     */
    @ApiModelProperty(name = "refundBussSubId", value = "退款子订单号")
    @NotBlank(message = "refundBussSubId required")
    private String refundBussSubId;

    /**
     * 原支付交易商户业务订单号,退款时，可以上送原支付交易商户订单号+原支付交易子订单号；或者上送“原支付交易中信侧交易流水号”，两组字段二选一必填。
     */
    @ApiModelProperty(name = "oriBussId", value = "原支付交易商户业务订单号,退款时，可以上送原支付交易商户订单号+原支付交易子订单号；或者上送“原支付交易中信侧交易流水号”，两组字段二选一必填。")
    private String oriBussId;

    /**
     * 原支付交易商户业务子订单号
     */
    @ApiModelProperty(name = "oriBussSubId", value = "原支付交易商户业务子订单号")
    private String oriBussSubId;

    /**
     * 原支付交易中信侧交易流水号
     */
    @ApiModelProperty(name = "oriUserSsn", value = "原支付交易中信侧交易流水号")
    private String oriUserSsn;

    /**
     * 原支付交易中信侧交易日期
     */
    @ApiModelProperty(name = "oriUserTransDt", value = "原支付交易中信侧交易日期")
    @NotBlank(message = "oriUserTransDt required")
    private String oriUserTransDt;

    /**
     * 退款交易日期,格式YYYYMMDD
     */
    @ApiModelProperty(name = "transDt", value = "退款交易日期,格式YYYYMMDD")
    @NotBlank(message = "transDt required")
    private String transDt;

    /**
     * 退款交易时间,格式HHmmss
     */
    @ApiModelProperty(name = "transTm", value = "退款交易时间,格式HHmmss")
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

    /**
     * oriUserDId names the payer of the original payment, who receives the funds in this refund.
     * That is why its doc marks it as the incoming side even though the D prefix matches the payer
     * field of the pay request.
     */
    public String getOriUserDId() {
        return oriUserDId;
    }

    public void setOriUserDId(String oriUserDId) {
        this.oriUserDId = oriUserDId;
    }

    public String getOriUserDNm() {
        return oriUserDNm;
    }

    public void setOriUserDNm(String oriUserDNm) {
        this.oriUserDNm = oriUserDNm;
    }

    /**
     * oriUserCId is the original receiver, which is now the side the refund is taken from.
     */
    public String getOriUserCId() {
        return oriUserCId;
    }

    public void setOriUserCId(String oriUserCId) {
        this.oriUserCId = oriUserCId;
    }

    public String getOriUserCNm() {
        return oriUserCNm;
    }

    public void setOriUserCNm(String oriUserCNm) {
        this.oriUserCNm = oriUserCNm;
    }

    /**
     * oriUserCAmt repeats what the receiver got in the original payment. No code here compares it
     * with transAmt, so this class does not reject a refund larger than it.
     */
    public String getOriUserCAmt() {
        return oriUserCAmt;
    }

    public void setOriUserCAmt(String oriUserCAmt) {
        this.oriUserCAmt = oriUserCAmt;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public String getpSelfFlag() {
        return pSelfFlag;
    }

    public void setpSelfFlag(String pSelfFlag) {
        this.pSelfFlag = pSelfFlag;
    }

    /**
     * pDealAmt follows pSelfFlag. With N it is 0. With C or D, the platform's own-fund entry runs
     * opposite to the original payment, so a platform share taken under C in the payment goes back
     * the other way on refund.
     */
    public String getpDealAmt() {
        return pDealAmt;
    }

    public void setpDealAmt(String pDealAmt) {
        this.pDealAmt = pDealAmt;
    }

    /**
     * refundBussId and refundBussSubId are new order numbers for the refund itself. Both are
     * required, unlike the original order numbers further on.
     */
    public String getRefundBussId() {
        return refundBussId;
    }

    public void setRefundBussId(String refundBussId) {
        this.refundBussId = refundBussId;
    }

    public String getRefundBussSubId() {
        return refundBussSubId;
    }

    public void setRefundBussSubId(String refundBussSubId) {
        this.refundBussSubId = refundBussSubId;
    }

    /**
     * oriBussId, oriBussSubId and oriUserSsn carry no constraint, so a request with all three null
     * passes the annotations. The docs require either the order pair or the serial number, and
     * that either-or rule exists only in those docs.
     */
    public String getOriBussId() {
        return oriBussId;
    }

    public void setOriBussId(String oriBussId) {
        this.oriBussId = oriBussId;
    }

    public String getOriBussSubId() {
        return oriBussSubId;
    }

    public void setOriBussSubId(String oriBussSubId) {
        this.oriBussSubId = oriBussSubId;
    }

    public String getOriUserSsn() {
        return oriUserSsn;
    }

    public void setOriUserSsn(String oriUserSsn) {
        this.oriUserSsn = oriUserSsn;
    }

    /**
     * oriUserTransDt is required whichever way the original payment is identified.
     */
    public String getOriUserTransDt() {
        return oriUserTransDt;
    }

    public void setOriUserTransDt(String oriUserTransDt) {
        this.oriUserTransDt = oriUserTransDt;
    }

    /**
     * transDt and transTm date the refund, not the original payment, in YYYYMMDD and HHmmss form.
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
     * fundTp is required text whose values come from the enum the field doc points to. memo, which
     * follows, is the one optional field apart from the three original-payment references.
     */
    public String getFundTp() {
        return fundTp;
    }

    public void setFundTp(String fundTp) {
        this.fundTp = fundTp;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
