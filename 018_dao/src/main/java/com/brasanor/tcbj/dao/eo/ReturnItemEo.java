/*
 * Holds one line of a return order as an entity mapped to table tr_return_item, with each private
 * field bound to one column by @Column and reached only through a plain getter and setter. No
 * method computes, checks or links values; every setter assigns its argument as given, and every
 * getter returns the stored reference. Quantities, prices and flags use boxed types, so any of
 * them can be null when read back, and rules between them, such as return quantity against item
 * count, are not enforced here.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_return_item")
public class ReturnItemEo extends CubeBaseEo {

    /**
     * 退货单号
     */
    @Column(name = "return_no")
    private String returnNo;

    /**
     * 原单号
     */
    @Column(name = "trade_no")
    private String tradeNo;

    /**
     * 品牌ID
     */
    @Column(name = "brand_id")
    private String brandId;
    /**
     * 品牌编码
     */
    @Column(name = "brand_code")
    private String brandCode;

    /**
     * 商品ID
     */
    @Column(name = "item_id")
    private String itemId;

    /**
     * 商品编码
     */
    @Column(name = "item_code")
    private String itemCode;

    /**
     * 商品名称
     */
    @Column(name = "item_name")
    private String itemName;

    /**
     * 总件数
     */
    @Column(name = "item_num")
    private Integer itemNum;

    /**
     * 单价
     */
    @Column(name = "item_price")
    private BigDecimal itemPrice;

    /**
     * 物料号
     */
    @Column(name = "sku_code")
    private String skuCode;

    /**
     * 规格描述
     */
    @Column(name = "sku_desc")
    private String skuDesc;

    /**
     * 店铺ID
     */
    @Column(name = "shop_id")
    private String shopId;
    /**
     * 店铺编码
     */
    @Column(name = "shop_code")
    private String shopCode;


    /**
     * 原支付单号
     */
    @Column(name = "pay_no")
    private String payNo;

    /**
     * 外部单据号
     */
    @Column(name = "ext_code")
    private String extCode;

    /**
     * 货位顺序号 例“1_2_3_4
     */
    @Column(name = "cargo_serial")
    private String cargoSerial;

    /**
     * 行号
     */
    @Column(name = "line_num")
    private Integer lineNum;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 原价
     */
    @Column(name = "item_orig_price")
    private BigDecimal itemOrigPrice;

    /**
     * Stored as free text in column sku_serial; nothing in this class gives it a format or ties it
     * to skuCode.
     */
    @Column(name = "sku_serial")
    private String skuSerial;

    /**
     * 已退货数量
     */
    @Column(name = "returned_num")
    private Integer returnedNum;

    /**
     * 退货数量
     */
    @Column(name = "return_num")
    private Integer returnNum;

    /**
     * 单位
     */
    @Column(name = "unit")
    private String unit;

    /**
     * 商品总金额
     */
    @Column(name = "item_amount")
    private BigDecimal itemAmount;

    /**
     * 退货总金额
     */
    @Column(name = "refund_amount")
    private BigDecimal refundAmount;

    /**
     * 发货单号
     */
    @Column(name = "delivery_no")
    private String deliveryNo;

    /**
     * 是否赠品
     */
    @Column(name = "gift")
    private Boolean gift;

    /**
     * 退款积分
     */
    @Column(name = "return_rebate")
    private BigDecimal returnRebate;

    /**
     * 退货分摊邮费
     */
    @Column(name = "return_freight_amount")
    private BigDecimal returnFreightAmount;

    /**
     * 退款状态
     */
    @Column(name = "is_refund")
    private Integer isRefund;

    /**
     * 原发货订单对应批次号
     */
    @Column(name = "batch_no")
    private String batchNo;

    /**
     * 是否可退货
     */
    @Column(name = "is_allow_return")
    private Integer isAllowReturn;

    /**
     * 调整数量
     */
    @Column(name = "adjust_num")
    private BigDecimal adjustNum;


    /**
     * 是否换货
     */
    @Column(name = "if_exchange")
    private Boolean ifExchange;

    /**
     * 是否为一口价二次组包商品（0表示非二次组包商品，1表示二次组包商品）
     */
    @Column(name = "is_combined_package")
    private Integer isCombinedPackage;

    /**
     * 使用的一口价二次组包活动的Id
     */
    @Column(name = "combined_package_activity_id")
    private Long combinedPackageActivityId;


    /**
     * Return order number for this line; like every setter here it does no trimming, null check or
     * format check.
     */
    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getReturnNo() {
        return returnNo;
    }

    /**
     * Original trade number, kept next to returnNo so a return line can be matched to the trade it
     * reverses.
     */
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Integer, not int: an unset count reads back as null, so code that adds or compares counts
     * must check before unboxing.
     */
    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    /**
     * BigDecimal keeps the price exact at whatever scale the caller passes; equals treats 10.0 and
     * 10.00 as different, so compare prices with compareTo.
     */
    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setExtCode(String extCode) {
        this.extCode = extCode;
    }

    public String getExtCode() {
        return extCode;
    }

    /**
     * Free-text string; the field comment shows positions joined by underscores, as in 1_2_3_4,
     * but nothing here splits or validates it.
     */
    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setLineNum(Integer lineNum) {
        this.lineNum = lineNum;
    }

    public Integer getLineNum() {
        return lineNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setItemOrigPrice(BigDecimal itemOrigPrice) {
        this.itemOrigPrice = itemOrigPrice;
    }

    public BigDecimal getItemOrigPrice() {
        return itemOrigPrice;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public String getSkuSerial() {
        return skuSerial;
    }

    /**
     * returnedNum and returnNum are stored independently and never checked against each other or
     * itemNum; with itemNum 5 and returnedNum 2, a returnNum of 9 is still accepted here.
     */
    public void setReturnedNum(Integer returnedNum) {
        this.returnedNum = returnedNum;
    }

    public Integer getReturnedNum() {
        return returnedNum;
    }

    public void setReturnNum(Integer returnNum) {
        this.returnNum = returnNum;
    }

    public Integer getReturnNum() {
        return returnNum;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * itemAmount is not derived from itemPrice and itemNum; with price 10.00 and count 3 it holds
     * whatever was set, not 30.00.
     */
    public void setItemAmount(BigDecimal itemAmount) {
        this.itemAmount = itemAmount;
    }

    public BigDecimal getItemAmount() {
        return itemAmount;
    }

    /**
     * refundAmount is likewise set directly and not tied to itemAmount, returnRebate or
     * returnFreightAmount by this class.
     */
    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    /**
     * Named getGift rather than isGift because the field is boxed Boolean; the JavaBeans is-prefix
     * applies only to primitive boolean, and null is possible.
     */
    public void setGift(Boolean gift) {
        this.gift = gift;
    }

    public Boolean getGift() {
        return gift;
    }

    public void setReturnRebate(BigDecimal returnRebate) {
        this.returnRebate = returnRebate;
    }

    public BigDecimal getReturnRebate() {
        return returnRebate;
    }

    public void setReturnFreightAmount(BigDecimal returnFreightAmount) {
        this.returnFreightAmount = returnFreightAmount;
    }

    public BigDecimal getReturnFreightAmount() {
        return returnFreightAmount;
    }

    /**
     * Refund status is an Integer code rather than a Boolean; the codes it may take are not
     * defined in this class.
     */
    public void setIsRefund(Integer isRefund) {
        this.isRefund = isRefund;
    }

    public Integer getIsRefund() {
        return isRefund;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    /**
     * Integer flag like isRefund; any Integer, including null, is stored without checks.
     */
    public void setIsAllowReturn(Integer isAllowReturn) {
        this.isAllowReturn = isAllowReturn;
    }

    public Integer getIsAllowReturn() {
        return isAllowReturn;
    }

    /**
     * Unlike the other counts this quantity is a BigDecimal, so it can hold fractions and must be
     * converted before being combined with itemNum or returnNum.
     */
    public void setAdjustNum(BigDecimal adjustNum) {
        this.adjustNum = adjustNum;
    }

    public BigDecimal getAdjustNum() {
        return adjustNum;
    }

    public void setIfExchange(Boolean ifExchange) {
        this.ifExchange = ifExchange;
    }

    public Boolean getIfExchange() {
        return ifExchange;
    }

    /**
     * Per its field comment 0 means a plain item and 1 a re-bundled fixed-price item; the setter
     * still accepts any Integer or null.
     */
    public void setIsCombinedPackage(Integer isCombinedPackage) {
        this.isCombinedPackage = isCombinedPackage;
    }

    public Integer getIsCombinedPackage() {
        return isCombinedPackage;
    }

    /**
     * Set independently of isCombinedPackage, so an activity id can be stored while the flag is 0.
     */
    public void setCombinedPackageActivityId(Long combinedPackageActivityId) {
        this.combinedPackageActivityId = combinedPackageActivityId;
    }

    public Long getCombinedPackageActivityId() {
        return combinedPackageActivityId;
    }
}
