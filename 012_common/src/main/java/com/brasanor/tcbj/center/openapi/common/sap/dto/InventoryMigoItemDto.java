/*
 * Holds one line item of an inventory goods-movement request as a plain mutable bean of
 * forty-three fields: forty-one strings and two java.util.Date values. Each field has a getter and
 * a setter that store and return the value with no checks, and a Swagger annotation whose text,
 * example and required flag feed the generated API documentation only. equals, hashCode and
 * toString read the same forty-three fields, in declaration order and through the getters, so the
 * three methods always agree on what makes two line items the same. Nothing in the class validates
 * codes, quantities or required fields; a freshly built instance has every field null until its
 * setters are called.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Publishes the class to the Swagger model list under the given name. No constructor is declared,
 * so Java supplies a public no-argument one, and an instance starts with every field null. The
 * required flags on the field annotations mark fields in the generated documentation only; no code
 * in this class rejects a line item that leaves them null.
 */
@ApiModel(value = "InventoryMigoItemDto")
public class InventoryMigoItemDto {

    /**
     * 物料凭证行号
     */
    @ApiModelProperty(value = "物料凭证行号，非必填", example = "0001")
    private String materialDocumentLine;

    /**
     * 101 收货
     * 102 退货
     * 122 退货
     * 161/162退货
     * 201 部门领料
     * 202 领用退货
     * 344 冻结
     * 343 解冻
     * 311 调拨
     * Z11 出口交易分货
     */
    @ApiModelProperty(value = "库存操作类型\n" +
            "101 收货\n" +
            "102 退货\n" +
            "122 退货\n" +
            "161/162退货\n" +
            "201 部门领料\n" +
            "202 领用退货\n" +
            "344 冻结 \n" +
            "343 解冻\n" +
            "311 调拨\n" +
            "Z11 出口交易分货", example = "101")
    private String goodsMovementType;

    /**
     * 移动原因代码，成本中心201/202领料时需配置
     */
    @ApiModelProperty(value = "移动原因代码\n" +
            "成本中心201/202领料时外围系统需配置移动原因代码和移动原因描述\n\n" +
            "0001员工福利\n" +
            "0002餐厅领用\n" +
            "0003市场领用\n" +
            "0004市场活动领用\n" +
            "0005宣传领用产品\n" +
            "0006管理部门领用\n" +
            "0007终端维护领用\n" +
            "0008赠品出库\n" +
            "0009其他出库\n" +
            "0010低值易耗品领用\n" +
            "0011参观接待领用\n" +
            "0012抽样送检(股份)\n" +
            "0013抽检/送检", example = "0001")
    private String goodsMovementReasonCode;

    /**
     * 参考单据类型，非必填
     */
    @ApiModelProperty(value = "参考单据类型，非必填")
    private String goodsMovementRefDocType;

    /**
     * 物料编码，必填
     */
    @ApiModelProperty(value = "物料编码，必填", example = "MAT123456" , required = true)
    private String material;

    /**
     * 批次，必填
     */
    @ApiModelProperty(value = "批次，必填", example = "BATCH001", required = true)
    private String batch;

    /**
     * 生产日期，非必填
     */
    @ApiModelProperty(value = "生产日期，非必填", example = "2025-01-01")
    private Date manufactureDate;

    /**
     * 有效期至，非必填
     */
    @ApiModelProperty(value = "有效期至，非必填", example = "2026-01-01")
    private Date shelfLifeExpirationDate;

    /**
     * 供应商，非必填
     */
    @ApiModelProperty(value = "供应商，非必填", example = "SUPPLIER001")
    private String supplier;

    /**
     * 客户，暂不填，非必填
     */
    @ApiModelProperty(value = "客户，暂不填，非必填", example = "")
    private String customer;

    /**
     * 部门或成本中心，201 必填，331必填
     */
    @ApiModelProperty(value = "部门或成本中心，201 必填，331必填", example = "CENTER001", required = true)
    private String costCenter;

    /**
     * 预算项目
     */
    @ApiModelProperty(value = "预算项目")
    private String budgetItemNum;

    /**
     * 库存状态类型，非必填
     */
    @ApiModelProperty(value = "库存状态类型，非必填")
    private String inventoryUsabilityCode;

    /**
     * 库存类别，非必填
     */
    @ApiModelProperty(value = "库存类别，非必填")
    private String inventorySpecialStockType;

    /**
     * 数量，必填
     */
    @ApiModelProperty(value = "数量，必填", example = "100", required = true)
    private String quantityInEntryUnit;

    /**
     * 单位，必填
     */
    @ApiModelProperty(value = "单位，必填", example = "PCS", required = true)
    private String entryUnit;

    /**
     * 采购订单，采购（含委外）订单必填，必填
     */
    @ApiModelProperty(value = "采购订单，采购（含委外）订单必填，必填", example = "PO123456")
    private String purchaseOrder;

    /**
     * 采购订单行项目，采购（含委外）订单必填，必填
     */
    @ApiModelProperty(value = "采购订单行项目，采购（含委外）订单必填，必填", example = "0001")
    private String purchaseOrderItem;

    /**
     * 生产订单，生产订单必填，必填
     */
    @ApiModelProperty(value = "生产订单，生产订单必填，必填", example = "MO123456")
    private String manufacturingOrder;

    /**
     * 生产订单行项目，生产订单必填，必填
     */
    @ApiModelProperty(value = "生产订单行项目，生产订单必填，必填", example = "0001")
    private String manufacturingOrderItem;

    /**
     * 销售订单，销售订单必填，必填
     */
    @ApiModelProperty(value = "销售订单，销售订单必填，必填", example = "SO123456")
    private String salesOrder;

    /**
     * 销售订单行项目，销售订单必填，必填
     */
    @ApiModelProperty(value = "销售订单行项目，销售订单必填，必填", example = "0001")
    private String salesOrderItem;

    /**
     * 预留单号，成本中心领料时必填，必填
     */
    @ApiModelProperty(value = "预留单号，成本中心领料时必填，必填", example = "RES123456")
    private String reservation;

    /**
     * 预留行项目，成本中心领料时必填，必填
     */
    @ApiModelProperty(value = "预留行项目，成本中心领料时必填，必填", example = "0001")
    private String reservationItem;

    /**
     * 发货的工厂，必填，单个工厂提交，必填
     */
    @ApiModelProperty(value = "发货的工厂，必填，单个工厂提交，必填", example = "PLANT001", required = true)
    private String plant;

    /**
     * 发货的原始库存地点，必填，非必填
     */
    @ApiModelProperty(value = "发货的原始库存地点，必填，非必填", example = "STOLOC001")
    private String storageLocation;

    /**
     * 需求方的接收库存地点归属组织(与销售组织同编码)，非必填
     */
    @ApiModelProperty(value = "需求方的接收库存地点归属组织(与销售组织同编码)，非必填", example = "ISSORG001")
    private String issuingOrReceivingPlant;

