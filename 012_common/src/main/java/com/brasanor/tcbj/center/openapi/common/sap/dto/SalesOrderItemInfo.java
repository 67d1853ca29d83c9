/*
 * Carries one sales-order line item as a mutable bean that both fastjson and Jackson map to and
 * from JSON under the same wire keys, and that Swagger describes for the API docs. Every value,
 * quantity and line amount included, is held as a String, so no numbers are parsed, checked or
 * rounded here. A nested list of SalesOrderPricingElement objects carries the line's pricing
 * entries. Equality, hashing and the text form all read the same fifteen fields through their
 * getters, so they stay consistent with one another.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one is what the JSON libraries use
 * before filling fields through setters; every field starts as null and stays null when its key is
 * absent from the input.
 */
@ApiModel(value = "订单行项目")
public class SalesOrderItemInfo {

    /**
     * 行项目类别：必填
     * 项目类别，事例
     * TAN：常规销售类别
     * TANN：免费行（赠品）
     * REN：退货行
     * RENN：免费行退货
     */
    @JSONField(name = "SalesOrderItemCategory")
    @JsonProperty(value = "SalesOrderItemCategory")
    @ApiModelProperty(value = "行项目类别：必填。项目类别，事例：TAN：常规销售类别；TANN：免费行（赠品）；REN：退货行；RENN：免费行退货", example = "TAN")
    private String salesOrderItemCategory;

    /**
     * 客户采购单号，非必填
     * 外部订单号，事例
     * 2C业务订单：取中台汇总号
     * 寄售业务：取平台账单号
     * 2B业务：CSP订单号
     */
    @JSONField(name = "PurchaseOrderByCustomer")
    @JsonProperty(value = "PurchaseOrderByCustomer")
    @ApiModelProperty(value = "客户采购单号：非必填。外部订单号，事例：2C业务订单：取中台汇总号；寄售业务：取平台账单号；2B业务：CSP订单号", example = "Test001")
    private String purchaseOrderByCustomer;

    /**
     * 子采购订单行号：非必填
     * 外部行号，事例
     * 2C业务订单：取中台汇总单行号
     * 寄售业务：取平台账单号行号
     * 2B业务：CSP行号
     */
    @JSONField(name = "UnderlyingPurchaseOrderItem")
    @JsonProperty(value = "UnderlyingPurchaseOrderItem")
    @ApiModelProperty(value = "子采购订单行号：非必填。外部行号，事例：2C业务订单：取中台汇总单行号；寄售业务：取平台账单号行号；2B业务：CSP行号", example = "")
    private String underlyingPurchaseOrderItem;

    /**
     * 物料号：必填。商品编号
     */
    @JSONField(name = "Material")
    @JsonProperty(value = "Material")
    @ApiModelProperty(value = "物料号：必填。商品编号", example = "10000010")
    private String material;

    /**
     * 客户物料号：非必填。客户方的物料编号，比如平台订单，这里可以维护平台方的物料编号
     */
    @JSONField(name = "MaterialByCustomer")
    @JsonProperty(value = "MaterialByCustomer")
    @ApiModelProperty(value = "客户物料号：非必填。客户方的物料编号，比如平台订单，这里可以维护平台方的物料编号", example = "")
    private String materialByCustomer;

    /**
     * 订单数量：必填。订单数量
     */
    @JSONField(name = "RequestedQuantity")
    @JsonProperty(value = "RequestedQuantity")
    @ApiModelProperty(value = "订单数量：必填。订单数量", example = "100")
    private String requestedQuantity;

    /**
     * 销售单位：必填，订单数量单位，尤其是2C和2B，销售单位可能不同，在SAP物料主数据需要维护单位转换关系
     * 在中台推送订单时，2C订单可能按“瓶”，2B订单按“件”
     */
    @JSONField(name = "RequestedQuantityUnit")
    @JsonProperty(value = "RequestedQuantityUnit")
    @ApiModelProperty(value = "销售单位：必填。订单数量单位，尤其是2C和2B，销售单位可能不同，在SAP物料主数据需要维护单位转换关系。在中台推送订单时，2C订单可能按“瓶”，2B订单按“件”", example = "EA")
    private String requestedQuantityUnit;

