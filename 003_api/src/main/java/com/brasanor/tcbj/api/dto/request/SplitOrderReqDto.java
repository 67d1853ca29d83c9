/*
 * Mirrors a stored split-order record as a request object, pairing the fields a merchant submits
 * with the fields that describe how the clearing side processed the record. Unlike the add
 * request, it has no validation constraints, so any field may be null and callers can set only the
 * fields they need. It adds private fields with plain accessors to RequestDto and holds no logic
 * or shared state.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * DTO:分账订单记录表Eo对象
 */
@ApiModel(value = "SplitOrderReqDto", description = "分账订单记录表Eo对象")
public class SplitOrderReqDto extends RequestDto {
    /**
     * Boxed Long, so it can be left null when no key identifies the record.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "userId", value = "用户编号")
    private String userId;

    @ApiModelProperty(name = "transDt", value = "交易日期")
    private String transDt;

    @ApiModelProperty(name = "transTm", value = "交易时间")
    private String transTm;

    @ApiModelProperty(name = "bussId", value = "商户业务订单号")
    private String bussId;

    @ApiModelProperty(name = "payNo", value = "商户支付单号")
    private String payNo;

    @ApiModelProperty(name = "payChannelSsn", value = "该笔支付订单由支付渠道方生成的唯一标识")
    private String payChannelSsn;

    @ApiModelProperty(name = "bussSubId", value = "商户业务子订单")
    private String bussSubId;

    /**
     * Type codes are plain strings and nothing here maps them to constants, so comparisons must
     * use the exact text, including the blank-space code listed for payTransTp.
     */
    @ApiModelProperty(name = "payTransTp", value = "支付订单交易类型 1-支付 2-退货 空格-其他")
    private String payTransTp;

    @ApiModelProperty(name = "bussTransTp", value = "1 -实时交易支付 2 -实时交易退货 3 -预付交易支付 4 -预付交易撤销 5 -预付交易完成")
    private String bussTransTp;

    @ApiModelProperty(name = "fundSource", value = "1-支付渠道 2-内部划转")
    private String fundSource;

    @ApiModelProperty(name = "feeTp", value = "1-平台商户承担 2-用户承担")
    private String feeTp;

    /**
     * Amounts stay as text in the smallest currency unit, for instance "250" for 2.50, and must be
     * parsed by the caller before any arithmetic.
     */
    @ApiModelProperty(name = "orderAmt", value = "该笔业务子订单的原始成交金额,分为单位")
    private String orderAmt;

    @ApiModelProperty(name = "payAmt", value = "该笔业务子订单对应的原始支付/退款金额,分为单位")
    private String payAmt;

    @ApiModelProperty(name = "discountAmt", value = "该笔业务子订单对应的平台优惠补贴金额,分为单位")
    private String discountAmt;

    @ApiModelProperty(name = "shareAmt", value = "该笔业务子订单对应的平台应分成金额,分为单位")
    private String shareAmt;

    @ApiModelProperty(name = "advanceAmt", value = "如该用户交易当日存在超额提现，则平台商户应在此处自行填写垫款回收金额,分为单位")
    private String advanceAmt;

    @ApiModelProperty(name = "feeAmt", value = "渠道手续费 分为单位")
    private String feeAmt;

    @ApiModelProperty(name = "fundTp", value = "资金类型")
    private String fundTp;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * dealStatus is an Integer, so null means the status was not set, which is different from 0;
     * the listed codes run in order from not uploaded, to uploaded, to processed.
     */
    @ApiModelProperty(name = "dealStatus", value = "处理状态 0 未上传 1 已上传 2 中信已处理")
    private Integer dealStatus;

    /**
     * The deal fields from here on record when the clearing side handled the record and under
     * which serial; date and time are separate strings with no enforced format.
     */
    @ApiModelProperty(name = "dealDt", value = "中信处理日期")
    private String dealDt;

    @ApiModelProperty(name = "dealTm", value = "中信处理时间")
    private String dealTm;

    @ApiModelProperty(name = "dealSsn", value = "中信系统流水号")
    private String dealSsn;

    /**
     * Success is decided by an exact string match on dealResult alone; dealResultDesc carries
     * readable text beside it.
     */
    @ApiModelProperty(name = "dealResult", value = "中信处理结果 AAAAA：表示成功  其他：表示失败")
    private String dealResult;

    @ApiModelProperty(name = "dealResultDesc", value = "中信处理结果描述")
    private String dealResultDesc;

    /**
     * Here each setter comes before its getter, but as in the other requests the accessors only
     * store and return the field, with no conversion.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setTransDt(String transDt) {
        this.transDt = transDt;
    }

    public String getTransDt() {
        return transDt;
    }

    public void setTransTm(String transTm) {
        this.transTm = transTm;
    }

    public String getTransTm() {
        return transTm;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
    }

    public String getBussId() {
        return bussId;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayChannelSsn(String payChannelSsn) {
        this.payChannelSsn = payChannelSsn;
    }

    public String getPayChannelSsn() {
        return payChannelSsn;
    }

    public void setBussSubId(String bussSubId) {
        this.bussSubId = bussSubId;
    }

    public String getBussSubId() {
        return bussSubId;
    }

    public void setPayTransTp(String payTransTp) {
        this.payTransTp = payTransTp;
    }

    public String getPayTransTp() {
        return payTransTp;
    }

    public void setBussTransTp(String bussTransTp) {
        this.bussTransTp = bussTransTp;
    }

    public String getBussTransTp() {
        return bussTransTp;
    }

    public void setFundSource(String fundSource) {
        this.fundSource = fundSource;
    }

    public String getFundSource() {
        return fundSource;
    }

    public void setFeeTp(String feeTp) {
        this.feeTp = feeTp;
    }

    public String getFeeTp() {
        return feeTp;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public void setShareAmt(String shareAmt) {
        this.shareAmt = shareAmt;
    }

    public String getShareAmt() {
        return shareAmt;
    }

    public void setAdvanceAmt(String advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    public String getAdvanceAmt() {
        return advanceAmt;
    }

    public void setFeeAmt(String feeAmt) {
        this.feeAmt = feeAmt;
    }

    public String getFeeAmt() {
        return feeAmt;
    }

    public void setFundTp(String fundTp) {
        this.fundTp = fundTp;
    }

    public String getFundTp() {
        return fundTp;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * setDealStatus accepts null and any integer; it does not restrict the value to the documented
     * codes.
     */
    public void setDealStatus(Integer dealStatus) {
        this.dealStatus = dealStatus;
    }

    public Integer getDealStatus() {
        return dealStatus;
    }

    public void setDealDt(String dealDt) {
        this.dealDt = dealDt;
    }

    public String getDealDt() {
        return dealDt;
    }

    public void setDealTm(String dealTm) {
        this.dealTm = dealTm;
    }

    public String getDealTm() {
        return dealTm;
    }

    public void setDealSsn(String dealSsn) {
        this.dealSsn = dealSsn;
    }

    public String getDealSsn() {
        return dealSsn;
    }

    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }

    public String getDealResult() {
        return dealResult;
    }

    /**
     * This is the last accessor pair; the class declares no equals, hashCode or toString, so those
     * come from RequestDto or Object.
     */
    public void setDealResultDesc(String dealResultDesc) {
        this.dealResultDesc = dealResultDesc;
    }

    public String getDealResultDesc() {
        return dealResultDesc;
    }


}