    /**
     * 接收方的库存地点，非必填
     */
    @ApiModelProperty(value = "接收方的库存地点，非必填", example = "RECSTOLOC001")
    private String issuingOrReceivingStorageLoc;

    /**
     * WMS唯一标识ID，如有则收货时传SAP收货凭证增强字段内存储，非必填
     */
    @ApiModelProperty(value = "WMS唯一标识ID，如有则收货时传SAP收货凭证增强字段内存储，非必填", example = "WMSID123456")
    private String zz1ZwmsnoMsegMmi;

    /**
     * SRM送货单ID，如有则收货时传SAP收货凭证增强字段内存储，非必填
     */
    @ApiModelProperty(value = "SRM送货单ID，如有则收货时传SAP收货凭证增强字段内存储，非必填", example = "SRMID123456")
    private String zz1ZsrmsnnoMmi;

    /**
     * SRM送货单行ID，如有则收货时传SAP收货凭证增强字段内存储，非必填
     */
    @ApiModelProperty(value = "SRM送货单行ID，如有则收货时传SAP收货凭证增强字段内存储，非必填", example = "SRMITEM123456")
    private String zz1ZsrmsnnoitemMmi;

    /**
     * 分货单号，分货单必填，必填
     */
    @ApiModelProperty(value = "分货单号，分货单必填，必填", example = "DISTID123456")
    private String zz1ZfhdhMmi;

    /**
     * 分货单行项目，分货单必填，必填
     */
    @ApiModelProperty(value = "分货单行项目，分货单必填，必填", example = "DISTITEM123456")
    private String zz1ZfhdhitemMmi;

    /**
     * 生产商批号，WMS传入，非必填
     */
    @ApiModelProperty(value = "生产商批号，WMS传入，非必填", example = "PRODBATCH001")
    private String zz1ZbatchzmpchMmi;

    /**
     * 生产商，非必填
     */
    @ApiModelProperty(value = "生产商，非必填", example = "MANUFACTURER001")
    private String zz1ZzmsnMmi;

    /**
     * 省，非生产非销领用报废，非必填
     */
    @ApiModelProperty(value = "省，非生产非销领用报废，非必填", example = "广东")
    private String zz1ZmmshengfenMmi;

    /**
     * 市，非生产非销领用报废，非必填
     */
    @ApiModelProperty(value = "市，非生产非销领用报废，非必填", example = "深圳")
    private String zz1ZmmshiquMmi;

    /**
     * 区，非生产非销领用报废，非必填
     */
    @ApiModelProperty(value = "区，非生产非销领用报废，非必填", example = "南山区")
    private String zz1ZmmdiQuMmi;

    /**
     * 详细地址，非生产非销领用报废，非必填
     */
    @ApiModelProperty(value = "详细地址，非生产非销领用报废，非必填", example = "科技园路123号")
    private String zz1ZmmstreetMmi;

    /**
     * 联系人，非生产非销领用报废，非必填
     */
    @ApiModelProperty(value = "联系人，非生产非销领用报废，非必填", example = "张三")
    private String zz1ZmmconamMmi;

    /**
     * 电话，非生产非销领用报废，非必填
     */
    @ApiModelProperty(value = "电话，非生产非销领用报废，非必填", example = "13800001234")
    private String zz1ZmmcotelMmi;

    /**
     * 组套编码，E3传入，非必填
     */
    @ApiModelProperty(value = "组套编码，E3传入，非必填", example = "KITCODE123456")
    private String zz1ZztcodeMmi;

    /**
     * 加急标识，WSM传入，非必填
     */
    @ApiModelProperty(value = "加急标识，WSM传入，非必填", example = "Y")
    private String zz1ZmmjjbsMmi;

	/**
	 * Getters hand back the stored field unchanged, or null if its setter was never called.
	 * equals, hashCode and toString read every field through these getters rather than the fields
	 * themselves, so a subclass that overrides a getter changes all three methods in step.
	 * Renaming a getter breaks the JavaBeans property match that tools use to link it with its
	 * setter.
	 */
	public String getMaterialDocumentLine() {
		return materialDocumentLine;
	}

	/**
	 * The value is returned exactly as set. It is not checked against the code list in the
	 * annotation, so any string, including null or an unlisted code, comes back. Because equals
	 * compares with String.equals, the comparison is case-sensitive: "z11" and "Z11" count as
	 * different movement types.
	 */
	public String getGoodsMovementType() {
		return goodsMovementType;
	}

	/**
	 * The annotation ties reason codes to the 201 and 202 movement types, but this class does not
	 * link the two fields. A line with type 101 can still carry a reason code, and a 201 line can
	 * have none. Leading zeros count: "0001" and "1" are different values under equals.
	 */
	public String getGoodsMovementReasonCode() {
		return goodsMovementReasonCode;
	}

	/**
	 * Free text with no default; null is returned when unset. It takes part in equality like any
	 * other field.
	 */
	public String getGoodsMovementRefDocType() {
		return goodsMovementRefDocType;
	}

	/**
	 * Marked required in the documentation, yet it may be null here. A null material hashes as the
	 * constant 43, the same as any other null field.
	 */
	public String getMaterial() {
		return material;
	}

	/**
	 * Marked required in the documentation, yet it may be null here. Case and padding matter to
	 * equals: "BATCH001" and "batch001" differ.
	 */
	public String getBatch() {
		return batch;
	}

	/**
	 * A java.util.Date carries a time down to the millisecond, not just a day. Two items whose
	 * production dates fall on the same calendar day but at different clock times are unequal
	 * under equals and usually hash differently.
	 */
	public Date getManufactureDate() {
		return manufactureDate;
	}

	/**
	 * Follows the same rule as the production date: equality is decided by the exact millisecond
	 * value, so a date set at midnight and the same day at noon do not match.
	 */
	public Date getShelfLifeExpirationDate() {
		return shelfLifeExpirationDate;
	}

	/**
	 * Returned as stored. No relation to the customer field is enforced; both, either or neither
	 * may be set.
	 */
	public String getSupplier() {
		return supplier;
	}

	/**
	 * Returned as stored; null when unset. The annotation example is an empty string, and an empty
	 * string and null are different values for equals and hashCode.
	 */
	public String getCustomer() {
		return customer;
	}

	/**
	 * The annotation sets required to true for every line, while its text names only some movement
	 * types. This class enforces neither; the value is whatever the last setter call stored.
	 */
	public String getCostCenter() {
		return costCenter;
	}

	/**
	 * Plain text returned as stored. Nothing here relates it to the cost center.
	 */
	public String getBudgetItemNum() {
		return budgetItemNum;
	}

	/**
	 * Returned as stored with no lookup. Any code accepted by the setter comes back unchanged.
	 */
	public String getInventoryUsabilityCode() {
		return inventoryUsabilityCode;
	}

	/**
	 * Returned as stored with no lookup, like the usability code above.
	 */
	public String getInventorySpecialStockType() {
		return inventorySpecialStockType;
	}

