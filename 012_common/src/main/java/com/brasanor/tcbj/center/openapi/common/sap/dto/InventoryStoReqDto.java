/*
 * Carries a cross-plant stock transfer request made of header fields plus a list of
 * InventoryStoItemDto lines. It exposes them through plain getters and setters and is written to
 * and read from JSON by either fastjson or Jackson. Most fields use their own names as JSON keys;
 * three are renamed by annotations so that both libraries agree on the key. Each new instance
 * draws its own requestId. equals, hashCode and toString cover every field including that id and
 * the item list, so two objects built separately compare unequal until their ids are made to
 * match.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.UUID;

/**
 * Has only the implicit no-argument constructor, so JSON libraries build it empty and then fill
 * fields through the setters or the annotated fields.
 */
@ApiModel("跨工厂调拨单")
public class InventoryStoReqDto {

    /**
     * Each instance starts with a random UUID whose hyphens are stripped, leaving 32 lowercase hex
     * characters in one run. fastjson writes this key but never reads it (deserialize = false), so
     * an object parsed by fastjson keeps its freshly generated id. Jackson reads the key through
     * the field and setter annotations and overwrites the generated value.
     */
    @ApiModelProperty(name = "requestId", value = "请求ID")
    @JsonProperty("requestId")
    @JSONField(name = "requestId", deserialize = false, serialize = true)
    private String requestId = UUID.randomUUID().toString().replace("-", "");

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;
    /**
     * 业务单号
     */
    @ApiModelProperty(name = "businessOrderNo", value = "业务单号")
    private String businessOrderNo;
    /**
     * 收发货结果单Id
     */
    @ApiModelProperty(name = "deliveryResultOrderId", value = "收发货结果单Id")
    private Long deliveryResultOrderId;

    /**
     * Carries no rename annotation, so both libraries use the field name itself as the JSON key;
     * the same holds for every other unannotated field in this class.
     */
    @ApiModelProperty(value = "源系统单据号", example = "CSP1001")
    private String zsourcesystemdocument;

    /**
     * Kept as a plain string; nothing here parses or checks its format, so a malformed date passes
     * through unchanged.
     */
    @ApiModelProperty(value = "订单日期", example = "20250516")
    private String purchaseorderdate;

    @ApiModelProperty(value = "订单原因", example = "01")
    private String purchaseorderreason;

    /**
     * The field and its setter both carry the uppercase key ZAutomaticReceiptFlag, so JSON reading
     * and writing use that key. Renaming it means changing all three annotations together.
     */
    @ApiModelProperty(value = "自动收货标识", example = "Y")
    @JSONField(name = "ZAutomaticReceiptFlag")
    @JsonProperty("ZAutomaticReceiptFlag")
    private String zAutomaticReceiptFlag;

    @ApiModelProperty(value = "接收方公司代码", example = "CN02")
    private String zcompanycode;

    /**
     * Sending side of the transfer; it pairs with zcompanycode, zplant and zstoragelocation on the
     * receiving side. Nothing here checks that the two sides differ or that they are filled at
     * all.
     */
    @ApiModelProperty(value = "发出公司代码", example = "CN01")
    private String zmoveoutcompanycode;

    @ApiModelProperty(value = "发出方工厂", example = "CN01")
    private String zmoveoutplant;

    @ApiModelProperty(value = "发出库存地点/逻辑仓", example = "0001")
    private String zmoveoutstoragelocation;

    @ApiModelProperty(value = "接收方工厂", example = "CN02")
    private String zplant;

    @ApiModelProperty(value = "处理批次类型", example = "UB")
    private String zprocessingBatchType;

    @ApiModelProperty(value = "接收库存地点/逻辑仓", example = "0001")
    private String zstoragelocation;

    @ApiModelProperty(value = "单据货币", example = "CNY")
    private String documentcurrency;

    /**
     * 分货单号
     */
    @ApiModelProperty(value = "分货单号", example = "")
    @JSONField(name = "ZAO_NUMBER")
    @JsonProperty("ZAO_NUMBER")
    private String zaoNumber;

    /**
     * Detail lines of the transfer; null and empty lists are both accepted, since no check here
     * rejects either.
     */
    @ApiModelProperty(value = "跨工厂调拨单明细")
    private List<InventoryStoItemDto> item;

