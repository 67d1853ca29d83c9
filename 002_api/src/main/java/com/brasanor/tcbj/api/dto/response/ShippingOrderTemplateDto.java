/*
 * Holds the header data of one shipping-order document: channel and sale order numbers, shipping
 * and carrier details, sender and receiver contacts, totals for volume, weight, boxes, quantity
 * and amount, and a list of detail lines. It is a plain mutable bean with no logic beyond value
 * equality, hashing and a text dump; callers fill it through setters and read it through getters,
 * and Jackson maps it to and from JSON. Most text fields start as empty strings and the numeric
 * totals as BigDecimal.ZERO, while the order numbers, the two Integer fields, the zj/je fields,
 * the warehouse code and the detail list start as null. equals, hashCode and toString each read
 * all 35 fields through their getters, so a new field must be added to all three or it will be
 * ignored by comparison, hashing and logging.
 */
package com.brasanor.tcbj.api.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

public class ShippingOrderTemplateDto{

    /**
     * Starts as null, unlike the later text fields, so a caller that never sets it sends null
     * rather than an empty string.
     */
    @ApiModelProperty(name = "platformOrderNo",value = "渠道单号")
    private  String  platformOrderNo;

    /**
     * Also starts as null; equals and hashCode treat null as a value of its own, so two objects
     * that both leave it unset still compare equal on this field.
     */
    @ApiModelProperty(name = "saleOrderNo",value = "内部销售单号")
    private  String  saleOrderNo;

    /**
     * A boxed Integer, so it can hold null as well as any number; no code here limits it to a
     * yes/no value.
     */
    @ApiModelProperty(name = "ifSaleTransfer",value = "是否销售调拨")
    private  Integer ifSaleTransfer;

    // 单据类型：1 托运单，2 金额联）
    @ApiModelProperty(name = "orderType",value = "单据类型，1 托运单，2 金额联）")
    private  Integer orderType;

    /**
     * Null until set, like the other numbers at the top of the class; the fields from channel
     * onward instead start as "".
     */
    @ApiModelProperty(name = "shippingCode",value = "托运单号")
    private  String  shippingCode;

    // 质检报告单
    @ApiModelProperty(name = "zj",value = "质检报告单")
    private  String  zj;

    // 金额联
    @ApiModelProperty(name = "je",value = "金额联")
    private  String  je;

    // 质检报告单Code
    @ApiModelProperty(name = "zjCode",value = "质检报告单Code")
    private  String  zjCode;

    // 金额联Code
    @ApiModelProperty(name = "jeCode",value = "金额联Code")
    private  String  jeCode;

    /**
     * From here to remark, each text field starts as "", so an untouched field shows up in JSON
     * and in toString as an empty value rather than null. The default only holds until a setter is
     * called: passing null replaces it.
     */
    @ApiModelProperty(name = "channel",value = "渠道")
    private  String  channel = "";

    @ApiModelProperty(name = "carriage",value = "承运商")
    private  String  carriage = "";

    @ApiModelProperty(name = "easOrderNo",value = "EAS订单号")
    private  String  easOrderNo = "";

    @ApiModelProperty(name = "orderNo",value = "单据编号")
    private  String  orderNo = "";

    @ApiModelProperty(name = "bizDate",value = "业务日期")
    private  String  bizDate = "";

    @ApiModelProperty(name = "deliverUnit",value = "发货单位")
    private  String  deliverUnit = "";

    @ApiModelProperty(name = "purchaseUnit",value = "购货单位")
    private  String  purchaseUnit = "";

    @ApiModelProperty(name = "destination",value = "目的地")
    private  String  destination = "";

    @ApiModelProperty(name = "deliveryAddress",value = "发货地址（发货）")
    private  String  deliveryAddress = "";

    @ApiModelProperty(name = "deliveryPhone",value = "联系电话（发货）")
    private  String  deliveryPhone = "";

    @ApiModelProperty(name = "deliveryLinkman",value = "联系人（发货）")
    private  String  deliveryLinkman = "";