    /**
     * 批次：非必填。若订单有指定的发货批次，选填
     */
    @JSONField(name = "Batch")
    @JsonProperty(value = "Batch")
    @ApiModelProperty(value = "批次：非必填。若订单有指定的发货批次，选填", example = "")
    private String batch;

    /**
     * 工厂：非必填。SAP根据客户主数据取默认值
     */
    @JSONField(name = "ProductionPlant")
    @JsonProperty(value = "ProductionPlant")
    @ApiModelProperty(value = "工厂：非必填。SAP根据客户主数据取默认值", example = "CN04")
    private String productionPlant;

    /**
     * 库存地点，非必填
     * 发货的逻辑库位，SAP按转换关系自行匹配
     */
    @JSONField(name = "StorageLocation")
    @JsonProperty(value = "StorageLocation")
    @ApiModelProperty(value = "库存地点：非必填。发货的逻辑库位，SAP按转换关系自行匹配", example = "")
    private String storageLocation;

    /**
     * 装运点，非必填。
     * SAP根据表头销售组织数据，自行匹配
     */
    @JSONField(name = "ShippingPoint")
    @JsonProperty(value = "ShippingPoint")
    @ApiModelProperty(value = "装运点：非必填。SAP根据表头销售组织数据，自行匹配", example = "0001")
    private String shippingPoint;

    /**
     * 拒绝理由：非必填
     * 订单行删除标记：根据不同的删单原因赋值
     */
    @JSONField(name = "SalesDocumentRjcnReason")
    @JsonProperty(value = "SalesDocumentRjcnReason")
    @ApiModelProperty(value = "拒绝理由：非必填。订单行删除标记：根据不同的删单原因赋值", example = "")
    private String salesDocumentRjcnReason;

    /**
     * 是否免费赠品标识：1=是，0=否
     */
    @JSONField(name = "ZZ1_ZFREEGOODS_SDI")
    @JsonProperty(value = "ZZ1_ZFREEGOODS_SDI")
    @ApiModelProperty(value = "是否免费赠品标识：1=是，0=否", example = "0")
    private String zz1ZfreegoodsSdi;

    /**
     * 行总金额：数值型，代表该行项目的金额
     */
    @JSONField(name = "ZZ1_ZAMOUNT_SDI")
    @JsonProperty(value = "ZZ1_ZAMOUNT_SDI")
    @ApiModelProperty(value = "行总金额：数值型，代表该行项目的金额", example = "100")
    private String zz1ZamountSdi;

    /**
     * 金额信息
     */
    @JSONField(name = "to_PricingElement")
    @JsonProperty(value = "to_PricingElement")
    @ApiModelProperty("金额信息")
    private List<SalesOrderPricingElement> toPricingElement;

    /**
     * The getters carry no JSON annotations; the wire names come from the annotations on the
     * fields and setters, so renaming a getter does not change the key that is read or written.
     */
    public String getSalesOrderItemCategory() {
        return salesOrderItemCategory;
    }

    public String getPurchaseOrderByCustomer() {
        return purchaseOrderByCustomer;
    }

    public String getUnderlyingPurchaseOrderItem() {
        return underlyingPurchaseOrderItem;
    }

    public String getMaterial() {
        return material;
    }

    public String getMaterialByCustomer() {
        return materialByCustomer;
    }

    /**
     * The value is returned exactly as received; a caller that needs a number must parse it and
     * handle empty, null or non-numeric text itself.
     */
    public String getRequestedQuantity() {
        return requestedQuantity;
    }

    public String getRequestedQuantityUnit() {
        return requestedQuantityUnit;
    }

    public String getBatch() {
        return batch;
    }

    public String getProductionPlant() {
        return productionPlant;
    }

    public String getStorageLocation() {
        return storageLocation;
    }

    public String getShippingPoint() {
        return shippingPoint;
    }

    public String getSalesDocumentRjcnReason() {
        return salesDocumentRjcnReason;
    }

    public String getZz1ZfreegoodsSdi() {
        return zz1ZfreegoodsSdi;
    }

    /**
     * The line amount is a String, so an input such as "100.50" is kept as text with no scale or
     * precision applied.
     */
    public String getZz1ZamountSdi() {
        return zz1ZamountSdi;
    }

