/*
 * Carries the fields for adding one split-account record for a business sub-order, as a request
 * body described through Swagger annotations and checked by Bean Validation. It extends RequestDto
 * and adds only private fields with plain getters and setters, so it holds no logic and shares no
 * state. Every field except remark carries @NotBlank, so a validated instance must have each of
 * them non-null and containing at least one non-whitespace character. Codes and amounts are all
 * kept as text, and nothing here parses them into numbers or enum values.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

/**
 * DTO:新增分账记录
 */

@ApiModel(value = "SplitOrderAddReqDto", description = "新增分账记录对象")
public class SplitOrderAddReqDto extends RequestDto {
    /**
     * Like the other required fields, a null, an empty string or a string of only spaces fails
     * validation with the message given on the constraint.
     */
    @ApiModelProperty(name = "userId", value = "用户编号")
    @NotBlank(message = "userId required")
    private String userId;

    /**
     * The trade date and the trade time arrive as two separate strings, and no pattern is enforced
     * on either, so their format is left to the caller.
     */
    @ApiModelProperty(name = "transDt", value = "交易日期")
    @NotBlank(message = "transDt required")
    private String transDt;

    @ApiModelProperty(name = "transTm", value = "交易时间")
    @NotBlank(message = "transTm required")
    private String transTm;

    /**
     * The order number, the payment number and the channel serial tie this record to its payment;
     * all three are required, and nothing here checks them for uniqueness.
     */
    @ApiModelProperty(name = "bussId", value = "商户业务订单号")
    @NotBlank(message = "bussId required")
    private String bussId;

    @ApiModelProperty(name = "payNo", value = "商户支付单号")
    @NotBlank(message = "payNo required")
    private String payNo;

    @ApiModelProperty(name = "payChannelSsn", value = "该笔支付订单由支付渠道方生成的唯一标识")
    @NotBlank(message = "payChannelSsn required")
    private String payChannelSsn;

    /**
     * bussSubId is required alongside bussId, so a valid record names both the order and the
     * sub-order.
     */
    @ApiModelProperty(name = "bussSubId", value = "商户业务子订单")
    @NotBlank(message = "bussSubId required")
    private String bussSubId;

    /**
     * The codes on this field and the next three are listed only in their annotations; a value
     * outside those lists still passes validation, because only blankness is checked.
     */
    @ApiModelProperty(name = "payTransTp", value = "支付订单交易类型CiticPayTransTypeEnum 1-支付 2-退货 空格-其他")
    @NotBlank(message = "payTransTp required")
    private String payTransTp;

    @ApiModelProperty(name = "bussTransTp", value = "业务订单交易类型CiticBussTransTypeEnum  1 -实时交易支付 2 -实时交易退货 3 -预付交易支付 4 -预付交易撤销 5 -预付交易完成")
    @NotBlank(message = "bussTransTp required")
    private String bussTransTp;

    @ApiModelProperty(name = "fundSource", value = "清算资金来源CiticFundSourceEnum 1-支付渠道 2-内部划转")
    @NotBlank(message = "fundSource required")
    private String fundSource;

    @ApiModelProperty(name = "feeTp", value = "渠道手续费承担方式CiticFeeTypeEnum 1-平台商户承担 2-用户承担")
    @NotBlank(message = "feeTp required")
    private String feeTp;

    /**
     * Amounts are whole counts of the smallest currency unit held as text, so "1050" stands for
     * 10.50; nothing here checks that the string is numeric or non-negative.
     */
    @ApiModelProperty(name = "orderAmt", value = "该笔业务子订单的原始成交金额,分为单位")
    @NotBlank(message = "orderAmt required")
    private String orderAmt;

    @ApiModelProperty(name = "payAmt", value = "该笔业务子订单对应的原始支付/退款金额,分为单位")
    @NotBlank(message = "payAmt required")
    private String payAmt;

    @ApiModelProperty(name = "discountAmt", value = "该笔业务子订单对应的平台优惠补贴金额,分为单位")
    @NotBlank(message = "discountAmt required")
    private String discountAmt;

    @ApiModelProperty(name = "shareAmt", value = "该笔业务子订单对应的平台应分成金额,分为单位")
    @NotBlank(message = "shareAmt required")
    private String shareAmt;

    /**
     * The value is required even when there is no advance to recover, so a caller with nothing to
     * recover still has to send a value such as "0".
     */
    @ApiModelProperty(name = "advanceAmt", value = "如该用户交易当日存在超额提现，则平台商户应在此处自行填写垫款回收金额,分为单位")
    @NotBlank(message = "advanceAmt required")
    private String advanceAmt;

    @ApiModelProperty(name = "feeAmt", value = "渠道手续费 分为单位")
    @NotBlank(message = "feeAmt required")
    private String feeAmt;

    @ApiModelProperty(name = "fundTp", value = "资金类型 CiticFundTypeEnum")
    @NotBlank(message = "fundTp required")
    private String fundTp;

    /**
     * remark is the only optional field: it has no constraint, so null or empty text is accepted.
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The accessors only read and write fields, with no conversion or checks; the constraints
     * apply only when the object is run through a validator.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public String getBussId() {
        return bussId;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayChannelSsn() {
        return payChannelSsn;
    }

    public void setPayChannelSsn(String payChannelSsn) {
        this.payChannelSsn = payChannelSsn;
    }

    public String getBussSubId() {
        return bussSubId;
    }

    public void setBussSubId(String bussSubId) {
        this.bussSubId = bussSubId;
    }

    public String getPayTransTp() {
        return payTransTp;
    }

    public void setPayTransTp(String payTransTp) {
        this.payTransTp = payTransTp;
    }

    public String getBussTransTp() {
        return bussTransTp;
    }

    public void setBussTransTp(String bussTransTp) {
        this.bussTransTp = bussTransTp;
    }

    public String getFundSource() {
        return fundSource;
    }

    public void setFundSource(String fundSource) {
        this.fundSource = fundSource;
    }

    public String getFeeTp() {
        return feeTp;
    }

    public void setFeeTp(String feeTp) {
        this.feeTp = feeTp;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public String getShareAmt() {
        return shareAmt;
    }

    public void setShareAmt(String shareAmt) {
        this.shareAmt = shareAmt;
    }

    public String getAdvanceAmt() {
        return advanceAmt;
    }

    public void setAdvanceAmt(String advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    public String getFeeAmt() {
        return feeAmt;
    }

    public void setFeeAmt(String feeAmt) {
        this.feeAmt = feeAmt;
    }

    public String getFundTp() {
        return fundTp;
    }

    public void setFundTp(String fundTp) {
        this.fundTp = fundTp;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