    @ApiModelProperty(name = "receviceAddress",value = "收货人地址")
    private  String  receviceAddress = "";

    @ApiModelProperty(name = "recevicePhone",value = "联系电话（收货）")
    private  String  recevicePhone = "";

    @ApiModelProperty(name = "receviceLinkman",value = "联系人（收货）")
    private  String  receviceLinkman = "";

    @ApiModelProperty(name = "takeDate",value = "提货日期")
    private  String  takeDate = "";

    @ApiModelProperty(name = "remark",value = "备注(发货要求或方式)")
    private  String  remark = "";

    /**
     * volume and totalWeight sit beside the separate totalV and totalW pair; nothing in this class
     * keeps the two pairs in step, so each must be filled on its own.
     */
    @ApiModelProperty(name = "volume",value = "发货总体积(m³)")
    private  BigDecimal  volume = BigDecimal.ZERO;

    @ApiModelProperty(name = "totalWeight",value = "发货总重量(KG)")
    private  BigDecimal  totalWeight = BigDecimal.ZERO;

    /**
     * The box counts are held as BigDecimal, not int, so fractional or scaled values such as 3.0
     * are accepted and kept with their scale.
     */
    @ApiModelProperty(name = "totalBox",value = "总箱数")
    private  BigDecimal  totalBox = BigDecimal.ZERO;

    /**
     * The explicit JSON name keeps the key written exactly as "pBox". Jackson's default naming,
     * which works from the getter and setter names getPBox and setPBox, lowercases the leading run
     * of capitals and would produce "pbox" instead.
     */
    @ApiModelProperty(name = "pBox",value = "拼箱数")
    @JsonProperty("pBox")
    private  BigDecimal  pBox = BigDecimal.ZERO;

    /**
     * Starts at BigDecimal.ZERO like every other BigDecimal total, so a fresh object reports 0
     * rather than null for each of them.
     */
    @ApiModelProperty(name = "totalV",value = "体积(M3)")
    private  BigDecimal  totalV = BigDecimal.ZERO;

    @ApiModelProperty(name = "totalW",value = "重量(KG)")
    private  BigDecimal  totalW = BigDecimal.ZERO;

    @ApiModelProperty(name = "totalN",value = "总数量")
    private  BigDecimal  totalN = BigDecimal.ZERO;

    /**
     * Unlike the other totals, the amount is kept as a String with default "0"; no parsing or
     * number check happens here, and comparisons treat it as text.
     */
    @ApiModelProperty(name = "totalP",value = "总金额")
    private  String totalP = "0";

    /**
     * One of the few fields after the contact block that starts as null rather than "".
     */
    @ApiModelProperty(name = "outPhysicsWarehouseCode",value = "出库物理仓")
    private String outPhysicsWarehouseCode;

    /**
     * Null until set; the class never creates an empty list itself, so a reader of getDtoList must
     * be ready for null.
     */
    @ApiModelProperty(name = "dtoList",value = "单据明细")
    private List<ShippingOrderTemplateDetailDto> dtoList;