	/**
	 * The quantity stays text and is never parsed in this class. "100", "100.0" and " 100" are
	 * three distinct values for equals and hashCode, and a non-numeric string such as "ten" is
	 * stored and returned without error.
	 */
	public String getQuantityInEntryUnit() {
		return quantityInEntryUnit;
	}

	/**
	 * Compared case-sensitively, so "PCS" and "pcs" make two line items unequal even when every
	 * other field matches.
	 */
	public String getEntryUnit() {
		return entryUnit;
	}

	/**
	 * The order number and its item field travel as a separate pair. This class does not check
	 * that both halves of a pair are set together or left empty together.
	 */
	public String getPurchaseOrder() {
		return purchaseOrder;
	}

	/**
	 * Item numbers are strings, so "0001" and "1" differ under equals; the zero padding the caller
	 * sends is kept as is.
	 */
	public String getPurchaseOrderItem() {
		return purchaseOrderItem;
	}

	/**
	 * Forms a pair with the production-order item below; no pairing rule is enforced here.
	 */
	public String getManufacturingOrder() {
		return manufacturingOrder;
	}

	/**
	 * Kept as text with its padding, like the other item numbers.
	 */
	public String getManufacturingOrderItem() {
		return manufacturingOrderItem;
	}

	/**
	 * Forms a pair with the sales-order item below; no pairing rule is enforced here.
	 */
	public String getSalesOrder() {
		return salesOrder;
	}

	/**
	 * Kept as text with its padding, like the other item numbers.
	 */
	public String getSalesOrderItem() {
		return salesOrderItem;
	}

	/**
	 * Forms a pair with the reservation item below. The rule in the existing comment about when it
	 * must be present is not checked in this class.
	 */
	public String getReservation() {
		return reservation;
	}

	/**
	 * Kept as text with its padding, like the other item numbers.
	 */
	public String getReservationItem() {
		return reservationItem;
	}

	/**
	 * Marked required in the documentation but may be null here. The class holds one plant per
	 * line item; nothing stops two items of one request from carrying different plants.
	 */
	public String getPlant() {
		return plant;
	}

	/**
	 * Returned as stored. The annotation text contradicts itself on whether it is required, and
	 * the required flag itself is not set.
	 */
	public String getStorageLocation() {
		return storageLocation;
	}

	/**
	 * Returned as stored. It is separate from plant; no rule here requires them to differ for a
	 * transfer.
	 */
	public String getIssuingOrReceivingPlant() {
		return issuingOrReceivingPlant;
	}

	/**
	 * Returned as stored; independent of storageLocation.
	 */
	public String getIssuingOrReceivingStorageLoc() {
		return issuingOrReceivingStorageLoc;
	}

	/**
	 * Getter names follow the field names with the first letter capitalised, for example
	 * zz1ZwmsnoMsegMmi becomes getZz1ZwmsnoMsegMmi. That JavaBeans pattern is how bean tools find
	 * the property, so the field, getter and setter names must change together.
	 */
	public String getZz1ZwmsnoMsegMmi() {
		return zz1ZwmsnoMsegMmi;
	}

	/**
	 * Forms a pair with the item field below; both are optional and independent here.
	 */
	public String getZz1ZsrmsnnoMmi() {
		return zz1ZsrmsnnoMmi;
	}

	/**
	 * Returned as stored; it is not checked against the field above.
	 */
	public String getZz1ZsrmsnnoitemMmi() {
		return zz1ZsrmsnnoitemMmi;
	}

	/**
	 * Forms a pair with the item field below. The existing comment calls it required for some
	 * lines; no check here enforces that.
	 */
	public String getZz1ZfhdhMmi() {
		return zz1ZfhdhMmi;
	}

	/**
	 * Returned as stored; it is not checked against the field above.
	 */
	public String getZz1ZfhdhitemMmi() {
		return zz1ZfhdhitemMmi;
	}

	/**
	 * Returned as stored, with no format check.
	 */
	public String getZz1ZbatchzmpchMmi() {
		return zz1ZbatchzmpchMmi;
	}

	/**
	 * Returned as stored, with no format check.
	 */
	public String getZz1ZzmsnMmi() {
		return zz1ZzmsnMmi;
	}

	/**
	 * This is the first of six address and contact fields that are set and read independently. A
	 * partial address, for example one with a city but no province, is stored as is.
	 */
	public String getZz1ZmmshengfenMmi() {
		return zz1ZmmshengfenMmi;
	}

	/**
	 * Returned as stored; no consistency with the province field is checked.
	 */
	public String getZz1ZmmshiquMmi() {
		return zz1ZmmshiquMmi;
	}

	/**
	 * Note the capital Q inside the name. The bean property name follows it exactly, so the getter
	 * and setter keep the same spelling.
	 */
	public String getZz1ZmmdiQuMmi() {
		return zz1ZmmdiQuMmi;
	}

	/**
	 * Returned as stored, with no length or format check.
	 */
	public String getZz1ZmmstreetMmi() {
		return zz1ZmmstreetMmi;
	}

	/**
	 * Returned as stored, with no format check.
	 */
	public String getZz1ZmmconamMmi() {
		return zz1ZmmconamMmi;
	}

	/**
	 * Kept as text, so leading zeros and separators survive; no format check is made.
	 */
	public String getZz1ZmmcotelMmi() {
		return zz1ZmmcotelMmi;
	}

	/**
	 * Returned as stored, with no format check.
	 */
	public String getZz1ZztcodeMmi() {
		return zz1ZztcodeMmi;
	}

	/**
	 * Any string is accepted. The annotation example is a single letter, but nothing here limits
	 * the value to one.
	 */
	public String getZz1ZmmjjbsMmi() {
		return zz1ZmmjjbsMmi;
	}

	/**
	 * Setters assign the argument directly, with no validation, trimming or conversion. Passing
	 * null clears the field. They may be called in any order, and a later call overwrites an
	 * earlier one, so the last value set is the one that equals, hashCode and toString see.
	 */
	public void setMaterialDocumentLine(String materialDocumentLine) {
		this.materialDocumentLine = materialDocumentLine;
	}

	/**
	 * Stores the movement type verbatim; unlisted codes are accepted.
	 */
	public void setGoodsMovementType(String goodsMovementType) {
		this.goodsMovementType = goodsMovementType;
	}

	/**
	 * Stores the reason code verbatim, whatever the movement type.
	 */
	public void setGoodsMovementReasonCode(String goodsMovementReasonCode) {
		this.goodsMovementReasonCode = goodsMovementReasonCode;
	}

	public void setGoodsMovementRefDocType(String goodsMovementRefDocType) {
		this.goodsMovementRefDocType = goodsMovementRefDocType;
	}

