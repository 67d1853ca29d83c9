/*
 * Models one logistics contract row in fin_express_cost_contract: name, warehouse, carrier and
 * transport type, charge mode and parameters, a validity window, and many pricing terms. Those
 * terms include weight ratios, packing price, insurance and premium settings, peak season,
 * discounts, price range, preferential terms, remote area and receipt options. Every field is a
 * nullable String, Date or wrapper with a bare getter and setter. The charge-mode values, the
 * discount-type values and start-before-end are written in the field notes but never enforced. The
 * pricing text fields stay raw strings that this class never parses.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 物流合同
 **/
@Table(name = "fin_express_cost_contract")
public class ExpressCostContractEo extends CubeBaseEo {

    /**
     * 合同名称
     */
    @Column(name = "contract_name")
    private String contractName;

    /**
     * 仓库编码
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * 物流编码
     */
    @Column(name = "logistic_code")
    private String logisticCode;

    /**
     * 物流公司名称
     */
    @Column(name = "logistic_company")
    private String logisticCompany;

    /**
     * 运输方式
     */
    @Column(name = "transport_type")
    private String transportType;
    /**
     * 计费方式(1=有梯度、2=无梯度)
     */
    @Column(name = "charge_mode")
    private Integer chargeMode;
    /**
     * 计费参数
     */
    @Column(name = "params")
    private String params;

    /**
     * 生效时间
     */
    @Column(name = "start_time")
    private Date startTime;

    /**
     * 失效时间
     */
    @Column(name = "end_time")
    private Date endTime;

    /**
     * 重量系数
     */
    @Column(name = "weight_ratio")
    private BigDecimal weightRatio;

    /**
     * 包装价
     */
    @Column(name = "packing_price")
    private BigDecimal packingPrice;

    /**
     * 保价折扣
     */
    @Column(name = "insure_discount")
    private BigDecimal insureDiscount;
    /**
     * 保费系数
     */
    @Column(name = "premium_ratio")
    private BigDecimal premiumRatio;
    /**
     * 导入说明
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 高峰期月份
     */
    @Column(name = "peak_season")
    private String peakSeason;

    /**
     * ascent_ratio is a BigDecimal with no bound or scale imposed here, and it may be null.
     */
    @Column(name = "ascent_ratio")
    private BigDecimal ascentRatio;

    /**
     * 折扣类型 1-整单,2-尾程
     */
    @Column(name = "discount_type")
    private Integer discountType;

    /**
     * weightType and weightRatioExt are columns separate from weightRatio. The entity stores each
     * as given and does not interpret the text in weightRatioExt.
     */
    @Column(name = "weight_type")
    private Integer weightType;

    @Column(name = "weight_ratio_ext")
    private String weightRatioExt;

    /**
     * 有梯度价格范围
     */
    @Column(name = "price_range")
    private String priceRange;

    /**
     * 优惠条件
     */
    @Column(name = "preferential_conditions")
    private String preferentialConditions;

    /**
     * 优惠金额
     */
    @Column(name = "preferential_discount")
    private BigDecimal preferentialDiscount;

    /**
     * status is an Integer with no set of values defined in this class. It may be null, and
     * unboxing a null into an int throws.
     */
    @Column(name = "status")
    private Integer status;

    /**
     * premiumType and premiumAmount are columns independent of premiumRatio and insureDiscount,
     * and nothing in this class chooses among them.
     */
    @Column(name = "premium_type")
    private Integer premiumType;

    @Column(name = "premium_amount")
    private BigDecimal premiumAmount;

    /**
     * renewWeightRule, like params, priceRange and weightRatioExt, is free text that this class
     * never parses or validates.
     */
    @Column(name = "renew_weight_rule")
    private String renewWeightRule;

    @Column(name = "accretion_amount")
    private BigDecimal accretionAmount;

    @Column(name = "remote_area")
    private String remoteArea;

    /**
     * totalRule is an Integer whose allowed values are not defined in this class.
     */
    @Column(name = "total_rule")
    private Integer totalRule;

    /**
     * supportReturnReceipt and supportDropShip are Integer columns, not booleans, so any int or
     * null may be stored. This class gives no meaning to particular values.
     */
    @Column(name = "support_return_receipt")
    private Integer supportReturnReceipt;
    @Column(name = "support_drop_ship")
    private Integer supportDropShip;

    /**
     * returnReceiptFee is stored apart from supportReturnReceipt, and setting one never changes
     * the other.
     */
    @Column(name = "return_receipt_fee")
    private BigDecimal returnReceiptFee;

    public Integer getTotalRule() {
        return totalRule;
    }