    public String getRequestId() {
        return requestId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    /**
     * Boxed Long, so an absent id stays null rather than 0, and equals and hashCode treat null as
     * a value of its own.
     */
    public Long getDeliveryResultOrderId() {
        return deliveryResultOrderId;
    }

    public String getZsourcesystemdocument() {
        return zsourcesystemdocument;
    }

    public String getPurchaseorderdate() {
        return purchaseorderdate;
    }

    public String getPurchaseorderreason() {
        return purchaseorderreason;
    }

    public String getZAutomaticReceiptFlag() {
        return zAutomaticReceiptFlag;
    }

    public String getZcompanycode() {
        return zcompanycode;
    }

    public String getZmoveoutcompanycode() {
        return zmoveoutcompanycode;
    }

    public String getZmoveoutplant() {
        return zmoveoutplant;
    }

    public String getZmoveoutstoragelocation() {
        return zmoveoutstoragelocation;
    }

    public String getZplant() {
        return zplant;
    }

    public String getZprocessingBatchType() {
        return zprocessingBatchType;
    }

    public String getZstoragelocation() {
        return zstoragelocation;
    }

    public String getDocumentcurrency() {
        return documentcurrency;
    }

    public String getZaoNumber() {
        return zaoNumber;
    }

    public List<InventoryStoItemDto> getItem() {
        return item;
    }

    /**
     * Replacing the id also changes the results of equals and hashCode, so it must not be called
     * while the object is held in a hash-based set or used as a map key.
     */
    @JsonProperty("requestId")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public void setDeliveryResultOrderId(Long deliveryResultOrderId) {
        this.deliveryResultOrderId = deliveryResultOrderId;
    }

    public void setZsourcesystemdocument(String zsourcesystemdocument) {
        this.zsourcesystemdocument = zsourcesystemdocument;
    }

    public void setPurchaseorderdate(String purchaseorderdate) {
        this.purchaseorderdate = purchaseorderdate;
    }

    public void setPurchaseorderreason(String purchaseorderreason) {
        this.purchaseorderreason = purchaseorderreason;
    }

    /**
     * Annotated with the same key as the field, so Jackson binds an incoming ZAutomaticReceiptFlag
     * through this setter.
     */
    @JsonProperty("ZAutomaticReceiptFlag")
    public void setZAutomaticReceiptFlag(String zAutomaticReceiptFlag) {
        this.zAutomaticReceiptFlag = zAutomaticReceiptFlag;
    }

    public void setZcompanycode(String zcompanycode) {
        this.zcompanycode = zcompanycode;
    }

    public void setZmoveoutcompanycode(String zmoveoutcompanycode) {
        this.zmoveoutcompanycode = zmoveoutcompanycode;
    }

    public void setZmoveoutplant(String zmoveoutplant) {
        this.zmoveoutplant = zmoveoutplant;
    }

    public void setZmoveoutstoragelocation(String zmoveoutstoragelocation) {
        this.zmoveoutstoragelocation = zmoveoutstoragelocation;
    }

    public void setZplant(String zplant) {
        this.zplant = zplant;
    }

    public void setZprocessingBatchType(String zprocessingBatchType) {
        this.zprocessingBatchType = zprocessingBatchType;
    }

    public void setZstoragelocation(String zstoragelocation) {
        this.zstoragelocation = zstoragelocation;
    }

    public void setDocumentcurrency(String documentcurrency) {
        this.documentcurrency = documentcurrency;
    }
    /**
     * Same pattern as the receipt flag: Jackson binds an incoming ZAO_NUMBER through this setter,
     * and both libraries write that key from the field annotations.
     */
    @JsonProperty("ZAO_NUMBER")
    public void setZaoNumber(String zaoNumber) {
        this.zaoNumber = zaoNumber;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up in
     * this object, in equals and in hashCode.
     */
    public void setItem(List<InventoryStoItemDto> item) {
        this.item = item;
    }

    /**
     * Compares field by field, where two nulls count as equal and a null never equals a non-null.
     * deliveryResultOrderId is checked first, then the rest in declaration order, and the first
     * mismatch returns false. Because requestId is included, two instances with identical business
     * data differ unless one id was copied to the other.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InventoryStoReqDto)) return false;
        final InventoryStoReqDto other = (InventoryStoReqDto) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$deliveryResultOrderId = this.getDeliveryResultOrderId();
        final Object other$deliveryResultOrderId = other.getDeliveryResultOrderId();
        if (this$deliveryResultOrderId == null ? other$deliveryResultOrderId != null : !this$deliveryResultOrderId.equals(other$deliveryResultOrderId))
            return false;
        final Object this$requestId = this.getRequestId();
        final Object other$requestId = other.getRequestId();
        // With generated ids, this check fails for any two objects that were built independently
        // and never had their ids aligned.
        if (this$requestId == null ? other$requestId != null : !this$requestId.equals(other$requestId)) return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
            return false;
        final Object this$businessOrderNo = this.getBusinessOrderNo();
        final Object other$businessOrderNo = other.getBusinessOrderNo();
        if (this$businessOrderNo == null ? other$businessOrderNo != null : !this$businessOrderNo.equals(other$businessOrderNo))
            return false;
        final Object this$zsourcesystemdocument = this.getZsourcesystemdocument();
        final Object other$zsourcesystemdocument = other.getZsourcesystemdocument();
        if (this$zsourcesystemdocument == null ? other$zsourcesystemdocument != null : !this$zsourcesystemdocument.equals(other$zsourcesystemdocument))
            return false;
        final Object this$purchaseorderdate = this.getPurchaseorderdate();
        final Object other$purchaseorderdate = other.getPurchaseorderdate();
        if (this$purchaseorderdate == null ? other$purchaseorderdate != null : !this$purchaseorderdate.equals(other$purchaseorderdate))
            return false;
        final Object this$purchaseorderreason = this.getPurchaseorderreason();
        final Object other$purchaseorderreason = other.getPurchaseorderreason();
        if (this$purchaseorderreason == null ? other$purchaseorderreason != null : !this$purchaseorderreason.equals(other$purchaseorderreason))
            return false;
        final Object this$ZAutomaticReceiptFlag = this.getZAutomaticReceiptFlag();
        final Object other$ZAutomaticReceiptFlag = other.getZAutomaticReceiptFlag();
        if (this$ZAutomaticReceiptFlag == null ? other$ZAutomaticReceiptFlag != null : !this$ZAutomaticReceiptFlag.equals(other$ZAutomaticReceiptFlag))
            return false;
        final Object this$zcompanycode = this.getZcompanycode();
        final Object other$zcompanycode = other.getZcompanycode();
        if (this$zcompanycode == null ? other$zcompanycode != null : !this$zcompanycode.equals(other$zcompanycode))
            return false;
        final Object this$zmoveoutcompanycode = this.getZmoveoutcompanycode();
        final Object other$zmoveoutcompanycode = other.getZmoveoutcompanycode();
        if (this$zmoveoutcompanycode == null ? other$zmoveoutcompanycode != null : !this$zmoveoutcompanycode.equals(other$zmoveoutcompanycode))
            return false;
        final Object this$zmoveoutplant = this.getZmoveoutplant();
        final Object other$zmoveoutplant = other.getZmoveoutplant();
        if (this$zmoveoutplant == null ? other$zmoveoutplant != null : !this$zmoveoutplant.equals(other$zmoveoutplant))
            return false;
        final Object this$zmoveoutstoragelocation = this.getZmoveoutstoragelocation();
        final Object other$zmoveoutstoragelocation = other.getZmoveoutstoragelocation();
        if (this$zmoveoutstoragelocation == null ? other$zmoveoutstoragelocation != null : !this$zmoveoutstoragelocation.equals(other$zmoveoutstoragelocation))
            return false;
        final Object this$zplant = this.getZplant();
        final Object other$zplant = other.getZplant();
        if (this$zplant == null ? other$zplant != null : !this$zplant.equals(other$zplant)) return false;
        final Object this$zprocessingBatchType = this.getZprocessingBatchType();
        final Object other$zprocessingBatchType = other.getZprocessingBatchType();
        if (this$zprocessingBatchType == null ? other$zprocessingBatchType != null : !this$zprocessingBatchType.equals(other$zprocessingBatchType))
            return false;
        final Object this$zstoragelocation = this.getZstoragelocation();
        final Object other$zstoragelocation = other.getZstoragelocation();
        if (this$zstoragelocation == null ? other$zstoragelocation != null : !this$zstoragelocation.equals(other$zstoragelocation))
            return false;
        final Object this$documentcurrency = this.getDocumentcurrency();
        final Object other$documentcurrency = other.getDocumentcurrency();
        if (this$documentcurrency == null ? other$documentcurrency != null : !this$documentcurrency.equals(other$documentcurrency))
            return false;
        final Object this$zaoNumber = this.getZaoNumber();
        final Object other$zaoNumber = other.getZaoNumber();
        if (this$zaoNumber == null ? other$zaoNumber != null : !this$zaoNumber.equals(other$zaoNumber)) return false;
        // List equality is element-wise and order-sensitive, and it relies on
        // InventoryStoItemDto's own equals for each element.
        final Object this$item = this.getItem();
        final Object other$item = other.getItem();
        if (this$item == null ? other$item != null : !this$item.equals(other$item)) return false;
        return true;
    }

    /**
     * Returns true for this type and for any subclass that does not override it; a subclass adding
     * fields should override both this and equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InventoryStoReqDto;
    }

    /**
     * Combines the same fields as equals in the same order, so equal objects get equal hashes.
     * Each step multiplies the running result by 59 and adds the field's hash, or 43 for null.
     * Starting from 1 with a null deliveryResultOrderId gives 1*59+43 = 102. Overflow simply wraps
     * in int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $deliveryResultOrderId = this.getDeliveryResultOrderId();
        // Putting deliveryResultOrderId first matches the order in equals, though hash correctness
        // only needs the same set of fields.
        result = result * PRIME + ($deliveryResultOrderId == null ? 43 : $deliveryResultOrderId.hashCode());
        final Object $requestId = this.getRequestId();
        result = result * PRIME + ($requestId == null ? 43 : $requestId.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $businessOrderNo = this.getBusinessOrderNo();
        result = result * PRIME + ($businessOrderNo == null ? 43 : $businessOrderNo.hashCode());
        final Object $zsourcesystemdocument = this.getZsourcesystemdocument();
        result = result * PRIME + ($zsourcesystemdocument == null ? 43 : $zsourcesystemdocument.hashCode());
        final Object $purchaseorderdate = this.getPurchaseorderdate();
        result = result * PRIME + ($purchaseorderdate == null ? 43 : $purchaseorderdate.hashCode());
        final Object $purchaseorderreason = this.getPurchaseorderreason();
        result = result * PRIME + ($purchaseorderreason == null ? 43 : $purchaseorderreason.hashCode());
        final Object $ZAutomaticReceiptFlag = this.getZAutomaticReceiptFlag();
        result = result * PRIME + ($ZAutomaticReceiptFlag == null ? 43 : $ZAutomaticReceiptFlag.hashCode());
        final Object $zcompanycode = this.getZcompanycode();
        result = result * PRIME + ($zcompanycode == null ? 43 : $zcompanycode.hashCode());
        final Object $zmoveoutcompanycode = this.getZmoveoutcompanycode();
        result = result * PRIME + ($zmoveoutcompanycode == null ? 43 : $zmoveoutcompanycode.hashCode());
        final Object $zmoveoutplant = this.getZmoveoutplant();
        result = result * PRIME + ($zmoveoutplant == null ? 43 : $zmoveoutplant.hashCode());
        final Object $zmoveoutstoragelocation = this.getZmoveoutstoragelocation();
        result = result * PRIME + ($zmoveoutstoragelocation == null ? 43 : $zmoveoutstoragelocation.hashCode());
        final Object $zplant = this.getZplant();
        result = result * PRIME + ($zplant == null ? 43 : $zplant.hashCode());
        final Object $zprocessingBatchType = this.getZprocessingBatchType();
        result = result * PRIME + ($zprocessingBatchType == null ? 43 : $zprocessingBatchType.hashCode());
        final Object $zstoragelocation = this.getZstoragelocation();
        result = result * PRIME + ($zstoragelocation == null ? 43 : $zstoragelocation.hashCode());
        final Object $documentcurrency = this.getDocumentcurrency();
        result = result * PRIME + ($documentcurrency == null ? 43 : $documentcurrency.hashCode());
        final Object $zaoNumber = this.getZaoNumber();
        result = result * PRIME + ($zaoNumber == null ? 43 : $zaoNumber.hashCode());
        final Object $item = this.getItem();
        result = result * PRIME + ($item == null ? 43 : $item.hashCode());
        return result;
    }

    /**
     * Prints every field including the whole item list, rendered through each element's toString;
     * a null field shows as the text null.
     */
    @Override
    public String toString() {
        return "InventoryStoReqDto(requestId=" + this.getRequestId() + ", businessType=" + this.getBusinessType() + ", businessOrderNo=" + this.getBusinessOrderNo() + ", deliveryResultOrderId=" + this.getDeliveryResultOrderId() + ", zsourcesystemdocument=" + this.getZsourcesystemdocument() + ", purchaseorderdate=" + this.getPurchaseorderdate() + ", purchaseorderreason=" + this.getPurchaseorderreason() + ", zAutomaticReceiptFlag=" + this.getZAutomaticReceiptFlag() + ", zcompanycode=" + this.getZcompanycode() + ", zmoveoutcompanycode=" + this.getZmoveoutcompanycode() + ", zmoveoutplant=" + this.getZmoveoutplant() + ", zmoveoutstoragelocation=" + this.getZmoveoutstoragelocation() + ", zplant=" + this.getZplant() + ", zprocessingBatchType=" + this.getZprocessingBatchType() + ", zstoragelocation=" + this.getZstoragelocation() + ", documentcurrency=" + this.getDocumentcurrency() + ", zaoNumber=" + this.getZaoNumber() + ", item=" + this.getItem() + ")";
    }
}