    /**
     * The stored list reference itself is returned, so changes a caller makes to it also change
     * this object, including its equals and hashCode results.
     */
    public List<SalesOrderPricingElement> getToPricingElement() {
        return toPricingElement;
    }

    @JsonProperty(value = "SalesOrderItemCategory")
    public void setSalesOrderItemCategory(String salesOrderItemCategory) {
        this.salesOrderItemCategory = salesOrderItemCategory;
    }

    @JsonProperty(value = "PurchaseOrderByCustomer")
    public void setPurchaseOrderByCustomer(String purchaseOrderByCustomer) {
        this.purchaseOrderByCustomer = purchaseOrderByCustomer;
    }

    @JsonProperty(value = "UnderlyingPurchaseOrderItem")
    public void setUnderlyingPurchaseOrderItem(String underlyingPurchaseOrderItem) {
        this.underlyingPurchaseOrderItem = underlyingPurchaseOrderItem;
    }

    @JsonProperty(value = "Material")
    public void setMaterial(String material) {
        this.material = material;
    }

    @JsonProperty(value = "MaterialByCustomer")
    public void setMaterialByCustomer(String materialByCustomer) {
        this.materialByCustomer = materialByCustomer;
    }

    /**
     * No validation happens in any setter, so null, empty or non-numeric quantities are stored as
     * given.
     */
    @JsonProperty(value = "RequestedQuantity")
    public void setRequestedQuantity(String requestedQuantity) {
        this.requestedQuantity = requestedQuantity;
    }

    @JsonProperty(value = "RequestedQuantityUnit")
    public void setRequestedQuantityUnit(String requestedQuantityUnit) {
        this.requestedQuantityUnit = requestedQuantityUnit;
    }

    @JsonProperty(value = "Batch")
    public void setBatch(String batch) {
        this.batch = batch;
    }

    @JsonProperty(value = "ProductionPlant")
    public void setProductionPlant(String productionPlant) {
        this.productionPlant = productionPlant;
    }

    @JsonProperty(value = "StorageLocation")
    public void setStorageLocation(String storageLocation) {
        this.storageLocation = storageLocation;
    }

    @JsonProperty(value = "ShippingPoint")
    public void setShippingPoint(String shippingPoint) {
        this.shippingPoint = shippingPoint;
    }

    @JsonProperty(value = "SalesDocumentRjcnReason")
    public void setSalesDocumentRjcnReason(String salesDocumentRjcnReason) {
        this.salesDocumentRjcnReason = salesDocumentRjcnReason;
    }

    /**
     * The flag is plain text; nothing here restricts it to the values listed in the field's
     * comment.
     */
    @JsonProperty(value = "ZZ1_ZFREEGOODS_SDI")
    public void setZz1ZfreegoodsSdi(String zz1ZfreegoodsSdi) {
        this.zz1ZfreegoodsSdi = zz1ZfreegoodsSdi;
    }

    @JsonProperty(value = "ZZ1_ZAMOUNT_SDI")
    public void setZz1ZamountSdi(String zz1ZamountSdi) {
        this.zz1ZamountSdi = zz1ZamountSdi;
    }