    /**
     * The getters return each field exactly as stored, with no defaulting: if a setter was given
     * null, the matching getter returns null even for fields that start as "" or ZERO.
     */
    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public Integer getIfSaleTransfer() {
        return ifSaleTransfer;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public String getZj() {
        return zj;
    }

    public String getJe() {
        return je;
    }

    public String getZjCode() {
        return zjCode;
    }

    public String getJeCode() {
        return jeCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getCarriage() {
        return carriage;
    }

    public String getEasOrderNo() {
        return easOrderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getBizDate() {
        return bizDate;
    }

    public String getDeliverUnit() {
        return deliverUnit;
    }

    public String getPurchaseUnit() {
        return purchaseUnit;
    }

    public String getDestination() {
        return destination;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public String getDeliveryLinkman() {
        return deliveryLinkman;
    }

    public String getReceviceAddress() {
        return receviceAddress;
    }

    public String getRecevicePhone() {
        return recevicePhone;
    }

    public String getReceviceLinkman() {
        return receviceLinkman;
    }

    public String getTakeDate() {
        return takeDate;
    }

    public String getRemark() {
        return remark;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public BigDecimal getTotalWeight() {
        return totalWeight;
    }

    public BigDecimal getTotalBox() {
        return totalBox;
    }

    public BigDecimal getPBox() {
        return pBox;
    }

    public BigDecimal getTotalV() {
        return totalV;
    }

    public BigDecimal getTotalW() {
        return totalW;
    }

    public BigDecimal getTotalN() {
        return totalN;
    }

    /**
     * Returns the amount as text, so a caller that needs arithmetic must convert it, for example
     * with new BigDecimal(getTotalP()), and handle values that are not numbers.
     */
    public String getTotalP() {
        return totalP;
    }

    public String getOutPhysicsWarehouseCode() {
        return outPhysicsWarehouseCode;
    }

    /**
     * Hands back the stored list reference itself, so adding or removing elements through it
     * changes this object and also changes what equals and hashCode see.
     */
    public List<ShippingOrderTemplateDetailDto> getDtoList() {
        return dtoList;
    }

    /**
     * The setters store the argument unchanged, with no trimming, validation or null check; a null
     * argument overwrites any default set by the field initializer.
     */
    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setIfSaleTransfer(final Integer ifSaleTransfer) {
        this.ifSaleTransfer = ifSaleTransfer;
    }

    /**
     * No check limits the value to the 1 or 2 described in the field's label; any Integer, or
     * null, is stored.
     */
    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    public void setShippingCode(final String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public void setZj(final String zj) {
        this.zj = zj;
    }

    public void setJe(final String je) {
        this.je = je;
    }

    public void setZjCode(final String zjCode) {
        this.zjCode = zjCode;
    }

    public void setJeCode(final String jeCode) {
        this.jeCode = jeCode;
    }

    public void setChannel(final String channel) {
        this.channel = channel;
    }

    public void setCarriage(final String carriage) {
        this.carriage = carriage;
    }

    public void setEasOrderNo(final String easOrderNo) {
        this.easOrderNo = easOrderNo;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setBizDate(final String bizDate) {
        this.bizDate = bizDate;
    }

    public void setDeliverUnit(final String deliverUnit) {
        this.deliverUnit = deliverUnit;
    }

    public void setPurchaseUnit(final String purchaseUnit) {
        this.purchaseUnit = purchaseUnit;
    }

    public void setDestination(final String destination) {
        this.destination = destination;
    }

    public void setDeliveryAddress(final String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryPhone(final String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public void setDeliveryLinkman(final String deliveryLinkman) {
        this.deliveryLinkman = deliveryLinkman;
    }

    public void setReceviceAddress(final String receviceAddress) {
        this.receviceAddress = receviceAddress;
    }

    public void setRecevicePhone(final String recevicePhone) {
        this.recevicePhone = recevicePhone;
    }

    public void setReceviceLinkman(final String receviceLinkman) {
        this.receviceLinkman = receviceLinkman;
    }

    public void setTakeDate(final String takeDate) {
        this.takeDate = takeDate;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * The BigDecimal is kept with its own scale, so setting new BigDecimal("1.0") and new
     * BigDecimal("1.00") gives objects that equals treats as different.
     */
    public void setVolume(final BigDecimal volume) {
        this.volume = volume;
    }

    public void setTotalWeight(final BigDecimal totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTotalBox(final BigDecimal totalBox) {
        this.totalBox = totalBox;
    }

    /**
     * The same explicit name on the setter makes an incoming JSON key "pBox" bind here, matching
     * the name used on the field.
     */
    @JsonProperty("pBox")
    public void setPBox(final BigDecimal pBox) {
        this.pBox = pBox;
    }

    public void setTotalV(final BigDecimal totalV) {
        this.totalV = totalV;
    }

    public void setTotalW(final BigDecimal totalW) {
        this.totalW = totalW;
    }

    public void setTotalN(final BigDecimal totalN) {
        this.totalN = totalN;
    }

    /**
     * Stores the text as given; "0", "0.00" and "" are all accepted and all count as different
     * values in equals.
     */
    public void setTotalP(final String totalP) {
        this.totalP = totalP;
    }

    public void setOutPhysicsWarehouseCode(final String outPhysicsWarehouseCode) {
        this.outPhysicsWarehouseCode = outPhysicsWarehouseCode;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up in this object.
     */
    public void setDtoList(final List<ShippingOrderTemplateDetailDto> dtoList) {
        this.dtoList = dtoList;
    }

    /**
     * Compares two objects field by field, reading each one through its getter. It returns false
     * at the first field that differs, and true only when all 35 fields match.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference: equal at once, without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a null check.
        if (!(o instanceof ShippingOrderTemplateDto)) return false;
        final ShippingOrderTemplateDto other = (ShippingOrderTemplateDto) o;
        // The other object must also accept this one through canEqual; a subclass that overrides
        // canEqual to require its own type then fails the check in both directions, which keeps
        // equals symmetric.
        if (!other.canEqual(this)) return false;
        // Each comparison below follows one pattern: two nulls count as equal, one null against a
        // value counts as different, and otherwise the value's own equals decides. The Integer
        // fields come first, and that order only affects which difference is found first, not the
        // result.
        final Object this$ifSaleTransfer = this.getIfSaleTransfer();
        final Object other$ifSaleTransfer = other.getIfSaleTransfer();
        if (this$ifSaleTransfer == null ? other$ifSaleTransfer != null : !this$ifSaleTransfer.equals(other$ifSaleTransfer)) return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$platformOrderNo = this.getPlatformOrderNo();
        final Object other$platformOrderNo = other.getPlatformOrderNo();
        if (this$platformOrderNo == null ? other$platformOrderNo != null : !this$platformOrderNo.equals(other$platformOrderNo)) return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo)) return false;
        final Object this$shippingCode = this.getShippingCode();
        final Object other$shippingCode = other.getShippingCode();
        if (this$shippingCode == null ? other$shippingCode != null : !this$shippingCode.equals(other$shippingCode)) return false;
        final Object this$zj = this.getZj();
        final Object other$zj = other.getZj();
        if (this$zj == null ? other$zj != null : !this$zj.equals(other$zj)) return false;
        final Object this$je = this.getJe();
        final Object other$je = other.getJe();
        if (this$je == null ? other$je != null : !this$je.equals(other$je)) return false;
        final Object this$zjCode = this.getZjCode();
        final Object other$zjCode = other.getZjCode();
        if (this$zjCode == null ? other$zjCode != null : !this$zjCode.equals(other$zjCode)) return false;
        final Object this$jeCode = this.getJeCode();
        final Object other$jeCode = other.getJeCode();
        if (this$jeCode == null ? other$jeCode != null : !this$jeCode.equals(other$jeCode)) return false;
        final Object this$channel = this.getChannel();
        final Object other$channel = other.getChannel();
        if (this$channel == null ? other$channel != null : !this$channel.equals(other$channel)) return false;
        final Object this$carriage = this.getCarriage();
        final Object other$carriage = other.getCarriage();
        if (this$carriage == null ? other$carriage != null : !this$carriage.equals(other$carriage)) return false;
        final Object this$easOrderNo = this.getEasOrderNo();
        final Object other$easOrderNo = other.getEasOrderNo();
        if (this$easOrderNo == null ? other$easOrderNo != null : !this$easOrderNo.equals(other$easOrderNo)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$bizDate = this.getBizDate();
        final Object other$bizDate = other.getBizDate();
        if (this$bizDate == null ? other$bizDate != null : !this$bizDate.equals(other$bizDate)) return false;
        final Object this$deliverUnit = this.getDeliverUnit();
        final Object other$deliverUnit = other.getDeliverUnit();
        if (this$deliverUnit == null ? other$deliverUnit != null : !this$deliverUnit.equals(other$deliverUnit)) return false;
        final Object this$purchaseUnit = this.getPurchaseUnit();
        final Object other$purchaseUnit = other.getPurchaseUnit();
        if (this$purchaseUnit == null ? other$purchaseUnit != null : !this$purchaseUnit.equals(other$purchaseUnit)) return false;
        final Object this$destination = this.getDestination();
        final Object other$destination = other.getDestination();
        if (this$destination == null ? other$destination != null : !this$destination.equals(other$destination)) return false;
        final Object this$deliveryAddress = this.getDeliveryAddress();
        final Object other$deliveryAddress = other.getDeliveryAddress();
        if (this$deliveryAddress == null ? other$deliveryAddress != null : !this$deliveryAddress.equals(other$deliveryAddress)) return false;
        final Object this$deliveryPhone = this.getDeliveryPhone();
        final Object other$deliveryPhone = other.getDeliveryPhone();
        if (this$deliveryPhone == null ? other$deliveryPhone != null : !this$deliveryPhone.equals(other$deliveryPhone)) return false;
        final Object this$deliveryLinkman = this.getDeliveryLinkman();
        final Object other$deliveryLinkman = other.getDeliveryLinkman();
        if (this$deliveryLinkman == null ? other$deliveryLinkman != null : !this$deliveryLinkman.equals(other$deliveryLinkman)) return false;
        final Object this$receviceAddress = this.getReceviceAddress();
        final Object other$receviceAddress = other.getReceviceAddress();
        if (this$receviceAddress == null ? other$receviceAddress != null : !this$receviceAddress.equals(other$receviceAddress)) return false;
        final Object this$recevicePhone = this.getRecevicePhone();
        final Object other$recevicePhone = other.getRecevicePhone();
        if (this$recevicePhone == null ? other$recevicePhone != null : !this$recevicePhone.equals(other$recevicePhone)) return false;
        final Object this$receviceLinkman = this.getReceviceLinkman();
        final Object other$receviceLinkman = other.getReceviceLinkman();
        if (this$receviceLinkman == null ? other$receviceLinkman != null : !this$receviceLinkman.equals(other$receviceLinkman)) return false;
        final Object this$takeDate = this.getTakeDate();
        final Object other$takeDate = other.getTakeDate();
        if (this$takeDate == null ? other$takeDate != null : !this$takeDate.equals(other$takeDate)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$volume = this.getVolume();
        final Object other$volume = other.getVolume();
        // BigDecimal.equals compares scale as well as value: BigDecimal.ZERO against new
        // BigDecimal("0.00") is false here, even though compareTo would call them equal.
        if (this$volume == null ? other$volume != null : !this$volume.equals(other$volume)) return false;
        final Object this$totalWeight = this.getTotalWeight();
        final Object other$totalWeight = other.getTotalWeight();
        if (this$totalWeight == null ? other$totalWeight != null : !this$totalWeight.equals(other$totalWeight)) return false;
        final Object this$totalBox = this.getTotalBox();
        final Object other$totalBox = other.getTotalBox();
        if (this$totalBox == null ? other$totalBox != null : !this$totalBox.equals(other$totalBox)) return false;
        final Object this$pBox = this.getPBox();
        final Object other$pBox = other.getPBox();
        if (this$pBox == null ? other$pBox != null : !this$pBox.equals(other$pBox)) return false;
        final Object this$totalV = this.getTotalV();
        final Object other$totalV = other.getTotalV();
        if (this$totalV == null ? other$totalV != null : !this$totalV.equals(other$totalV)) return false;
        final Object this$totalW = this.getTotalW();
        final Object other$totalW = other.getTotalW();
        if (this$totalW == null ? other$totalW != null : !this$totalW.equals(other$totalW)) return false;
        final Object this$totalN = this.getTotalN();
        final Object other$totalN = other.getTotalN();
        if (this$totalN == null ? other$totalN != null : !this$totalN.equals(other$totalN)) return false;
        final Object this$totalP = this.getTotalP();
        final Object other$totalP = other.getTotalP();
        // totalP is compared as text, so "0" and "0.00" make two objects unequal even though they
        // name the same amount.
        if (this$totalP == null ? other$totalP != null : !this$totalP.equals(other$totalP)) return false;
        final Object this$outPhysicsWarehouseCode = this.getOutPhysicsWarehouseCode();
        final Object other$outPhysicsWarehouseCode = other.getOutPhysicsWarehouseCode();
        if (this$outPhysicsWarehouseCode == null ? other$outPhysicsWarehouseCode != null : !this$outPhysicsWarehouseCode.equals(other$outPhysicsWarehouseCode)) return false;
        final Object this$dtoList = this.getDtoList();
        final Object other$dtoList = other.getDtoList();
        // List.equals compares size and then each element in order, using the element type's own
        // equals; the same details in a different order give false.
        if (this$dtoList == null ? other$dtoList != null : !this$dtoList.equals(other$dtoList)) return false;
        return true;
    }

    /**
     * Used by equals as the second half of the type check; it accepts any instance of this class
     * or its subclasses.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ShippingOrderTemplateDto;
    }

    /**
     * Builds the hash from the same 35 fields, in the same order as equals, so objects that equals
     * treats as equal always get the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, with 43
        // standing in for null. Example: with ifSaleTransfer null, the first step gives 1 * 59 +
        // 43 = 102; with orderType 1 the next gives 102 * 59 + 1 = 6019. Overflow simply wraps in
        // int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $ifSaleTransfer = this.getIfSaleTransfer();
        result = result * PRIME + ($ifSaleTransfer == null ? 43 : $ifSaleTransfer.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $platformOrderNo = this.getPlatformOrderNo();
        result = result * PRIME + ($platformOrderNo == null ? 43 : $platformOrderNo.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $shippingCode = this.getShippingCode();
        result = result * PRIME + ($shippingCode == null ? 43 : $shippingCode.hashCode());
        final Object $zj = this.getZj();
        result = result * PRIME + ($zj == null ? 43 : $zj.hashCode());
        final Object $je = this.getJe();
        result = result * PRIME + ($je == null ? 43 : $je.hashCode());
        final Object $zjCode = this.getZjCode();
        result = result * PRIME + ($zjCode == null ? 43 : $zjCode.hashCode());
        final Object $jeCode = this.getJeCode();
        result = result * PRIME + ($jeCode == null ? 43 : $jeCode.hashCode());
        final Object $channel = this.getChannel();
        result = result * PRIME + ($channel == null ? 43 : $channel.hashCode());
        final Object $carriage = this.getCarriage();
        result = result * PRIME + ($carriage == null ? 43 : $carriage.hashCode());
        final Object $easOrderNo = this.getEasOrderNo();
        result = result * PRIME + ($easOrderNo == null ? 43 : $easOrderNo.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $bizDate = this.getBizDate();
        result = result * PRIME + ($bizDate == null ? 43 : $bizDate.hashCode());
        final Object $deliverUnit = this.getDeliverUnit();
        result = result * PRIME + ($deliverUnit == null ? 43 : $deliverUnit.hashCode());
        final Object $purchaseUnit = this.getPurchaseUnit();
        result = result * PRIME + ($purchaseUnit == null ? 43 : $purchaseUnit.hashCode());
        final Object $destination = this.getDestination();
        result = result * PRIME + ($destination == null ? 43 : $destination.hashCode());
        final Object $deliveryAddress = this.getDeliveryAddress();
        result = result * PRIME + ($deliveryAddress == null ? 43 : $deliveryAddress.hashCode());
        final Object $deliveryPhone = this.getDeliveryPhone();
        result = result * PRIME + ($deliveryPhone == null ? 43 : $deliveryPhone.hashCode());
        final Object $deliveryLinkman = this.getDeliveryLinkman();
        result = result * PRIME + ($deliveryLinkman == null ? 43 : $deliveryLinkman.hashCode());
        final Object $receviceAddress = this.getReceviceAddress();
        result = result * PRIME + ($receviceAddress == null ? 43 : $receviceAddress.hashCode());
        final Object $recevicePhone = this.getRecevicePhone();
        result = result * PRIME + ($recevicePhone == null ? 43 : $recevicePhone.hashCode());
        final Object $receviceLinkman = this.getReceviceLinkman();
        result = result * PRIME + ($receviceLinkman == null ? 43 : $receviceLinkman.hashCode());
        final Object $takeDate = this.getTakeDate();
        result = result * PRIME + ($takeDate == null ? 43 : $takeDate.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $volume = this.getVolume();
        // BigDecimal.hashCode also depends on scale, matching equals: 1.0 and 1.00 hash
        // differently, just as they compare unequal.
        result = result * PRIME + ($volume == null ? 43 : $volume.hashCode());
        final Object $totalWeight = this.getTotalWeight();
        result = result * PRIME + ($totalWeight == null ? 43 : $totalWeight.hashCode());
        final Object $totalBox = this.getTotalBox();
        result = result * PRIME + ($totalBox == null ? 43 : $totalBox.hashCode());
        final Object $pBox = this.getPBox();
        result = result * PRIME + ($pBox == null ? 43 : $pBox.hashCode());
        final Object $totalV = this.getTotalV();
        result = result * PRIME + ($totalV == null ? 43 : $totalV.hashCode());
        final Object $totalW = this.getTotalW();
        result = result * PRIME + ($totalW == null ? 43 : $totalW.hashCode());
        final Object $totalN = this.getTotalN();
        result = result * PRIME + ($totalN == null ? 43 : $totalN.hashCode());
        final Object $totalP = this.getTotalP();
        result = result * PRIME + ($totalP == null ? 43 : $totalP.hashCode());
        final Object $outPhysicsWarehouseCode = this.getOutPhysicsWarehouseCode();
        result = result * PRIME + ($outPhysicsWarehouseCode == null ? 43 : $outPhysicsWarehouseCode.hashCode());
        final Object $dtoList = this.getDtoList();
        // The list's hash combines its elements' hashes in order, so changing the details changes
        // this object's hash.
        result = result * PRIME + ($dtoList == null ? 43 : $dtoList.hashCode());
        // The result depends on mutable fields, so calling a setter after the object has been
        // placed in a HashSet or used as a HashMap key changes the hash, and the stored entry may
        // no longer be found.
        return result;
    }

    /**
     * Builds a one-line text of every field in declaration order, reading each through its getter.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as "null", and BigDecimal values through their
        // own toString. The detail list is printed through List.toString, which calls each
        // element's toString in turn.
        return "ShippingOrderTemplateDto(platformOrderNo=" + this.getPlatformOrderNo() + ", saleOrderNo=" + this.getSaleOrderNo() + ", ifSaleTransfer=" + this.getIfSaleTransfer() + ", orderType=" + this.getOrderType() + ", shippingCode=" + this.getShippingCode() + ", zj=" + this.getZj() + ", je=" + this.getJe() + ", zjCode=" + this.getZjCode() + ", jeCode=" + this.getJeCode() + ", channel=" + this.getChannel() + ", carriage=" + this.getCarriage() + ", easOrderNo=" + this.getEasOrderNo() + ", orderNo=" + this.getOrderNo() + ", bizDate=" + this.getBizDate() + ", deliverUnit=" + this.getDeliverUnit() + ", purchaseUnit=" + this.getPurchaseUnit() + ", destination=" + this.getDestination() + ", deliveryAddress=" + this.getDeliveryAddress() + ", deliveryPhone=" + this.getDeliveryPhone() + ", deliveryLinkman=" + this.getDeliveryLinkman() + ", receviceAddress=" + this.getReceviceAddress() + ", recevicePhone=" + this.getRecevicePhone() + ", receviceLinkman=" + this.getReceviceLinkman() + ", takeDate=" + this.getTakeDate() + ", remark=" + this.getRemark() + ", volume=" + this.getVolume() + ", totalWeight=" + this.getTotalWeight() + ", totalBox=" + this.getTotalBox() + ", pBox=" + this.getPBox() + ", totalV=" + this.getTotalV() + ", totalW=" + this.getTotalW() + ", totalN=" + this.getTotalN() + ", totalP=" + this.getTotalP() + ", outPhysicsWarehouseCode=" + this.getOutPhysicsWarehouseCode() + ", dtoList=" + this.getDtoList() + ")";
    }
}