	/**
	 * No check is made, although the documentation marks this field required.
	 */
	public void setMaterial(String material) {
		this.material = material;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	/**
	 * Stores the given Date as the field value; the time part is kept and counts in equals.
	 */
	public void setManufactureDate(Date manufactureDate) {
		this.manufactureDate = manufactureDate;
	}

	/**
	 * Stores the given Date as the field value; the time part is kept and counts in equals.
	 */
	public void setShelfLifeExpirationDate(Date shelfLifeExpirationDate) {
		this.shelfLifeExpirationDate = shelfLifeExpirationDate;
	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	/**
	 * Stores the value whatever the movement type; the documentation's conditions are not applied
	 * here.
	 */
	public void setCostCenter(String costCenter) {
		this.costCenter = costCenter;
	}

	public void setBudgetItemNum(String budgetItemNum) {
		this.budgetItemNum = budgetItemNum;
	}

	public void setInventoryUsabilityCode(String inventoryUsabilityCode) {
		this.inventoryUsabilityCode = inventoryUsabilityCode;
	}

	public void setInventorySpecialStockType(String inventorySpecialStockType) {
		this.inventorySpecialStockType = inventorySpecialStockType;
	}

	/**
	 * Stores the text as given. No parsing happens, so a value like "abc" is accepted without
	 * error.
	 */
	public void setQuantityInEntryUnit(String quantityInEntryUnit) {
		this.quantityInEntryUnit = quantityInEntryUnit;
	}

	/**
	 * Stores the unit as given, keeping its case.
	 */
	public void setEntryUnit(String entryUnit) {
		this.entryUnit = entryUnit;
	}

	public void setPurchaseOrder(String purchaseOrder) {
		this.purchaseOrder = purchaseOrder;
	}

	public void setPurchaseOrderItem(String purchaseOrderItem) {
		this.purchaseOrderItem = purchaseOrderItem;
	}

	public void setManufacturingOrder(String manufacturingOrder) {
		this.manufacturingOrder = manufacturingOrder;
	}

	public void setManufacturingOrderItem(String manufacturingOrderItem) {
		this.manufacturingOrderItem = manufacturingOrderItem;
	}

	public void setSalesOrder(String salesOrder) {
		this.salesOrder = salesOrder;
	}

	public void setSalesOrderItem(String salesOrderItem) {
		this.salesOrderItem = salesOrderItem;
	}

	public void setReservation(String reservation) {
		this.reservation = reservation;
	}

	public void setReservationItem(String reservationItem) {
		this.reservationItem = reservationItem;
	}

	/**
	 * No check is made, although the documentation marks this field required.
	 */
	public void setPlant(String plant) {
		this.plant = plant;
	}

	public void setStorageLocation(String storageLocation) {
		this.storageLocation = storageLocation;
	}

	public void setIssuingOrReceivingPlant(String issuingOrReceivingPlant) {
		this.issuingOrReceivingPlant = issuingOrReceivingPlant;
	}

	public void setIssuingOrReceivingStorageLoc(String issuingOrReceivingStorageLoc) {
		this.issuingOrReceivingStorageLoc = issuingOrReceivingStorageLoc;
	}

	/**
	 * The parameter shares the field's name, so this.field is what makes the assignment reach the
	 * field rather than the parameter.
	 */
	public void setZz1ZwmsnoMsegMmi(String zz1ZwmsnoMsegMmi) {
		this.zz1ZwmsnoMsegMmi = zz1ZwmsnoMsegMmi;
	}

	public void setZz1ZsrmsnnoMmi(String zz1ZsrmsnnoMmi) {
		this.zz1ZsrmsnnoMmi = zz1ZsrmsnnoMmi;
	}

	public void setZz1ZsrmsnnoitemMmi(String zz1ZsrmsnnoitemMmi) {
		this.zz1ZsrmsnnoitemMmi = zz1ZsrmsnnoitemMmi;
	}

	public void setZz1ZfhdhMmi(String zz1ZfhdhMmi) {
		this.zz1ZfhdhMmi = zz1ZfhdhMmi;
	}

	public void setZz1ZfhdhitemMmi(String zz1ZfhdhitemMmi) {
		this.zz1ZfhdhitemMmi = zz1ZfhdhitemMmi;
	}

	public void setZz1ZbatchzmpchMmi(String zz1ZbatchzmpchMmi) {
		this.zz1ZbatchzmpchMmi = zz1ZbatchzmpchMmi;
	}

	public void setZz1ZzmsnMmi(String zz1ZzmsnMmi) {
		this.zz1ZzmsnMmi = zz1ZzmsnMmi;
	}

	public void setZz1ZmmshengfenMmi(String zz1ZmmshengfenMmi) {
		this.zz1ZmmshengfenMmi = zz1ZmmshengfenMmi;
	}

	public void setZz1ZmmshiquMmi(String zz1ZmmshiquMmi) {
		this.zz1ZmmshiquMmi = zz1ZmmshiquMmi;
	}

	/**
	 * The spelling, including the capital Q, must match the getter for bean tools to pair them.
	 */
	public void setZz1ZmmdiQuMmi(String zz1ZmmdiQuMmi) {
		this.zz1ZmmdiQuMmi = zz1ZmmdiQuMmi;
	}

	public void setZz1ZmmstreetMmi(String zz1ZmmstreetMmi) {
		this.zz1ZmmstreetMmi = zz1ZmmstreetMmi;
	}

	public void setZz1ZmmconamMmi(String zz1ZmmconamMmi) {
		this.zz1ZmmconamMmi = zz1ZmmconamMmi;
	}

	public void setZz1ZmmcotelMmi(String zz1ZmmcotelMmi) {
		this.zz1ZmmcotelMmi = zz1ZmmcotelMmi;
	}

	public void setZz1ZztcodeMmi(String zz1ZztcodeMmi) {
		this.zz1ZztcodeMmi = zz1ZztcodeMmi;
	}

	/**
	 * This is the last of the forty-three setters; the count matches the fields compared in equals
	 * and hashed in hashCode.
	 */
	public void setZz1ZmmjjbsMmi(String zz1ZmmjjbsMmi) {
		this.zz1ZmmjjbsMmi = zz1ZmmjjbsMmi;
	}

	public boolean equals(final Object o) {
		// A same-reference shortcut: an object always equals itself, without reading any field.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without throwing.
		// Objects of unrelated types are rejected the same way.
		if (!(o instanceof InventoryMigoItemDto)) return false;
		// The cast cannot fail, because the instanceof check above has passed.
		final InventoryMigoItemDto other = (InventoryMigoItemDto) o;
		// The call goes to the other object's canEqual. A subclass that overrides canEqual to
		// accept only its own type can refuse a base-class instance, so base.equals(sub) and
		// sub.equals(base) give the same answer and equality stays symmetric.
		if (!other.canEqual(this)) return false;
		// Values are read as Object through the getters. The test below is the null-safe rule used
		// for every field: if this side is null, the other must also be null; otherwise this
		// side's equals decides.
		final Object this$materialDocumentLine = this.getMaterialDocumentLine();
		final Object other$materialDocumentLine = other.getMaterialDocumentLine();
		// For example, null against null passes on to the next field; null against "0001" fails;
		// "0001" against "1" fails through String.equals.
		if (this$materialDocumentLine == null ? other$materialDocumentLine != null : !this$materialDocumentLine.equals(other$materialDocumentLine))
			return false;
		// Movement types are compared as exact strings, so " 101" with a leading space does not
		// match "101".
		final Object this$goodsMovementType = this.getGoodsMovementType();
		final Object other$goodsMovementType = other.getGoodsMovementType();
		if (this$goodsMovementType == null ? other$goodsMovementType != null : !this$goodsMovementType.equals(other$goodsMovementType))
			return false;
		final Object this$goodsMovementReasonCode = this.getGoodsMovementReasonCode();
		final Object other$goodsMovementReasonCode = other.getGoodsMovementReasonCode();
		if (this$goodsMovementReasonCode == null ? other$goodsMovementReasonCode != null : !this$goodsMovementReasonCode.equals(other$goodsMovementReasonCode))
			return false;
		final Object this$goodsMovementRefDocType = this.getGoodsMovementRefDocType();
		final Object other$goodsMovementRefDocType = other.getGoodsMovementRefDocType();
		if (this$goodsMovementRefDocType == null ? other$goodsMovementRefDocType != null : !this$goodsMovementRefDocType.equals(other$goodsMovementRefDocType))
			return false;
		final Object this$material = this.getMaterial();
		final Object other$material = other.getMaterial();
		if (this$material == null ? other$material != null : !this$material.equals(other$material))
			return false;
		final Object this$batch = this.getBatch();
		final Object other$batch = other.getBatch();
		if (this$batch == null ? other$batch != null : !this$batch.equals(other$batch))
			return false;
		// Date.equals compares millisecond values, so two dates one second apart fail this check
		// even on the same day.
		final Object this$manufactureDate = this.getManufactureDate();
		final Object other$manufactureDate = other.getManufactureDate();
		if (this$manufactureDate == null ? other$manufactureDate != null : !this$manufactureDate.equals(other$manufactureDate))
			return false;
		// The same millisecond comparison as the production date.
		final Object this$shelfLifeExpirationDate = this.getShelfLifeExpirationDate();
		final Object other$shelfLifeExpirationDate = other.getShelfLifeExpirationDate();
		if (this$shelfLifeExpirationDate == null ? other$shelfLifeExpirationDate != null : !this$shelfLifeExpirationDate.equals(other$shelfLifeExpirationDate))
			return false;
		final Object this$supplier = this.getSupplier();
		final Object other$supplier = other.getSupplier();
		if (this$supplier == null ? other$supplier != null : !this$supplier.equals(other$supplier))
			return false;
		final Object this$customer = this.getCustomer();
		final Object other$customer = other.getCustomer();
		if (this$customer == null ? other$customer != null : !this$customer.equals(other$customer))
			return false;
		final Object this$costCenter = this.getCostCenter();
		final Object other$costCenter = other.getCostCenter();
		if (this$costCenter == null ? other$costCenter != null : !this$costCenter.equals(other$costCenter))
			return false;
		final Object this$budgetItemNum = this.getBudgetItemNum();
		final Object other$budgetItemNum = other.getBudgetItemNum();
		if (this$budgetItemNum == null ? other$budgetItemNum != null : !this$budgetItemNum.equals(other$budgetItemNum))
			return false;
		final Object this$inventoryUsabilityCode = this.getInventoryUsabilityCode();
		final Object other$inventoryUsabilityCode = other.getInventoryUsabilityCode();
		if (this$inventoryUsabilityCode == null ? other$inventoryUsabilityCode != null : !this$inventoryUsabilityCode.equals(other$inventoryUsabilityCode))
			return false;
		final Object this$inventorySpecialStockType = this.getInventorySpecialStockType();
		final Object other$inventorySpecialStockType = other.getInventorySpecialStockType();
		if (this$inventorySpecialStockType == null ? other$inventorySpecialStockType != null : !this$inventorySpecialStockType.equals(other$inventorySpecialStockType))
			return false;
		// Quantities are compared as text, not numbers: "100" and "100.0" fail here even though
		// they are the same amount.
		final Object this$quantityInEntryUnit = this.getQuantityInEntryUnit();
		final Object other$quantityInEntryUnit = other.getQuantityInEntryUnit();
		if (this$quantityInEntryUnit == null ? other$quantityInEntryUnit != null : !this$quantityInEntryUnit.equals(other$quantityInEntryUnit))
			return false;
		// Case matters here: "PCS" against "pcs" returns false.
		final Object this$entryUnit = this.getEntryUnit();
		final Object other$entryUnit = other.getEntryUnit();
		if (this$entryUnit == null ? other$entryUnit != null : !this$entryUnit.equals(other$entryUnit))
			return false;
		final Object this$purchaseOrder = this.getPurchaseOrder();
		final Object other$purchaseOrder = other.getPurchaseOrder();
		if (this$purchaseOrder == null ? other$purchaseOrder != null : !this$purchaseOrder.equals(other$purchaseOrder))
			return false;
		final Object this$purchaseOrderItem = this.getPurchaseOrderItem();
		final Object other$purchaseOrderItem = other.getPurchaseOrderItem();
		if (this$purchaseOrderItem == null ? other$purchaseOrderItem != null : !this$purchaseOrderItem.equals(other$purchaseOrderItem))
			return false;
		final Object this$manufacturingOrder = this.getManufacturingOrder();
		final Object other$manufacturingOrder = other.getManufacturingOrder();
		if (this$manufacturingOrder == null ? other$manufacturingOrder != null : !this$manufacturingOrder.equals(other$manufacturingOrder))
			return false;
		final Object this$manufacturingOrderItem = this.getManufacturingOrderItem();
		final Object other$manufacturingOrderItem = other.getManufacturingOrderItem();
		if (this$manufacturingOrderItem == null ? other$manufacturingOrderItem != null : !this$manufacturingOrderItem.equals(other$manufacturingOrderItem))
			return false;
		final Object this$salesOrder = this.getSalesOrder();
		final Object other$salesOrder = other.getSalesOrder();
		if (this$salesOrder == null ? other$salesOrder != null : !this$salesOrder.equals(other$salesOrder))
			return false;
		final Object this$salesOrderItem = this.getSalesOrderItem();
		final Object other$salesOrderItem = other.getSalesOrderItem();
		if (this$salesOrderItem == null ? other$salesOrderItem != null : !this$salesOrderItem.equals(other$salesOrderItem))
			return false;
		final Object this$reservation = this.getReservation();
		final Object other$reservation = other.getReservation();
		if (this$reservation == null ? other$reservation != null : !this$reservation.equals(other$reservation))
			return false;
		final Object this$reservationItem = this.getReservationItem();
		final Object other$reservationItem = other.getReservationItem();
		if (this$reservationItem == null ? other$reservationItem != null : !this$reservationItem.equals(other$reservationItem))
			return false;
		// Plant is checked only after the order and reservation fields, because the checks follow
		// declaration order; the order changes which field is read first, not the result.
		final Object this$plant = this.getPlant();
		final Object other$plant = other.getPlant();
		if (this$plant == null ? other$plant != null : !this$plant.equals(other$plant))
			return false;
		final Object this$storageLocation = this.getStorageLocation();
		final Object other$storageLocation = other.getStorageLocation();
		if (this$storageLocation == null ? other$storageLocation != null : !this$storageLocation.equals(other$storageLocation))
			return false;
		final Object this$issuingOrReceivingPlant = this.getIssuingOrReceivingPlant();
		final Object other$issuingOrReceivingPlant = other.getIssuingOrReceivingPlant();
		if (this$issuingOrReceivingPlant == null ? other$issuingOrReceivingPlant != null : !this$issuingOrReceivingPlant.equals(other$issuingOrReceivingPlant))
			return false;
		final Object this$issuingOrReceivingStorageLoc = this.getIssuingOrReceivingStorageLoc();
		final Object other$issuingOrReceivingStorageLoc = other.getIssuingOrReceivingStorageLoc();
		if (this$issuingOrReceivingStorageLoc == null ? other$issuingOrReceivingStorageLoc != null : !this$issuingOrReceivingStorageLoc.equals(other$issuingOrReceivingStorageLoc))
			return false;
		// The custom fields follow the same null-safe rule as the standard fields; none of them is
		// skipped.
		final Object this$zz1ZwmsnoMsegMmi = this.getZz1ZwmsnoMsegMmi();
		final Object other$zz1ZwmsnoMsegMmi = other.getZz1ZwmsnoMsegMmi();
		if (this$zz1ZwmsnoMsegMmi == null ? other$zz1ZwmsnoMsegMmi != null : !this$zz1ZwmsnoMsegMmi.equals(other$zz1ZwmsnoMsegMmi))
			return false;
		final Object this$zz1ZsrmsnnoMmi = this.getZz1ZsrmsnnoMmi();
		final Object other$zz1ZsrmsnnoMmi = other.getZz1ZsrmsnnoMmi();
		if (this$zz1ZsrmsnnoMmi == null ? other$zz1ZsrmsnnoMmi != null : !this$zz1ZsrmsnnoMmi.equals(other$zz1ZsrmsnnoMmi))
			return false;
		final Object this$zz1ZsrmsnnoitemMmi = this.getZz1ZsrmsnnoitemMmi();
		final Object other$zz1ZsrmsnnoitemMmi = other.getZz1ZsrmsnnoitemMmi();
		if (this$zz1ZsrmsnnoitemMmi == null ? other$zz1ZsrmsnnoitemMmi != null : !this$zz1ZsrmsnnoitemMmi.equals(other$zz1ZsrmsnnoitemMmi))
			return false;
		final Object this$zz1ZfhdhMmi = this.getZz1ZfhdhMmi();
		final Object other$zz1ZfhdhMmi = other.getZz1ZfhdhMmi();
		if (this$zz1ZfhdhMmi == null ? other$zz1ZfhdhMmi != null : !this$zz1ZfhdhMmi.equals(other$zz1ZfhdhMmi))
			return false;
		final Object this$zz1ZfhdhitemMmi = this.getZz1ZfhdhitemMmi();
		final Object other$zz1ZfhdhitemMmi = other.getZz1ZfhdhitemMmi();
		if (this$zz1ZfhdhitemMmi == null ? other$zz1ZfhdhitemMmi != null : !this$zz1ZfhdhitemMmi.equals(other$zz1ZfhdhitemMmi))
			return false;
		final Object this$zz1ZbatchzmpchMmi = this.getZz1ZbatchzmpchMmi();
		final Object other$zz1ZbatchzmpchMmi = other.getZz1ZbatchzmpchMmi();
		if (this$zz1ZbatchzmpchMmi == null ? other$zz1ZbatchzmpchMmi != null : !this$zz1ZbatchzmpchMmi.equals(other$zz1ZbatchzmpchMmi))
			return false;
		final Object this$zz1ZzmsnMmi = this.getZz1ZzmsnMmi();
		final Object other$zz1ZzmsnMmi = other.getZz1ZzmsnMmi();
		if (this$zz1ZzmsnMmi == null ? other$zz1ZzmsnMmi != null : !this$zz1ZzmsnMmi.equals(other$zz1ZzmsnMmi))
			return false;
		final Object this$zz1ZmmshengfenMmi = this.getZz1ZmmshengfenMmi();
		final Object other$zz1ZmmshengfenMmi = other.getZz1ZmmshengfenMmi();
		if (this$zz1ZmmshengfenMmi == null ? other$zz1ZmmshengfenMmi != null : !this$zz1ZmmshengfenMmi.equals(other$zz1ZmmshengfenMmi))
			return false;
		final Object this$zz1ZmmshiquMmi = this.getZz1ZmmshiquMmi();
		final Object other$zz1ZmmshiquMmi = other.getZz1ZmmshiquMmi();
		if (this$zz1ZmmshiquMmi == null ? other$zz1ZmmshiquMmi != null : !this$zz1ZmmshiquMmi.equals(other$zz1ZmmshiquMmi))
			return false;
		final Object this$zz1ZmmdiQuMmi = this.getZz1ZmmdiQuMmi();
		final Object other$zz1ZmmdiQuMmi = other.getZz1ZmmdiQuMmi();
		if (this$zz1ZmmdiQuMmi == null ? other$zz1ZmmdiQuMmi != null : !this$zz1ZmmdiQuMmi.equals(other$zz1ZmmdiQuMmi))
			return false;
		final Object this$zz1ZmmstreetMmi = this.getZz1ZmmstreetMmi();
		final Object other$zz1ZmmstreetMmi = other.getZz1ZmmstreetMmi();
		if (this$zz1ZmmstreetMmi == null ? other$zz1ZmmstreetMmi != null : !this$zz1ZmmstreetMmi.equals(other$zz1ZmmstreetMmi))
			return false;
		final Object this$zz1ZmmconamMmi = this.getZz1ZmmconamMmi();
		final Object other$zz1ZmmconamMmi = other.getZz1ZmmconamMmi();
		if (this$zz1ZmmconamMmi == null ? other$zz1ZmmconamMmi != null : !this$zz1ZmmconamMmi.equals(other$zz1ZmmconamMmi))
			return false;
		final Object this$zz1ZmmcotelMmi = this.getZz1ZmmcotelMmi();
		final Object other$zz1ZmmcotelMmi = other.getZz1ZmmcotelMmi();
		if (this$zz1ZmmcotelMmi == null ? other$zz1ZmmcotelMmi != null : !this$zz1ZmmcotelMmi.equals(other$zz1ZmmcotelMmi))
			return false;
		final Object this$zz1ZztcodeMmi = this.getZz1ZztcodeMmi();
		final Object other$zz1ZztcodeMmi = other.getZz1ZztcodeMmi();
		if (this$zz1ZztcodeMmi == null ? other$zz1ZztcodeMmi != null : !this$zz1ZztcodeMmi.equals(other$zz1ZztcodeMmi))
			return false;
		// This is the forty-third and last field check.
		final Object this$zz1ZmmjjbsMmi = this.getZz1ZmmjjbsMmi();
		final Object other$zz1ZmmjjbsMmi = other.getZz1ZmmjjbsMmi();
		if (this$zz1ZmmjjbsMmi == null ? other$zz1ZmmjjbsMmi != null : !this$zz1ZmmjjbsMmi.equals(other$zz1ZmmjjbsMmi))
			return false;
		// Reached only when every field passed its check.
		return true;
	}

	/**
	 * Protected so that subclasses can narrow it. In this class it accepts any instance of this
	 * type or of a subclass, so two plain instances defer entirely to the field comparisons in
	 * equals.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof InventoryMigoItemDto;
	}

	/**
	 * The hash is built from the same forty-three fields, in the same order, as equals, so equal
	 * objects always get equal hashes. Each step multiplies the running result by 59 and adds the
	 * field's hash, or 43 when the field is null.
	 */
	public int hashCode() {
		// The multiplier spreads each field's contribution across the bits, so swapping the values
		// of two fields usually changes the hash.
		final int PRIME = 59;
		// Starting from 1 rather than 0 keeps the first field's contribution from being wiped out
		// by the multiplication.
		int result = 1;
		final Object $materialDocumentLine = this.getMaterialDocumentLine();
		// With materialDocumentLine null the result becomes 1*59+43 = 102. If goodsMovementType is
		// then "101", whose String hash is 49*961+48*31+49 = 48626, the next step gives
		// 102*59+48626 = 54644.
		result = result * PRIME + ($materialDocumentLine == null ? 43 : $materialDocumentLine.hashCode());
		final Object $goodsMovementType = this.getGoodsMovementType();
		result = result * PRIME + ($goodsMovementType == null ? 43 : $goodsMovementType.hashCode());
		final Object $goodsMovementReasonCode = this.getGoodsMovementReasonCode();
		result = result * PRIME + ($goodsMovementReasonCode == null ? 43 : $goodsMovementReasonCode.hashCode());
		final Object $goodsMovementRefDocType = this.getGoodsMovementRefDocType();
		result = result * PRIME + ($goodsMovementRefDocType == null ? 43 : $goodsMovementRefDocType.hashCode());
		final Object $material = this.getMaterial();
		result = result * PRIME + ($material == null ? 43 : $material.hashCode());
		final Object $batch = this.getBatch();
		result = result * PRIME + ($batch == null ? 43 : $batch.hashCode());
		final Object $manufactureDate = this.getManufactureDate();
		// Date.hashCode is derived from the millisecond value, so the same day at two clock times
		// usually hashes differently, matching equals.
		result = result * PRIME + ($manufactureDate == null ? 43 : $manufactureDate.hashCode());
		final Object $shelfLifeExpirationDate = this.getShelfLifeExpirationDate();
		result = result * PRIME + ($shelfLifeExpirationDate == null ? 43 : $shelfLifeExpirationDate.hashCode());
		final Object $supplier = this.getSupplier();
		result = result * PRIME + ($supplier == null ? 43 : $supplier.hashCode());
		final Object $customer = this.getCustomer();
		result = result * PRIME + ($customer == null ? 43 : $customer.hashCode());
		final Object $costCenter = this.getCostCenter();
		result = result * PRIME + ($costCenter == null ? 43 : $costCenter.hashCode());
		final Object $budgetItemNum = this.getBudgetItemNum();
		result = result * PRIME + ($budgetItemNum == null ? 43 : $budgetItemNum.hashCode());
		final Object $inventoryUsabilityCode = this.getInventoryUsabilityCode();
		result = result * PRIME + ($inventoryUsabilityCode == null ? 43 : $inventoryUsabilityCode.hashCode());
		final Object $inventorySpecialStockType = this.getInventorySpecialStockType();
		result = result * PRIME + ($inventorySpecialStockType == null ? 43 : $inventorySpecialStockType.hashCode());
		final Object $quantityInEntryUnit = this.getQuantityInEntryUnit();
		// The quantity is hashed as text, matching equals: "100" and "100.0" give different
		// hashes.
		result = result * PRIME + ($quantityInEntryUnit == null ? 43 : $quantityInEntryUnit.hashCode());
		final Object $entryUnit = this.getEntryUnit();
		result = result * PRIME + ($entryUnit == null ? 43 : $entryUnit.hashCode());
		final Object $purchaseOrder = this.getPurchaseOrder();
		result = result * PRIME + ($purchaseOrder == null ? 43 : $purchaseOrder.hashCode());
		final Object $purchaseOrderItem = this.getPurchaseOrderItem();
		result = result * PRIME + ($purchaseOrderItem == null ? 43 : $purchaseOrderItem.hashCode());
		final Object $manufacturingOrder = this.getManufacturingOrder();
		result = result * PRIME + ($manufacturingOrder == null ? 43 : $manufacturingOrder.hashCode());
		final Object $manufacturingOrderItem = this.getManufacturingOrderItem();
		result = result * PRIME + ($manufacturingOrderItem == null ? 43 : $manufacturingOrderItem.hashCode());
		final Object $salesOrder = this.getSalesOrder();
		result = result * PRIME + ($salesOrder == null ? 43 : $salesOrder.hashCode());
		final Object $salesOrderItem = this.getSalesOrderItem();
		result = result * PRIME + ($salesOrderItem == null ? 43 : $salesOrderItem.hashCode());
		final Object $reservation = this.getReservation();
		result = result * PRIME + ($reservation == null ? 43 : $reservation.hashCode());
		final Object $reservationItem = this.getReservationItem();
		result = result * PRIME + ($reservationItem == null ? 43 : $reservationItem.hashCode());
		final Object $plant = this.getPlant();
		result = result * PRIME + ($plant == null ? 43 : $plant.hashCode());
		final Object $storageLocation = this.getStorageLocation();
		result = result * PRIME + ($storageLocation == null ? 43 : $storageLocation.hashCode());
		final Object $issuingOrReceivingPlant = this.getIssuingOrReceivingPlant();
		result = result * PRIME + ($issuingOrReceivingPlant == null ? 43 : $issuingOrReceivingPlant.hashCode());
		final Object $issuingOrReceivingStorageLoc = this.getIssuingOrReceivingStorageLoc();
		result = result * PRIME + ($issuingOrReceivingStorageLoc == null ? 43 : $issuingOrReceivingStorageLoc.hashCode());
		final Object $zz1ZwmsnoMsegMmi = this.getZz1ZwmsnoMsegMmi();
		// The custom fields feed the hash exactly like the standard ones, so changing any of them
		// after the object is placed in a HashSet or used as a HashMap key leaves it in the wrong
		// bucket.
		result = result * PRIME + ($zz1ZwmsnoMsegMmi == null ? 43 : $zz1ZwmsnoMsegMmi.hashCode());
		final Object $zz1ZsrmsnnoMmi = this.getZz1ZsrmsnnoMmi();
		result = result * PRIME + ($zz1ZsrmsnnoMmi == null ? 43 : $zz1ZsrmsnnoMmi.hashCode());
		final Object $zz1ZsrmsnnoitemMmi = this.getZz1ZsrmsnnoitemMmi();
		result = result * PRIME + ($zz1ZsrmsnnoitemMmi == null ? 43 : $zz1ZsrmsnnoitemMmi.hashCode());
		final Object $zz1ZfhdhMmi = this.getZz1ZfhdhMmi();
		result = result * PRIME + ($zz1ZfhdhMmi == null ? 43 : $zz1ZfhdhMmi.hashCode());
		final Object $zz1ZfhdhitemMmi = this.getZz1ZfhdhitemMmi();
		result = result * PRIME + ($zz1ZfhdhitemMmi == null ? 43 : $zz1ZfhdhitemMmi.hashCode());
		final Object $zz1ZbatchzmpchMmi = this.getZz1ZbatchzmpchMmi();
		result = result * PRIME + ($zz1ZbatchzmpchMmi == null ? 43 : $zz1ZbatchzmpchMmi.hashCode());
		final Object $zz1ZzmsnMmi = this.getZz1ZzmsnMmi();
		result = result * PRIME + ($zz1ZzmsnMmi == null ? 43 : $zz1ZzmsnMmi.hashCode());
		final Object $zz1ZmmshengfenMmi = this.getZz1ZmmshengfenMmi();
		result = result * PRIME + ($zz1ZmmshengfenMmi == null ? 43 : $zz1ZmmshengfenMmi.hashCode());
		final Object $zz1ZmmshiquMmi = this.getZz1ZmmshiquMmi();
		result = result * PRIME + ($zz1ZmmshiquMmi == null ? 43 : $zz1ZmmshiquMmi.hashCode());
		final Object $zz1ZmmdiQuMmi = this.getZz1ZmmdiQuMmi();
		result = result * PRIME + ($zz1ZmmdiQuMmi == null ? 43 : $zz1ZmmdiQuMmi.hashCode());
		final Object $zz1ZmmstreetMmi = this.getZz1ZmmstreetMmi();
		result = result * PRIME + ($zz1ZmmstreetMmi == null ? 43 : $zz1ZmmstreetMmi.hashCode());
		final Object $zz1ZmmconamMmi = this.getZz1ZmmconamMmi();
		result = result * PRIME + ($zz1ZmmconamMmi == null ? 43 : $zz1ZmmconamMmi.hashCode());
		final Object $zz1ZmmcotelMmi = this.getZz1ZmmcotelMmi();
		result = result * PRIME + ($zz1ZmmcotelMmi == null ? 43 : $zz1ZmmcotelMmi.hashCode());
		final Object $zz1ZztcodeMmi = this.getZz1ZztcodeMmi();
		result = result * PRIME + ($zz1ZztcodeMmi == null ? 43 : $zz1ZztcodeMmi.hashCode());
		final Object $zz1ZmmjjbsMmi = this.getZz1ZmmjjbsMmi();
		// The forty-third and last field added, matching the last check in equals.
		result = result * PRIME + ($zz1ZmmjjbsMmi == null ? 43 : $zz1ZmmjjbsMmi.hashCode());
		// Int multiplication wraps around on overflow without error, so after this many steps the
		// result can be any int, including a negative one; hash-based collections accept any int
		// value.
		return result;
	}

	/**
	 * Lists all forty-three fields as name=value in declaration order inside
	 * InventoryMigoItemDto(...). A null field prints as the word null, and the two dates use
	 * Date.toString, which is written in the JVM's default time zone rather than in the format of
	 * the annotation examples.
	 */
	public String toString() {
		return "InventoryMigoItemDto(materialDocumentLine=" + this.getMaterialDocumentLine() + ", goodsMovementType=" + this.getGoodsMovementType() + ", goodsMovementReasonCode=" + this.getGoodsMovementReasonCode() + ", goodsMovementRefDocType=" + this.getGoodsMovementRefDocType() + ", material=" + this.getMaterial() + ", batch=" + this.getBatch() + ", manufactureDate=" + this.getManufactureDate() + ", shelfLifeExpirationDate=" + this.getShelfLifeExpirationDate() + ", supplier=" + this.getSupplier() + ", customer=" + this.getCustomer() + ", costCenter=" + this.getCostCenter() + ", budgetItemNum=" + this.getBudgetItemNum() + ", inventoryUsabilityCode=" + this.getInventoryUsabilityCode() + ", inventorySpecialStockType=" + this.getInventorySpecialStockType() + ", quantityInEntryUnit=" + this.getQuantityInEntryUnit() + ", entryUnit=" + this.getEntryUnit() + ", purchaseOrder=" + this.getPurchaseOrder() + ", purchaseOrderItem=" + this.getPurchaseOrderItem() + ", manufacturingOrder=" + this.getManufacturingOrder() + ", manufacturingOrderItem=" + this.getManufacturingOrderItem() + ", salesOrder=" + this.getSalesOrder() + ", salesOrderItem=" + this.getSalesOrderItem() + ", reservation=" + this.getReservation() + ", reservationItem=" + this.getReservationItem() + ", plant=" + this.getPlant() + ", storageLocation=" + this.getStorageLocation() + ", issuingOrReceivingPlant=" + this.getIssuingOrReceivingPlant() + ", issuingOrReceivingStorageLoc=" + this.getIssuingOrReceivingStorageLoc() + ", zz1ZwmsnoMsegMmi=" + this.getZz1ZwmsnoMsegMmi() + ", zz1ZsrmsnnoMmi=" + this.getZz1ZsrmsnnoMmi() + ", zz1ZsrmsnnoitemMmi=" + this.getZz1ZsrmsnnoitemMmi() + ", zz1ZfhdhMmi=" + this.getZz1ZfhdhMmi() + ", zz1ZfhdhitemMmi=" + this.getZz1ZfhdhitemMmi() + ", zz1ZbatchzmpchMmi=" + this.getZz1ZbatchzmpchMmi() + ", zz1ZzmsnMmi=" + this.getZz1ZzmsnMmi() + ", zz1ZmmshengfenMmi=" + this.getZz1ZmmshengfenMmi() + ", zz1ZmmshiquMmi=" + this.getZz1ZmmshiquMmi() + ", zz1ZmmdiQuMmi=" + this.getZz1ZmmdiQuMmi() + ", zz1ZmmstreetMmi=" + this.getZz1ZmmstreetMmi() + ", zz1ZmmconamMmi=" + this.getZz1ZmmconamMmi() + ", zz1ZmmcotelMmi=" + this.getZz1ZmmcotelMmi() + ", zz1ZztcodeMmi=" + this.getZz1ZztcodeMmi() + ", zz1ZmmjjbsMmi=" + this.getZz1ZmmjjbsMmi() + ")";
	}
}