    public void setTotalRule(Integer totalRule) {
        this.totalRule = totalRule;
    }

    public BigDecimal getAccretionAmount() {
        return accretionAmount;
    }

    public void setAccretionAmount(BigDecimal accretionAmount) {
        this.accretionAmount = accretionAmount;
    }

    public String getRemoteArea() {
        return remoteArea;
    }

    public void setRemoteArea(String remoteArea) {
        this.remoteArea = remoteArea;
    }

    public String getRenewWeightRule() {
        return renewWeightRule;
    }

    public void setRenewWeightRule(String renewWeightRule) {
        this.renewWeightRule = renewWeightRule;
    }

    public Integer getPremiumType() {
        return premiumType;
    }

    public void setPremiumType(Integer premiumType) {
        this.premiumType = premiumType;
    }

    public BigDecimal getPremiumAmount() {
        return premiumAmount;
    }

    public void setPremiumAmount(BigDecimal premiumAmount) {
        this.premiumAmount = premiumAmount;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractName() {
        return contractName;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public void setLogisticCompany(String logisticCompany) {
        this.logisticCompany = logisticCompany;
    }

    public String getLogisticCompany() {
        return logisticCompany;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getTransportType() {
        return transportType;
    }

    /**
     * chargeMode accepts any Integer. The 1 and 2 listed in the field note are not checked, and
     * null passes through.
     */
    public void setChargeMode(Integer chargeMode) {
        this.chargeMode = chargeMode;
    }

    public Integer getChargeMode() {
        return chargeMode;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getParams() {
        return params;
    }

    /**
     * Stores the caller's mutable Date object itself, not a copy. Changing that Date afterwards
     * also changes this contract's start time.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the held Date instance, so mutating the result alters the entity. The same holds for
     * getEndTime.
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Nothing ties endTime to startTime, so a window whose end precedes its start is stored
     * unchanged.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setWeightRatio(BigDecimal weightRatio) {
        this.weightRatio = weightRatio;
    }

    public BigDecimal getWeightRatio() {
        return weightRatio;
    }

    public void setPackingPrice(BigDecimal packingPrice) {
        this.packingPrice = packingPrice;
    }

    public BigDecimal getPackingPrice() {
        return packingPrice;
    }

    public void setInsureDiscount(BigDecimal insureDiscount) {
        this.insureDiscount = insureDiscount;
    }

    public BigDecimal getInsureDiscount() {
        return insureDiscount;
    }

    public void setPremiumRatio(BigDecimal premiumRatio) {
        this.premiumRatio = premiumRatio;
    }

    public BigDecimal getPremiumRatio() {
        return premiumRatio;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * peakSeason is a plain string, and the entity does not parse which months it names.
     */
    public void setPeakSeason(String peakSeason) {
        this.peakSeason = peakSeason;
    }

    public String getPeakSeason() {
        return peakSeason;
    }

    public void setAscentRatio(BigDecimal ascentRatio) {
        this.ascentRatio = ascentRatio;
    }

    public BigDecimal getAscentRatio() {
        return ascentRatio;
    }

    /**
     * discountType is not limited to the 1 and 2 listed in the field note; any Integer or null is
     * stored.
     */
    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPreferentialConditions(String preferentialConditions) {
        this.preferentialConditions = preferentialConditions;
    }

    public String getPreferentialConditions() {
        return preferentialConditions;
    }

    public void setPreferentialDiscount(BigDecimal preferentialDiscount) {
        this.preferentialDiscount = preferentialDiscount;
    }

    public BigDecimal getPreferentialDiscount() {
        return preferentialDiscount;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getWeightType() {
        return weightType;
    }

    public void setWeightType(Integer weightType) {
        this.weightType = weightType;
    }

    public String getWeightRatioExt() {
        return weightRatioExt;
    }

    public void setWeightRatioExt(String weightRatioExt) {
        this.weightRatioExt = weightRatioExt;
    }

    public Integer getSupportReturnReceipt() {
        return supportReturnReceipt;
    }

    public void setSupportReturnReceipt(Integer supportReturnReceipt) {
        this.supportReturnReceipt = supportReturnReceipt;
    }

    public Integer getSupportDropShip() {
        return supportDropShip;
    }

    public void setSupportDropShip(Integer supportDropShip) {
        this.supportDropShip = supportDropShip;
    }

    public BigDecimal getReturnReceiptFee() {
        return returnReceiptFee;
    }

    public void setReturnReceiptFee(BigDecimal returnReceiptFee) {
        this.returnReceiptFee = returnReceiptFee;
    }
}