    /**
     * The list is stored by reference rather than copied, so the caller and this object share one
     * list, and a null argument leaves the item with no pricing list.
     */
    @JsonProperty(value = "to_PricingElement")
    public void setToPricingElement(List<SalesOrderPricingElement> toPricingElement) {
        this.toPricingElement = toPricingElement;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SalesOrderItemInfo)) return false;
        final SalesOrderItemInfo other = (SalesOrderItemInfo) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to reject this class makes both directions of the comparison return false, not
        // just one.
        if (!other.canEqual(this)) return false;
        final Object this$salesOrderItemCategory = this.getSalesOrderItemCategory();
        final Object other$salesOrderItemCategory = other.getSalesOrderItemCategory();
        // Null-safe comparison: two nulls count as equal, null against a value counts as unequal,
        // and otherwise String.equals decides, so "TAN" and "tan" differ.
        if (this$salesOrderItemCategory == null ? other$salesOrderItemCategory != null : !this$salesOrderItemCategory.equals(other$salesOrderItemCategory))
            return false;
        final Object this$purchaseOrderByCustomer = this.getPurchaseOrderByCustomer();
        final Object other$purchaseOrderByCustomer = other.getPurchaseOrderByCustomer();
        if (this$purchaseOrderByCustomer == null ? other$purchaseOrderByCustomer != null : !this$purchaseOrderByCustomer.equals(other$purchaseOrderByCustomer))
            return false;
        final Object this$underlyingPurchaseOrderItem = this.getUnderlyingPurchaseOrderItem();
        final Object other$underlyingPurchaseOrderItem = other.getUnderlyingPurchaseOrderItem();
        if (this$underlyingPurchaseOrderItem == null ? other$underlyingPurchaseOrderItem != null : !this$underlyingPurchaseOrderItem.equals(other$underlyingPurchaseOrderItem))
            return false;
        final Object this$material = this.getMaterial();
        final Object other$material = other.getMaterial();
        if (this$material == null ? other$material != null : !this$material.equals(other$material)) return false;
        final Object this$materialByCustomer = this.getMaterialByCustomer();
        final Object other$materialByCustomer = other.getMaterialByCustomer();
        if (this$materialByCustomer == null ? other$materialByCustomer != null : !this$materialByCustomer.equals(other$materialByCustomer))
            return false;
        final Object this$requestedQuantity = this.getRequestedQuantity();
        final Object other$requestedQuantity = other.getRequestedQuantity();
        if (this$requestedQuantity == null ? other$requestedQuantity != null : !this$requestedQuantity.equals(other$requestedQuantity))
            return false;
        final Object this$requestedQuantityUnit = this.getRequestedQuantityUnit();
        final Object other$requestedQuantityUnit = other.getRequestedQuantityUnit();
        if (this$requestedQuantityUnit == null ? other$requestedQuantityUnit != null : !this$requestedQuantityUnit.equals(other$requestedQuantityUnit))
            return false;
        final Object this$batch = this.getBatch();
        final Object other$batch = other.getBatch();
        if (this$batch == null ? other$batch != null : !this$batch.equals(other$batch)) return false;
        final Object this$productionPlant = this.getProductionPlant();
        final Object other$productionPlant = other.getProductionPlant();
        if (this$productionPlant == null ? other$productionPlant != null : !this$productionPlant.equals(other$productionPlant))
            return false;
        final Object this$storageLocation = this.getStorageLocation();
        final Object other$storageLocation = other.getStorageLocation();
        if (this$storageLocation == null ? other$storageLocation != null : !this$storageLocation.equals(other$storageLocation))
            return false;
        final Object this$shippingPoint = this.getShippingPoint();
        final Object other$shippingPoint = other.getShippingPoint();
        if (this$shippingPoint == null ? other$shippingPoint != null : !this$shippingPoint.equals(other$shippingPoint))
            return false;
        final Object this$salesDocumentRjcnReason = this.getSalesDocumentRjcnReason();
        final Object other$salesDocumentRjcnReason = other.getSalesDocumentRjcnReason();
        if (this$salesDocumentRjcnReason == null ? other$salesDocumentRjcnReason != null : !this$salesDocumentRjcnReason.equals(other$salesDocumentRjcnReason))
            return false;
        final Object this$zz1ZfreegoodsSdi = this.getZz1ZfreegoodsSdi();
        final Object other$zz1ZfreegoodsSdi = other.getZz1ZfreegoodsSdi();
        if (this$zz1ZfreegoodsSdi == null ? other$zz1ZfreegoodsSdi != null : !this$zz1ZfreegoodsSdi.equals(other$zz1ZfreegoodsSdi))
            return false;
        final Object this$zz1ZamountSdi = this.getZz1ZamountSdi();
        final Object other$zz1ZamountSdi = other.getZz1ZamountSdi();
        if (this$zz1ZamountSdi == null ? other$zz1ZamountSdi != null : !this$zz1ZamountSdi.equals(other$zz1ZamountSdi))
            return false;
        final Object this$toPricingElement = this.getToPricingElement();
        final Object other$toPricingElement = other.getToPricingElement();
        // List.equals compares element by element in order, so the same pricing entries in a
        // different order, or an empty list against null, make the items unequal.
        if (this$toPricingElement == null ? other$toPricingElement != null : !this$toPricingElement.equals(other$toPricingElement))
            return false;
        // Reached only after all fifteen field checks pass.
        return true;
    }

    /**
     * Lets a subclass that adds state override this to refuse equality with plain instances, which
     * equals relies on for symmetry.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SalesOrderItemInfo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $salesOrderItemCategory = this.getSalesOrderItemCategory();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null;
        // with this field null the result becomes 1 × 59 + 43 = 102, and the multiplication makes
        // the position of each value matter.
        result = result * PRIME + ($salesOrderItemCategory == null ? 43 : $salesOrderItemCategory.hashCode());
        final Object $purchaseOrderByCustomer = this.getPurchaseOrderByCustomer();
        result = result * PRIME + ($purchaseOrderByCustomer == null ? 43 : $purchaseOrderByCustomer.hashCode());
        final Object $underlyingPurchaseOrderItem = this.getUnderlyingPurchaseOrderItem();
        result = result * PRIME + ($underlyingPurchaseOrderItem == null ? 43 : $underlyingPurchaseOrderItem.hashCode());
        final Object $material = this.getMaterial();
        result = result * PRIME + ($material == null ? 43 : $material.hashCode());
        final Object $materialByCustomer = this.getMaterialByCustomer();
        result = result * PRIME + ($materialByCustomer == null ? 43 : $materialByCustomer.hashCode());
        final Object $requestedQuantity = this.getRequestedQuantity();
        result = result * PRIME + ($requestedQuantity == null ? 43 : $requestedQuantity.hashCode());
        final Object $requestedQuantityUnit = this.getRequestedQuantityUnit();
        result = result * PRIME + ($requestedQuantityUnit == null ? 43 : $requestedQuantityUnit.hashCode());
        final Object $batch = this.getBatch();
        result = result * PRIME + ($batch == null ? 43 : $batch.hashCode());
        final Object $productionPlant = this.getProductionPlant();
        result = result * PRIME + ($productionPlant == null ? 43 : $productionPlant.hashCode());
        final Object $storageLocation = this.getStorageLocation();
        result = result * PRIME + ($storageLocation == null ? 43 : $storageLocation.hashCode());
        final Object $shippingPoint = this.getShippingPoint();
        result = result * PRIME + ($shippingPoint == null ? 43 : $shippingPoint.hashCode());
        final Object $salesDocumentRjcnReason = this.getSalesDocumentRjcnReason();
        result = result * PRIME + ($salesDocumentRjcnReason == null ? 43 : $salesDocumentRjcnReason.hashCode());
        final Object $zz1ZfreegoodsSdi = this.getZz1ZfreegoodsSdi();
        result = result * PRIME + ($zz1ZfreegoodsSdi == null ? 43 : $zz1ZfreegoodsSdi.hashCode());
        final Object $zz1ZamountSdi = this.getZz1ZamountSdi();
        result = result * PRIME + ($zz1ZamountSdi == null ? 43 : $zz1ZamountSdi.hashCode());
        final Object $toPricingElement = this.getToPricingElement();
        // int overflow simply wraps around during these steps, which is harmless for hashing; the
        // list's hash depends on its elements and their order.
        result = result * PRIME + ($toPricingElement == null ? 43 : $toPricingElement.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SalesOrderItemInfo(salesOrderItemCategory=" + this.getSalesOrderItemCategory() + ", purchaseOrderByCustomer=" + this.getPurchaseOrderByCustomer() + ", underlyingPurchaseOrderItem=" + this.getUnderlyingPurchaseOrderItem() + ", material=" + this.getMaterial() + ", materialByCustomer=" + this.getMaterialByCustomer() + ", requestedQuantity=" + this.getRequestedQuantity() + ", requestedQuantityUnit=" + this.getRequestedQuantityUnit() + ", batch=" + this.getBatch() + ", productionPlant=" + this.getProductionPlant() + ", storageLocation=" + this.getStorageLocation() + ", shippingPoint=" + this.getShippingPoint() + ", salesDocumentRjcnReason=" + this.getSalesDocumentRjcnReason() + ", zz1ZfreegoodsSdi=" + this.getZz1ZfreegoodsSdi() + ", zz1ZamountSdi=" + this.getZz1ZamountSdi() + ", toPricingElement=" + this.getToPricingElement() + ")";
    }
}
