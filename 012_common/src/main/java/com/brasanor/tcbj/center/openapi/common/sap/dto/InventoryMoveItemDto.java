/*
 * Holds one line item of an inventory goods-movement request as a mutable bean of 46 text and date
 * fields, with no logic beyond storing and returning values. Each field carries its external key
 * three times: on @JSONField for fastjson, on @JsonProperty for Jackson, and in @ApiModelProperty
 * for the Swagger model. Together these keep JSON and docs on upper-case external names while Java
 * code uses camel-case accessors. Callers fill an item through setters or a JSON parser and read
 * it through getters. equals and hashCode compare and hash items by value across every field, in
 * one fixed order. Nothing here checks, trims or defaults a field, so the required flags in the
 * annotations are not enforced by this class.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "InventoryMoveItemDto")
public class InventoryMoveItemDto {
    /**
     * WMS唯一标识ID，如有则收货时传SAP收货凭证增强字段内存储
     */
    @JSONField(name = "ZZ1_ZWMSNO_MSEG_MMI")
    @ApiModelProperty(value = "WMS唯一标识ID，如有则收货时传SAP收货凭证增强字段内存储，非必填", example = "WMSID123456")
    @JsonProperty("ZZ1_ZWMSNO_MSEG_MMI")
    private String zz1ZwmsnoMsegMmi;

    /**
     * 物料凭证行号
     */
    @JSONField(name = "MaterialDocumentLine")
    @ApiModelProperty(value = "物料凭证行号，非必填", example = "0001")
    @JsonProperty("MaterialDocumentLine")
    private String materialDocumentLine;

    /**
     * 库存操作类型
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
    @JSONField(name = "GoodsMovementType")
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
    @JsonProperty("GoodsMovementType")
    private String goodsMovementType;

    /**
     * 参考单据类型
     */
    @JSONField(name = "GoodsMovementRefDocType")
    @ApiModelProperty(value = "参考单据类型，非必填")
    @JsonProperty("GoodsMovementRefDocType")
    private String goodsMovementRefDocType;

    /**
     * 移动原因代码
     * 成本中心201/202领料时外围系统需配置移动原因代码和移动原因描述
     * 0001员工福利
     * 0002餐厅领用
     * 0003市场领用
     * 0004市场活动领用
     * 0005宣传领用产品
     * 0006管理部门领用
     * 0007终端维护领用
     * 0008赠品出库
     * 0009其他出库
     * 0010低值易耗品领用
     * 0011参观接待领用
     * 0012抽样送检(股份)
     * 0013抽检/送检
     */
    @JSONField(name = "GoodsMovementReasonCode")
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
    @JsonProperty("GoodsMovementReasonCode")
    private String goodsMovementReasonCode;

    /**
     * 物料编码
     */
    @JSONField(name = "Material")
    @ApiModelProperty(value = "物料编码，必填", required = true, example = "MAT123456")
    @JsonProperty("Material")
    private String material;

    /**
     * 批次
     */
    @JSONField(name = "Batch")
    @ApiModelProperty(value = "批次，必填", required = true, example = "BATCH001")
    @JsonProperty("Batch")
    private String batch;

    /**
     * 生产商批号，WMS传入
     */
    @JSONField(name = "ZZ1_ZBATCHZMPCH_MMI")
    @ApiModelProperty(value = "生产商批号，WMS传入，非必填", example = "PRODBATCH001")
    @JsonProperty("ZZ1_ZBATCHZMPCH_MMI")
    private String zz1ZbatchzmpchMmi;

    /**
     * 生产商
     */
    @JSONField(name = "ZZ1_ZZMSN_MMI")
    @ApiModelProperty(value = "生产商，非必填", example = "MANUFACTURER001")
    @JsonProperty("ZZ1_ZZMSN_MMI")
    private String zz1ZzmsnMmi;

    /**
     * 生产日期，非必填
     */
    @ApiModelProperty(value = "生产日期，非必填", example = "2025-01-01")
    @JSONField(name = "ZZ1_ZBATCHZPDAT_MMI", format = "yyyy-MM-dd'T'HH:mm:ss")
    @JsonProperty("ZZ1_ZBATCHZPDAT_MMI")
    private Date zz1ZbatchzpdatMmi;

    /**
     * 有效期至，非必填
     */
    @ApiModelProperty(value = "有效期至，非必填", example = "2026-01-01")
    @JSONField(name = "ZZ1_ZBATCHZYXQZ_MMI", format = "yyyy-MM-dd'T'HH:mm:ss")
    @JsonProperty("ZZ1_ZBATCHZYXQZ_MMI")
    private Date zz1ZbatchzyxqzMmi;

    /**
     * 供应商，非必填
     */
    @JSONField(name = "Supplier")
    @ApiModelProperty(value = "供应商，非必填", example = "SUPPLIER001")
    @JsonProperty("Supplier")
    private String supplier;

    /**
     * 客户，暂不填，非必填
     */
    @JSONField(name = "Customer")
    @ApiModelProperty(value = "客户，暂不填，非必填", example = "")
    @JsonProperty("Customer")
    private String customer;

    /**
     * 部门或成本中心，201 必填，331必填
     */
    @JSONField(name = "CostCenter")
    @ApiModelProperty(value = "部门或成本中心，201 必填，331必填", example = "CENTER001", required = true)
    @JsonProperty("CostCenter")
    private String costCenter;

    /**
     * 预算项目
     */
    @JSONField(name = "budgetItemNum")
    @ApiModelProperty(value = "预算项目")
    @JsonProperty("budgetItemNum")
    private String budgetItemNum;

    /**
     * 库存状态类型，非必填
     */
    @JSONField(name = "InventoryUsabilityCode")
    @ApiModelProperty(value = "库存状态类型，非必填")
    @JsonProperty("InventoryUsabilityCode")
    private String inventoryUsabilityCode;

    /**
     * 库存类别，非必填
     */
    @JSONField(name = "InventorySpecialStockType")
    @ApiModelProperty(value = "库存类别，非必填")
    @JsonProperty("InventorySpecialStockType")
    private String inventorySpecialStockType;

    /**
     * 数量，必填
     */
    @JSONField(name = "QuantityInEntryUnit")
    @ApiModelProperty(value = "数量，必填", example = "100", required = true)
    @JsonProperty("QuantityInEntryUnit")
    private String quantityInEntryUnit;

    /**
     * 单位，必填
     */
    @JSONField(name = "EntryUnit")
    @ApiModelProperty(value = "单位，必填", example = "PCS", required = true)
    @JsonProperty("EntryUnit")
    private String entryUnit;

    /**
     * 发货的工厂，必填，单个工厂提交，
     */
    @JSONField(name = "Plant")
    @ApiModelProperty(value = "发货的工厂，必填，单个工厂提交，必填", example = "PLANT001", required = true)
    @JsonProperty("Plant")
    private String plant;

    /**
     * 发货的原始库存地点，必填，非必填
     */
    @JSONField(name = "StorageLocation")
    @ApiModelProperty(value = "发货的原始库存地点，必填，非必填", example = "STOLOC001")
    @JsonProperty("StorageLocation")
    private String storageLocation;

    /**
     * 需求方的接收库存地点归属组织(与销售组织同编码)，非必填
     */
    @JSONField(name = "IssuingOrReceivingPlant")
    @ApiModelProperty(value = "需求方的接收库存地点归属组织(与销售组织同编码)，非必填", example = "ISSORG001")
    @JsonProperty("IssuingOrReceivingPlant")
    private String issuingOrReceivingPlant;

    /**
     * 接收方的库存地点，非必填
     */
    @JSONField(name = "IssuingOrReceivingStorageLoc")
    @ApiModelProperty(value = "接收方的库存地点，非必填", example = "RECSTOLOC001")
    @JsonProperty("IssuingOrReceivingStorageLoc")
    private String issuingOrReceivingStorageLoc;

    /**
     * SRM送货单ID，如有则收货时传SAP收货凭证增强字段内存储
     */
    @JSONField(name = "ZZ1_ZSRMSNNO_MMI")
    @ApiModelProperty(value = "SRM送货单ID，如有则收货时传SAP收货凭证增强字段内存储，非必填", example = "SRMID123456")
    @JsonProperty("ZZ1_ZSRMSNNO_MMI")
    private String zz1ZsrmsnnoMmi;

    /**
     * SRM送货单行ID，如有则收货时传SAP收货凭证增强字段内存储
     */
    @JSONField(name = "ZZ1_ZSRMSNNOITEM_MMI")
    @ApiModelProperty(value = "SRM送货单行ID，如有则收货时传SAP收货凭证增强字段内存储，非必填", example = "SRMITEM123456")
    @JsonProperty("ZZ1_ZSRMSNNOITEM_MMI")
    private String zz1ZsrmsnnoitemMmi;

    /**
     * 分货单号，分货单必填，必填
     */
    @JSONField(name = "ZZ1_ZFHDH_MMI")
    @ApiModelProperty(value = "分货单号，分货单必填，必填", example = "DISTID123456")
    @JsonProperty("ZZ1_ZFHDH_MMI")
    private String zz1ZfhdhMmi;

    /**
     * 分货单行项目，分货单必填，必填
     */
    @JSONField(name = "ZZ1_ZFHDHITEM_MMI")
    @ApiModelProperty(value = "分货单行项目，分货单必填，必填", example = "DISTITEM123456")
    @JsonProperty("ZZ1_ZFHDHITEM_MMI")
    private String zz1ZfhdhitemMmi;

    /**
     * 采购订单，采购（含委外）订单必填，必填
     */
    @JSONField(name = "PurchaseOrder")
    @ApiModelProperty(value = "采购订单，采购（含委外）订单必填，必填", example = "PO123456")
    @JsonProperty("PurchaseOrder")
    private String purchaseOrder;

    /**
     * 采购订单行项目，采购（含委外）订单必填，必填
     */
    @JSONField(name = "PurchaseOrderItem")
    @ApiModelProperty(value = "采购订单行项目，采购（含委外）订单必填，必填", example = "0001")
    @JsonProperty("PurchaseOrderItem")
    private String purchaseOrderItem;

    /**
     * 生产订单，生产订单必填，必填
     */
    @JSONField(name = "ManufacturingOrder")
    @ApiModelProperty(value = "生产订单，生产订单必填，必填", example = "MO123456")
    @JsonProperty("ManufacturingOrder")
    private String manufacturingOrder;

    /**
     * 生产订单行项目，生产订单必填，必填
     */
    @JSONField(name = "ManufacturingOrderItem")
    @ApiModelProperty(value = "生产订单行项目，生产订单必填，必填", example = "0001")
    @JsonProperty("ManufacturingOrderItem")
    private String manufacturingOrderItem;

    /**
     * 销售订单，销售订单必填，必填
     */
    @JSONField(name = "SalesOrder")
    @ApiModelProperty(value = "销售订单，销售订单必填，必填", example = "SO123456")
    @JsonProperty("SalesOrder")
    private String salesOrder;

    /**
     * 销售订单行项目，销售订单必填，必填
     */
    @JSONField(name = "SalesOrderItem")
    @ApiModelProperty(value = "销售订单行项目，销售订单必填，必填", example = "0001")
    @JsonProperty("SalesOrderItem")
    private String salesOrderItem;

    /**
     * 预留单号，成本中心领料时必填，必填
     */
    @JSONField(name = "Reservation")
    @ApiModelProperty(value = "预留单号，成本中心领料时必填，必填", example = "RES123456")
    @JsonProperty("Reservation")
    private String reservation;

    /**
     * 预留行项目，成本中心领料时必填，必填
     */
    @JSONField(name = "ReservationItem")
    @ApiModelProperty(value = "预留行项目，成本中心领料时必填，必填", example = "0001")
    @JsonProperty("ReservationItem")
    private String reservationItem;

    /**
     * 省，非生产非销领用报废，非必填
     */
    @JSONField(name = "ZZ1_ZMMSHENGFEN_MMI")
    @ApiModelProperty(value = "省，非生产非销领用报废，非必填", example = "广东")
    @JsonProperty("ZZ1_ZMMSHENGFEN_MMI")
    private String zz1ZmmshengfenMmi;

    /**
     * 市，非生产非销领用报废，非必填
     */
    @JSONField(name = "ZZ1_ZMMSHIQU_MMI")
    @ApiModelProperty(value = "市，非生产非销领用报废，非必填", example = "深圳")
    @JsonProperty("ZZ1_ZMMSHIQU_MMI")
    private String zz1ZmmshiquMmi;

    /**
     * 区，非生产非销领用报废，非必填
     */
    @JSONField(name = "ZZ1_ZMMDIQU_MMI")
    @ApiModelProperty(value = "区，非生产非销领用报废，非必填", example = "南山区")
    @JsonProperty("ZZ1_ZMMDIQU_MMI")
    private String zz1ZmmdiQuMmi;

    /**
     * 详细地址，非生产非销领用报废，非必填
     */
    @JSONField(name = "ZZ1_ZMMSTREET_MMI")
    @ApiModelProperty(value = "详细地址，非生产非销领用报废，非必填", example = "科技园路123号")
    @JsonProperty("ZZ1_ZMMSTREET_MMI")
    private String zz1ZmmstreetMmi;

    /**
     * 联系人，非生产非销领用报废，非必填
     */
    @JSONField(name = "ZZ1_ZMMCONAM_MMI")
    @ApiModelProperty(value = "联系人，非生产非销领用报废，非必填", example = "张三")
    @JsonProperty("ZZ1_ZMMCONAM_MMI")
    private String zz1ZmmconamMmi;

    /**
     * 电话，非生产非销领用报废，非必填
     */
    @JSONField(name = "ZZ1_ZMMCOTEL_MMI")
    @ApiModelProperty(value = "电话，非生产非销领用报废，非必填", example = "13800001234")
    @JsonProperty("ZZ1_ZMMCOTEL_MMI")
    private String zz1ZmmcotelMmi;

    /**
     * 组套编码，E3传入，非必填
     */
    @JSONField(name = "ZZ1_ZZTCODE_MMI")
    @ApiModelProperty(value = "组套编码，E3传入，非必填", example = "KITCODE123456")
    @JsonProperty("ZZ1_ZZTCODE_MMI")
    private String zz1ZztcodeMmi;

    /**
     * 加急标识，WSM传入，非必填
     */
    @JSONField(name = "ZZ1_ZMMJJBS_MMI")
    @ApiModelProperty(value = "加急标识，WSM传入，非必填", example = "Y")
    @JsonProperty("ZZ1_ZMMJJBS_MMI")
    private String zz1ZmmjjbsMmi;

    /**
     * 基金
     */
    @JSONField(name = "ZZ1_ZCOBLGEBER_MMI")
    @ApiModelProperty(value = "基金")
    @JsonProperty("ZZ1_ZCOBLGEBER_MMI")
    private String zz1ZcoblgeberMmi;

    /**
     * 预算分析维度
     */
    @JSONField(name = "ZZ1_ZCOBLZZXM_MMI")
    @ApiModelProperty(value = "预算分析维度")
    @JsonProperty("ZZ1_ZCOBLZZXM_MMI")
    private String zz1ZcoblzzxmMmi;

    /**
     * 客户类别
     */
    @JSONField(name = "ZZ1_ZMMKHLB_MMI")
    @ApiModelProperty(value = "客户类别")
    @JsonProperty("ZZ1_ZMMKHLB_MMI")
    private String zz1ZmmkhlbMmi;


    public String getZz1ZwmsnoMsegMmi() {
        return this.zz1ZwmsnoMsegMmi;
    }

    /**
     * Kept as text rather than a number, so a value such as 0001 keeps its leading zeros. A
     * missing line gives null, not zero, and callers must handle that themselves.
     */
    public String getMaterialDocumentLine() {
        return this.materialDocumentLine;
    }

    /**
     * Returns the movement code as a String, so numeric-looking codes and codes with letters fit
     * the same field. equals compares it character by character, so 101 and 0101 make two items
     * unequal.
     */
    public String getGoodsMovementType() {
        return this.goodsMovementType;
    }

    /**
     * Has no default: an absent reference type is null, and hashCode then folds in the fixed value
     * 43 at this field's position.
     */
    public String getGoodsMovementRefDocType() {
        return this.goodsMovementRefDocType;
    }

    /**
     * Only text is stored, and nothing checks it against the code list in the field comment, so
     * any string reaches serialization as given.
     */
    public String getGoodsMovementReasonCode() {
        return this.goodsMovementReasonCode;
    }

    /**
     * Marked required only in the Swagger model. This getter still returns null when nothing set
     * the field, so code that dereferences it must check first.
     */
    public String getMaterial() {
        return this.material;
    }

    /**
     * Also documented as required and also never enforced here. A blank string and null are both
     * accepted and are different values for equals.
     */
    public String getBatch() {
        return this.batch;
    }

    /**
     * Plain pass-through of the ZZ1_ZBATCHZMPCH_MMI value, with no trimming or case change on the
     * way in or out.
     */
    public String getZz1ZbatchzmpchMmi() {
        return this.zz1ZbatchzmpchMmi;
    }

    /**
     * Returns the same String instance the setter received. Strings are immutable, so sharing it
     * with the caller cannot change this item.
     */
    public String getZz1ZzmsnMmi() {
        return this.zz1ZzmsnMmi;
    }

    /**
     * Returns the very Date object the setter stored, not a copy. Calling setTime on the returned
     * value changes this item, including its equals and hashCode results.
     */
    public Date getZz1ZbatchzpdatMmi() {
        return this.zz1ZbatchzpdatMmi;
    }

    /**
     * Holds an instant. fastjson formats it with the field's yyyy-MM-dd'T'HH:mm:ss pattern, which
     * drops milliseconds, so a parse after a write can differ from the original by under one
     * second. Jackson has no pattern here and follows the mapper's own date settings.
     */
    public Date getZz1ZbatchzyxqzMmi() {
        return this.zz1ZbatchzyxqzMmi;
    }

    /**
     * Null when absent. toString prints a null here as the word null, which can look like a
     * literal value in log text.
     */
    public String getSupplier() {
        return this.supplier;
    }

    /**
     * Returned exactly as stored. An empty string and null are distinct here, and equals treats
     * them as unequal.
     */
    public String getCustomer() {
        return this.customer;
    }

    /**
     * The Swagger model flags this as required, yet the getter can return null. That flag affects
     * only the documentation.
     */
    public String getCostCenter() {
        return this.costCenter;
    }

    public String getBudgetItemNum() {
        return this.budgetItemNum;
    }

    /**
     * Free text with no mapping to an enum, so unknown codes pass through unchanged to whatever
     * reads the item.
     */
    public String getInventoryUsabilityCode() {
        return this.inventoryUsabilityCode;
    }

    /**
     * Takes part in equals and hashCode like every other field, so two items that differ only here
     * are separate keys in a HashMap.
     */
    public String getInventorySpecialStockType() {
        return this.inventorySpecialStockType;
    }

    /**
     * The quantity is text, so arithmetic needs parsing by the caller. A malformed value fails
     * only at that parse, never when it is set or serialized.
     */
    public String getQuantityInEntryUnit() {
        return this.quantityInEntryUnit;
    }

    /**
     * Compared case-sensitively by equals, so PCS and pcs make two items unequal even when every
     * other field matches.
     */
    public String getEntryUnit() {
        return this.entryUnit;
    }

    /**
     * One plant per item. The getter never falls back to another field when this one is null.
     */
    public String getPlant() {
        return this.plant;
    }

    /**
     * Source side of the move, paired with getPlant. The receiving side is held in the two
     * IssuingOrReceiving fields, and nothing in this class links or checks the pairs.
     */
    public String getStorageLocation() {
        return this.storageLocation;
    }

    /**
     * Independent of getPlant. Setting one of the two plant fields never fills the other, so each
     * must be set explicitly.
     */
    public String getIssuingOrReceivingPlant() {
        return this.issuingOrReceivingPlant;
    }

    /**
     * Read separately from getIssuingOrReceivingPlant. A location without its plant, or a plant
     * without its location, is stored without complaint.
     */
    public String getIssuingOrReceivingStorageLoc() {
        return this.issuingOrReceivingStorageLoc;
    }

    /**
     * Header reference of a pair whose item number is in getZz1ZsrmsnnoitemMmi. The two are not
     * checked against each other, so either may be set alone.
     */
    public String getZz1ZsrmsnnoMmi() {
        return this.zz1ZsrmsnnoMmi;
    }

    /**
     * Item-level partner of getZz1ZsrmsnnoMmi, held as text so item numbers with leading zeros
     * keep them.
     */
    public String getZz1ZsrmsnnoitemMmi() {
        return this.zz1ZsrmsnnoitemMmi;
    }

    /**
     * Header half of another number-and-item pair. The item half is getZz1ZfhdhitemMmi, and the
     * bean keeps no rule tying them together.
     */
    public String getZz1ZfhdhMmi() {
        return this.zz1ZfhdhMmi;
    }

    /**
     * Returned as stored. equals needs this field and its header partner to match separately for
     * two items to be equal.
     */
    public String getZz1ZfhdhitemMmi() {
        return this.zz1ZfhdhitemMmi;
    }

    /**
     * Order number and item number are separate strings. An item value such as 0001 keeps its
     * zeros, and both must match for equals to hold.
     */
    public String getPurchaseOrder() {
        return this.purchaseOrder;
    }

    /**
     * Text, not int, so 0001 and 1 are different values here and in hashCode.
     */
    public String getPurchaseOrderItem() {
        return this.purchaseOrderItem;
    }

    /**
     * Header of the manufacturing pair; the item number comes from getManufacturingOrderItem. Null
     * means the field was never set, since there is no default.
     */
    public String getManufacturingOrder() {
        return this.manufacturingOrder;
    }

    /**
     * Passed through unchanged, zeros kept, and never derived from the order number above.
     */
    public String getManufacturingOrderItem() {
        return this.manufacturingOrderItem;
    }

    /**
     * Sales header of a number-and-item pair. It has no relation in code to getCustomer, so
     * filling one does not fill the other.
     */
    public String getSalesOrder() {
        return this.salesOrder;
    }

    /**
     * Item half of the sales pair, returned as stored with no padding or trimming.
     */
    public String getSalesOrderItem() {
        return this.salesOrderItem;
    }

    /**
     * Header half of the reservation pair. Like the other order pairs, it may be present while its
     * item is null.
     */
    public String getReservation() {
        return this.reservation;
    }

    /**
     * Returned untouched. A value of 0001 here hashes differently from 1 because String.hashCode
     * works on the characters.
     */
    public String getReservationItem() {
        return this.reservationItem;
    }

    /**
     * First of six address and contact fields that are read one by one. No combined address is
     * built anywhere in this class.
     */
    public String getZz1ZmmshengfenMmi() {
        return this.zz1ZmmshengfenMmi;
    }

    /**
     * Stored and returned as free text; no lookup or normalization of the name happens.
     */
    public String getZz1ZmmshiquMmi() {
        return this.zz1ZmmshiquMmi;
    }

    /**
     * Its JSON key is ZZ1_ZMMDIQU_MMI. The Java accessor follows the field's camel-case spelling,
     * so reflection-based tools see the name zz1ZmmdiQuMmi rather than the external key.
     */
    public String getZz1ZmmdiQuMmi() {
        return this.zz1ZmmdiQuMmi;
    }

    /**
     * Free-form text. Non-ASCII characters pass through unchanged, and they affect hashCode the
     * same way as any other char.
     */
    public String getZz1ZmmstreetMmi() {
        return this.zz1ZmmstreetMmi;
    }

    /**
     * Returned as stored. toString includes it, so it appears in any logged item.
     */
    public String getZz1ZmmconamMmi() {
        return this.zz1ZmmconamMmi;
    }

    /**
     * Kept as a String, so a number with a leading plus sign or leading zeros survives unchanged.
     * Nothing checks its format.
     */
    public String getZz1ZmmcotelMmi() {
        return this.zz1ZmmcotelMmi;
    }

    /**
     * Pass-through of the ZZ1_ZZTCODE_MMI value, with no checks on length or format.
     */
    public String getZz1ZztcodeMmi() {
        return this.zz1ZztcodeMmi;
    }

    /**
     * A flag kept as text rather than boolean, so Y, y and true are distinct values, and equals
     * compares them literally.
     */
    public String getZz1ZmmjjbsMmi() {
        return this.zz1ZmmjjbsMmi;
    }

    /**
     * Returned as stored and never derived from budgetItemNum or any other field.
     */
    public String getZz1ZcoblgeberMmi() {
        return this.zz1ZcoblgeberMmi;
    }

    /**
     * Independent text field. Setting it changes equals and hashCode like any other field.
     */
    public String getZz1ZcoblzzxmMmi() {
        return this.zz1ZcoblzzxmMmi;
    }

    /**
     * Last field in declaration order, and therefore also the last term folded into hashCode and
     * the last check in equals.
     */
    public String getZz1ZmmkhlbMmi() {
        return this.zz1ZmmkhlbMmi;
    }

    /**
     * Giving the setter the same key as the field keeps Jackson deserialization on
     * ZZ1_ZWMSNO_MSEG_MMI. The argument is stored as given, null included, with no validation.
     */
    @JsonProperty("ZZ1_ZWMSNO_MSEG_MMI")
    public void setZz1ZwmsnoMsegMmi(String zz1ZwmsnoMsegMmi) {
        this.zz1ZwmsnoMsegMmi = zz1ZwmsnoMsegMmi;
    }

    /**
     * Overwrites any earlier value. A JSON key that is missing leaves the field at its previous
     * value, null for a new instance.
     */
    @JsonProperty("MaterialDocumentLine")
    public void setMaterialDocumentLine(String materialDocumentLine) {
        this.materialDocumentLine = materialDocumentLine;
    }

    /**
     * Accepts any string, including codes outside the listed set, and performs no lookup or
     * normalization.
     */
    @JsonProperty("GoodsMovementType")
    public void setGoodsMovementType(String goodsMovementType) {
        this.goodsMovementType = goodsMovementType;
    }

    @JsonProperty("GoodsMovementRefDocType")
    public void setGoodsMovementRefDocType(String goodsMovementRefDocType) {
        this.goodsMovementRefDocType = goodsMovementRefDocType;
    }

    /**
     * Stores the code verbatim. The field comment ties it to certain movement types, but this
     * setter does not look at getGoodsMovementType.
     */
    @JsonProperty("GoodsMovementReasonCode")
    public void setGoodsMovementReasonCode(String goodsMovementReasonCode) {
        this.goodsMovementReasonCode = goodsMovementReasonCode;
    }

    /**
     * Accepts null despite the required flag in the docs, so an item can be built and serialized
     * without a material.
     */
    @JsonProperty("Material")
    public void setMaterial(String material) {
        this.material = material;
    }

    /**
     * No trimming, so a batch with a trailing space stays distinct from the same batch without
     * one.
     */
    @JsonProperty("Batch")
    public void setBatch(String batch) {
        this.batch = batch;
    }

    @JsonProperty("ZZ1_ZBATCHZMPCH_MMI")
    public void setZz1ZbatchzmpchMmi(String zz1ZbatchzmpchMmi) {
        this.zz1ZbatchzmpchMmi = zz1ZbatchzmpchMmi;
    }

    @JsonProperty("ZZ1_ZZMSN_MMI")
    public void setZz1ZzmsnMmi(String zz1ZzmsnMmi) {
        this.zz1ZzmsnMmi = zz1ZzmsnMmi;
    }

    /**
     * Keeps the caller's Date instance itself. Later changes to that object show up in this item
     * and shift its hashCode.
     */
    @JsonProperty("ZZ1_ZBATCHZPDAT_MMI")
    public void setZz1ZbatchzpdatMmi(Date zz1ZbatchzpdatMmi) {
        this.zz1ZbatchzpdatMmi = zz1ZbatchzpdatMmi;
    }

    /**
     * Same storage rule as the other date. When fastjson parses, the field's pattern applies; when
     * Jackson parses, the ZZ1_ZBATCHZYXQZ_MMI value is turned into a Date by the mapper's own
     * settings.
     */
    @JsonProperty("ZZ1_ZBATCHZYXQZ_MMI")
    public void setZz1ZbatchzyxqzMmi(Date zz1ZbatchzyxqzMmi) {
        this.zz1ZbatchzyxqzMmi = zz1ZbatchzyxqzMmi;
    }

    @JsonProperty("Supplier")
    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    @JsonProperty("Customer")
    public void setCustomer(String customer) {
        this.customer = customer;
    }

    /**
     * Stores the value with no dependence on the movement type, even though the docs describe it
     * as needed only for some types.
     */
    @JsonProperty("CostCenter")
    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    /**
     * The JSON key is budgetItemNum, with a lower-case first letter unlike its neighbours, so
     * incoming payloads must use exactly that spelling for either library to fill it.
     */
    @JsonProperty("budgetItemNum")
    public void setBudgetItemNum(String budgetItemNum) {
        this.budgetItemNum = budgetItemNum;
    }

    @JsonProperty("InventoryUsabilityCode")
    public void setInventoryUsabilityCode(String inventoryUsabilityCode) {
        this.inventoryUsabilityCode = inventoryUsabilityCode;
    }

    @JsonProperty("InventorySpecialStockType")
    public void setInventorySpecialStockType(String inventorySpecialStockType) {
        this.inventorySpecialStockType = inventorySpecialStockType;
    }

    /**
     * Accepts any string and never parses it, so 100, 100.00 or non-numeric text are all kept as
     * sent. equals treats 100 and 100.00 as different.
     */
    @JsonProperty("QuantityInEntryUnit")
    public void setQuantityInEntryUnit(String quantityInEntryUnit) {
        this.quantityInEntryUnit = quantityInEntryUnit;
    }

    /**
     * Stored exactly as sent. Case and spacing are preserved, and they matter for equals.
     */
    @JsonProperty("EntryUnit")
    public void setEntryUnit(String entryUnit) {
        this.entryUnit = entryUnit;
    }

    /**
     * Replaces the previous plant outright. The bean holds only one plant value, not a list.
     */
    @JsonProperty("Plant")
    public void setPlant(String plant) {
        this.plant = plant;
    }

    /**
     * The docs call this both required and optional; the setter itself takes null or any string.
     */
    @JsonProperty("StorageLocation")
    public void setStorageLocation(String storageLocation) {
        this.storageLocation = storageLocation;
    }

    /**
     * Filling this does not set the receiving storage location; the two receiving fields are
     * written independently.
     */
    @JsonProperty("IssuingOrReceivingPlant")
    public void setIssuingOrReceivingPlant(String issuingOrReceivingPlant) {
        this.issuingOrReceivingPlant = issuingOrReceivingPlant;
    }

    @JsonProperty("IssuingOrReceivingStorageLoc")
    public void setIssuingOrReceivingStorageLoc(String issuingOrReceivingStorageLoc) {
        this.issuingOrReceivingStorageLoc = issuingOrReceivingStorageLoc;
    }

    @JsonProperty("ZZ1_ZSRMSNNO_MMI")
    public void setZz1ZsrmsnnoMmi(String zz1ZsrmsnnoMmi) {
        this.zz1ZsrmsnnoMmi = zz1ZsrmsnnoMmi;
    }

    @JsonProperty("ZZ1_ZSRMSNNOITEM_MMI")
    public void setZz1ZsrmsnnoitemMmi(String zz1ZsrmsnnoitemMmi) {
        this.zz1ZsrmsnnoitemMmi = zz1ZsrmsnnoitemMmi;
    }

    /**
     * Written without reference to its item partner, so a caller setting one half of the pair must
     * set the other half too.
     */
    @JsonProperty("ZZ1_ZFHDH_MMI")
    public void setZz1ZfhdhMmi(String zz1ZfhdhMmi) {
        this.zz1ZfhdhMmi = zz1ZfhdhMmi;
    }

    @JsonProperty("ZZ1_ZFHDHITEM_MMI")
    public void setZz1ZfhdhitemMmi(String zz1ZfhdhitemMmi) {
        this.zz1ZfhdhitemMmi = zz1ZfhdhitemMmi;
    }

    /**
     * Purchase, manufacturing, sales and reservation references may all be set on one item;
     * nothing here makes them mutually exclusive.
     */
    @JsonProperty("PurchaseOrder")
    public void setPurchaseOrder(String purchaseOrder) {
        this.purchaseOrder = purchaseOrder;
    }

    /**
     * Keep the exact text of the item number: 10 and 0010 are stored, compared and hashed as
     * different values.
     */
    @JsonProperty("PurchaseOrderItem")
    public void setPurchaseOrderItem(String purchaseOrderItem) {
        this.purchaseOrderItem = purchaseOrderItem;
    }

    @JsonProperty("ManufacturingOrder")
    public void setManufacturingOrder(String manufacturingOrder) {
        this.manufacturingOrder = manufacturingOrder;
    }

    @JsonProperty("ManufacturingOrderItem")
    public void setManufacturingOrderItem(String manufacturingOrderItem) {
        this.manufacturingOrderItem = manufacturingOrderItem;
    }

    @JsonProperty("SalesOrder")
    public void setSalesOrder(String salesOrder) {
        this.salesOrder = salesOrder;
    }

    @JsonProperty("SalesOrderItem")
    public void setSalesOrderItem(String salesOrderItem) {
        this.salesOrderItem = salesOrderItem;
    }

    /**
     * Stored verbatim. The docs mark it as required for some kinds of issue, but no rule here
     * checks that.
     */
    @JsonProperty("Reservation")
    public void setReservation(String reservation) {
        this.reservation = reservation;
    }

    @JsonProperty("ReservationItem")
    public void setReservationItem(String reservationItem) {
        this.reservationItem = reservationItem;
    }

    /**
     * One of six address and contact setters that write independently. Partial addresses are
     * accepted as they are.
     */
    @JsonProperty("ZZ1_ZMMSHENGFEN_MMI")
    public void setZz1ZmmshengfenMmi(String zz1ZmmshengfenMmi) {
        this.zz1ZmmshengfenMmi = zz1ZmmshengfenMmi;
    }

    @JsonProperty("ZZ1_ZMMSHIQU_MMI")
    public void setZz1ZmmshiquMmi(String zz1ZmmshiquMmi) {
        this.zz1ZmmshiquMmi = zz1ZmmshiquMmi;
    }

    /**
     * The external key spells the part after ZMM as DIQU while the Java name capitalizes Qu. Only
     * the annotation value decides the JSON key.
     */
    @JsonProperty("ZZ1_ZMMDIQU_MMI")
    public void setZz1ZmmdiQuMmi(String zz1ZmmdiQuMmi) {
        this.zz1ZmmdiQuMmi = zz1ZmmdiQuMmi;
    }

    @JsonProperty("ZZ1_ZMMSTREET_MMI")
    public void setZz1ZmmstreetMmi(String zz1ZmmstreetMmi) {
        this.zz1ZmmstreetMmi = zz1ZmmstreetMmi;
    }

    @JsonProperty("ZZ1_ZMMCONAM_MMI")
    public void setZz1ZmmconamMmi(String zz1ZmmconamMmi) {
        this.zz1ZmmconamMmi = zz1ZmmconamMmi;
    }

    @JsonProperty("ZZ1_ZMMCOTEL_MMI")
    public void setZz1ZmmcotelMmi(String zz1ZmmcotelMmi) {
        this.zz1ZmmcotelMmi = zz1ZmmcotelMmi;
    }

    @JsonProperty("ZZ1_ZZTCODE_MMI")
    public void setZz1ZztcodeMmi(String zz1ZztcodeMmi) {
        this.zz1ZztcodeMmi = zz1ZztcodeMmi;
    }

    /**
     * Accepts any text for the flag, such as Y or N, and does not convert it to a boolean.
     */
    @JsonProperty("ZZ1_ZMMJJBS_MMI")
    public void setZz1ZmmjjbsMmi(String zz1ZmmjjbsMmi) {
        this.zz1ZmmjjbsMmi = zz1ZmmjjbsMmi;
    }

    @JsonProperty("ZZ1_ZCOBLGEBER_MMI")
    public void setZz1ZcoblgeberMmi(String zz1ZcoblgeberMmi) {
        this.zz1ZcoblgeberMmi = zz1ZcoblgeberMmi;
    }

    @JsonProperty("ZZ1_ZCOBLZZXM_MMI")
    public void setZz1ZcoblzzxmMmi(String zz1ZcoblzzxmMmi) {
        this.zz1ZcoblzzxmMmi = zz1ZcoblzzxmMmi;
    }

    /**
     * Last setter, for the last field. Adding a new field needs a getter, a setter, a check in
     * equals, a term in hashCode and a part in toString to keep them consistent.
     */
    @JsonProperty("ZZ1_ZMMKHLB_MMI")
    public void setZz1ZmmkhlbMmi(String zz1ZmmkhlbMmi) {
        this.zz1ZmmkhlbMmi = zz1ZmmkhlbMmi;
    }

    /**
     * Value equality over all 46 fields in declaration order, returning false at the first
     * mismatch. Null matches only null. Example: items that differ only in quantityInEntryUnit,
     * 100 against 100.0, are unequal because the quantity is compared as text.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, without walking the fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without any dereference.
        if (!(o instanceof InventoryMoveItemDto)) return false;
        final InventoryMoveItemDto other = (InventoryMoveItemDto) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain InventoryMoveItemDto from either side, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        // Values are read through the getters, not the fields, so a subclass that overrides a
        // getter changes what is compared.
        final Object this$zz1ZwmsnoMsegMmi = this.getZz1ZwmsnoMsegMmi();
        final Object other$zz1ZwmsnoMsegMmi = other.getZz1ZwmsnoMsegMmi();
        // If this side is null, the pair matches only when the other is also null; otherwise
        // String.equals decides. Every later field repeats this pattern.
        if (this$zz1ZwmsnoMsegMmi == null ? other$zz1ZwmsnoMsegMmi != null : !this$zz1ZwmsnoMsegMmi.equals(other$zz1ZwmsnoMsegMmi))
            return false;
        final Object this$materialDocumentLine = this.getMaterialDocumentLine();
        final Object other$materialDocumentLine = other.getMaterialDocumentLine();
        if (this$materialDocumentLine == null ? other$materialDocumentLine != null : !this$materialDocumentLine.equals(other$materialDocumentLine))
            return false;
        final Object this$goodsMovementType = this.getGoodsMovementType();
        final Object other$goodsMovementType = other.getGoodsMovementType();
        // Compared as text: 101 against 102 fails here, and the remaining fields are never read.
        if (this$goodsMovementType == null ? other$goodsMovementType != null : !this$goodsMovementType.equals(other$goodsMovementType))
            return false;
        final Object this$goodsMovementRefDocType = this.getGoodsMovementRefDocType();
        final Object other$goodsMovementRefDocType = other.getGoodsMovementRefDocType();
        if (this$goodsMovementRefDocType == null ? other$goodsMovementRefDocType != null : !this$goodsMovementRefDocType.equals(other$goodsMovementRefDocType))
            return false;
        final Object this$goodsMovementReasonCode = this.getGoodsMovementReasonCode();
        final Object other$goodsMovementReasonCode = other.getGoodsMovementReasonCode();
        if (this$goodsMovementReasonCode == null ? other$goodsMovementReasonCode != null : !this$goodsMovementReasonCode.equals(other$goodsMovementReasonCode))
            return false;
        final Object this$material = this.getMaterial();
        final Object other$material = other.getMaterial();
        // Case-sensitive: MAT1 and mat1 make the items unequal.
        if (this$material == null ? other$material != null : !this$material.equals(other$material)) return false;
        final Object this$batch = this.getBatch();
        final Object other$batch = other.getBatch();
        if (this$batch == null ? other$batch != null : !this$batch.equals(other$batch)) return false;
        final Object this$zz1ZbatchzmpchMmi = this.getZz1ZbatchzmpchMmi();
        final Object other$zz1ZbatchzmpchMmi = other.getZz1ZbatchzmpchMmi();
        if (this$zz1ZbatchzmpchMmi == null ? other$zz1ZbatchzmpchMmi != null : !this$zz1ZbatchzmpchMmi.equals(other$zz1ZbatchzmpchMmi))
            return false;
        final Object this$zz1ZzmsnMmi = this.getZz1ZzmsnMmi();
        final Object other$zz1ZzmsnMmi = other.getZz1ZzmsnMmi();
        if (this$zz1ZzmsnMmi == null ? other$zz1ZzmsnMmi != null : !this$zz1ZzmsnMmi.equals(other$zz1ZzmsnMmi))
            return false;
        final Object this$zz1ZbatchzpdatMmi = this.getZz1ZbatchzpdatMmi();
        final Object other$zz1ZbatchzpdatMmi = other.getZz1ZbatchzpdatMmi();
        // Date.equals compares millisecond instants, so two dates that format to the same second
        // but differ in milliseconds are unequal.
        if (this$zz1ZbatchzpdatMmi == null ? other$zz1ZbatchzpdatMmi != null : !this$zz1ZbatchzpdatMmi.equals(other$zz1ZbatchzpdatMmi))
            return false;
        final Object this$zz1ZbatchzyxqzMmi = this.getZz1ZbatchzyxqzMmi();
        final Object other$zz1ZbatchzyxqzMmi = other.getZz1ZbatchzyxqzMmi();
        if (this$zz1ZbatchzyxqzMmi == null ? other$zz1ZbatchzyxqzMmi != null : !this$zz1ZbatchzyxqzMmi.equals(other$zz1ZbatchzyxqzMmi))
            return false;
        final Object this$supplier = this.getSupplier();
        final Object other$supplier = other.getSupplier();
        if (this$supplier == null ? other$supplier != null : !this$supplier.equals(other$supplier)) return false;
        final Object this$customer = this.getCustomer();
        final Object other$customer = other.getCustomer();
        if (this$customer == null ? other$customer != null : !this$customer.equals(other$customer)) return false;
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
        final Object this$quantityInEntryUnit = this.getQuantityInEntryUnit();
        final Object other$quantityInEntryUnit = other.getQuantityInEntryUnit();
        // Text comparison: 100 and 100.00 differ here even though they name the same amount.
        if (this$quantityInEntryUnit == null ? other$quantityInEntryUnit != null : !this$quantityInEntryUnit.equals(other$quantityInEntryUnit))
            return false;
        final Object this$entryUnit = this.getEntryUnit();
        final Object other$entryUnit = other.getEntryUnit();
        // Unit codes must match exactly, including case.
        if (this$entryUnit == null ? other$entryUnit != null : !this$entryUnit.equals(other$entryUnit)) return false;
        final Object this$plant = this.getPlant();
        final Object other$plant = other.getPlant();
        if (this$plant == null ? other$plant != null : !this$plant.equals(other$plant)) return false;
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
        final Object this$zz1ZmmjjbsMmi = this.getZz1ZmmjjbsMmi();
        final Object other$zz1ZmmjjbsMmi = other.getZz1ZmmjjbsMmi();
        if (this$zz1ZmmjjbsMmi == null ? other$zz1ZmmjjbsMmi != null : !this$zz1ZmmjjbsMmi.equals(other$zz1ZmmjjbsMmi))
            return false;
        final Object this$zz1ZcoblgeberMmi = this.getZz1ZcoblgeberMmi();
        final Object other$zz1ZcoblgeberMmi = other.getZz1ZcoblgeberMmi();
        if (this$zz1ZcoblgeberMmi == null ? other$zz1ZcoblgeberMmi != null : !this$zz1ZcoblgeberMmi.equals(other$zz1ZcoblgeberMmi))
            return false;
        final Object this$zz1ZcoblzzxmMmi = this.getZz1ZcoblzzxmMmi();
        final Object other$zz1ZcoblzzxmMmi = other.getZz1ZcoblzzxmMmi();
        if (this$zz1ZcoblzzxmMmi == null ? other$zz1ZcoblzzxmMmi != null : !this$zz1ZcoblzzxmMmi.equals(other$zz1ZcoblzzxmMmi))
            return false;
        final Object this$zz1ZmmkhlbMmi = this.getZz1ZmmkhlbMmi();
        final Object other$zz1ZmmkhlbMmi = other.getZz1ZmmkhlbMmi();
        if (this$zz1ZmmkhlbMmi == null ? other$zz1ZmmkhlbMmi != null : !this$zz1ZmmkhlbMmi.equals(other$zz1ZmmkhlbMmi))
            return false;
        // Reached only after all 46 comparisons pass, in the same field order that hashCode uses.
        return true;
    }

    /**
     * Returns true for this class and any subclass. Because equals calls it on the other object, a
     * subclass that overrides it to require its own type makes equality between the two types
     * false in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof InventoryMoveItemDto;
    }

    /**
     * Folds the 46 fields in the same order as equals, using result = result * 59 + h, with 43
     * used for a null field, so equal items always hash equal. For an all-null item the first step
     * gives 1 * 59 + 43 = 102 and the second gives 102 * 59 + 43 = 6061. int overflow then wraps
     * silently, which still gives a valid hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $zz1ZwmsnoMsegMmi = this.getZz1ZwmsnoMsegMmi();
        // Starting from 1 rather than 0 keeps a leading run of null fields from collapsing toward
        // one value.
        result = result * PRIME + ($zz1ZwmsnoMsegMmi == null ? 43 : $zz1ZwmsnoMsegMmi.hashCode());
        final Object $materialDocumentLine = this.getMaterialDocumentLine();
        result = result * PRIME + ($materialDocumentLine == null ? 43 : $materialDocumentLine.hashCode());
        final Object $goodsMovementType = this.getGoodsMovementType();
        // If goodsMovementType is 101, String.hashCode gives 49 * 31 * 31 + 48 * 31 + 49 = 48626,
        // which is added after the running result is multiplied by 59.
        result = result * PRIME + ($goodsMovementType == null ? 43 : $goodsMovementType.hashCode());
        final Object $goodsMovementRefDocType = this.getGoodsMovementRefDocType();
        result = result * PRIME + ($goodsMovementRefDocType == null ? 43 : $goodsMovementRefDocType.hashCode());
        final Object $goodsMovementReasonCode = this.getGoodsMovementReasonCode();
        result = result * PRIME + ($goodsMovementReasonCode == null ? 43 : $goodsMovementReasonCode.hashCode());
        final Object $material = this.getMaterial();
        result = result * PRIME + ($material == null ? 43 : $material.hashCode());
        final Object $batch = this.getBatch();
        result = result * PRIME + ($batch == null ? 43 : $batch.hashCode());
        final Object $zz1ZbatchzmpchMmi = this.getZz1ZbatchzmpchMmi();
        result = result * PRIME + ($zz1ZbatchzmpchMmi == null ? 43 : $zz1ZbatchzmpchMmi.hashCode());
        final Object $zz1ZzmsnMmi = this.getZz1ZzmsnMmi();
        result = result * PRIME + ($zz1ZzmsnMmi == null ? 43 : $zz1ZzmsnMmi.hashCode());
        final Object $zz1ZbatchzpdatMmi = this.getZz1ZbatchzpdatMmi();
        // Date.hashCode depends on the stored instant. Changing a stored Date after the item
        // becomes a HashSet member or HashMap key leaves it under its old hash, where lookups can
        // miss it.
        result = result * PRIME + ($zz1ZbatchzpdatMmi == null ? 43 : $zz1ZbatchzpdatMmi.hashCode());
        final Object $zz1ZbatchzyxqzMmi = this.getZz1ZbatchzyxqzMmi();
        result = result * PRIME + ($zz1ZbatchzyxqzMmi == null ? 43 : $zz1ZbatchzyxqzMmi.hashCode());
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
        // The quantity is hashed as its String, consistent with equals, so 100 and 100.0 normally
        // land on different hashes.
        result = result * PRIME + ($quantityInEntryUnit == null ? 43 : $quantityInEntryUnit.hashCode());
        final Object $entryUnit = this.getEntryUnit();
        result = result * PRIME + ($entryUnit == null ? 43 : $entryUnit.hashCode());
        final Object $plant = this.getPlant();
        result = result * PRIME + ($plant == null ? 43 : $plant.hashCode());
        final Object $storageLocation = this.getStorageLocation();
        result = result * PRIME + ($storageLocation == null ? 43 : $storageLocation.hashCode());
        final Object $issuingOrReceivingPlant = this.getIssuingOrReceivingPlant();
        result = result * PRIME + ($issuingOrReceivingPlant == null ? 43 : $issuingOrReceivingPlant.hashCode());
        final Object $issuingOrReceivingStorageLoc = this.getIssuingOrReceivingStorageLoc();
        result = result * PRIME + ($issuingOrReceivingStorageLoc == null ? 43 : $issuingOrReceivingStorageLoc.hashCode());
        final Object $zz1ZsrmsnnoMmi = this.getZz1ZsrmsnnoMmi();
        result = result * PRIME + ($zz1ZsrmsnnoMmi == null ? 43 : $zz1ZsrmsnnoMmi.hashCode());
        final Object $zz1ZsrmsnnoitemMmi = this.getZz1ZsrmsnnoitemMmi();
        result = result * PRIME + ($zz1ZsrmsnnoitemMmi == null ? 43 : $zz1ZsrmsnnoitemMmi.hashCode());
        final Object $zz1ZfhdhMmi = this.getZz1ZfhdhMmi();
        result = result * PRIME + ($zz1ZfhdhMmi == null ? 43 : $zz1ZfhdhMmi.hashCode());
        final Object $zz1ZfhdhitemMmi = this.getZz1ZfhdhitemMmi();
        result = result * PRIME + ($zz1ZfhdhitemMmi == null ? 43 : $zz1ZfhdhitemMmi.hashCode());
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
        result = result * PRIME + ($zz1ZmmjjbsMmi == null ? 43 : $zz1ZmmjjbsMmi.hashCode());
        final Object $zz1ZcoblgeberMmi = this.getZz1ZcoblgeberMmi();
        result = result * PRIME + ($zz1ZcoblgeberMmi == null ? 43 : $zz1ZcoblgeberMmi.hashCode());
        final Object $zz1ZcoblzzxmMmi = this.getZz1ZcoblzzxmMmi();
        result = result * PRIME + ($zz1ZcoblzzxmMmi == null ? 43 : $zz1ZcoblzzxmMmi.hashCode());
        final Object $zz1ZmmkhlbMmi = this.getZz1ZmmkhlbMmi();
        // Last term. Each earlier field's term has by now been multiplied by 59 once per later
        // field, so the same values in different fields usually give a different result.
        result = result * PRIME + ($zz1ZmmkhlbMmi == null ? 43 : $zz1ZmmkhlbMmi.hashCode());
        return result;
    }

    /**
     * Joins every field as name=value in declaration order. Nulls print as null and dates use
     * Date.toString instead of the JSON pattern, so this text is for logs and does not match the
     * serialized form.
     */
    @Override
    public String toString() {
        return "InventoryMoveItemDto(zz1ZwmsnoMsegMmi=" + this.getZz1ZwmsnoMsegMmi() + ", materialDocumentLine=" + this.getMaterialDocumentLine() + ", goodsMovementType=" + this.getGoodsMovementType() + ", goodsMovementRefDocType=" + this.getGoodsMovementRefDocType() + ", goodsMovementReasonCode=" + this.getGoodsMovementReasonCode() + ", material=" + this.getMaterial() + ", batch=" + this.getBatch() + ", zz1ZbatchzmpchMmi=" + this.getZz1ZbatchzmpchMmi() + ", zz1ZzmsnMmi=" + this.getZz1ZzmsnMmi() + ", zz1ZbatchzpdatMmi=" + this.getZz1ZbatchzpdatMmi() + ", zz1ZbatchzyxqzMmi=" + this.getZz1ZbatchzyxqzMmi() + ", supplier=" + this.getSupplier() + ", customer=" + this.getCustomer() + ", costCenter=" + this.getCostCenter() + ", budgetItemNum=" + this.getBudgetItemNum() + ", inventoryUsabilityCode=" + this.getInventoryUsabilityCode() + ", inventorySpecialStockType=" + this.getInventorySpecialStockType() + ", quantityInEntryUnit=" + this.getQuantityInEntryUnit() + ", entryUnit=" + this.getEntryUnit() + ", plant=" + this.getPlant() + ", storageLocation=" + this.getStorageLocation() + ", issuingOrReceivingPlant=" + this.getIssuingOrReceivingPlant() + ", issuingOrReceivingStorageLoc=" + this.getIssuingOrReceivingStorageLoc() + ", zz1ZsrmsnnoMmi=" + this.getZz1ZsrmsnnoMmi() + ", zz1ZsrmsnnoitemMmi=" + this.getZz1ZsrmsnnoitemMmi() + ", zz1ZfhdhMmi=" + this.getZz1ZfhdhMmi() + ", zz1ZfhdhitemMmi=" + this.getZz1ZfhdhitemMmi() + ", purchaseOrder=" + this.getPurchaseOrder() + ", purchaseOrderItem=" + this.getPurchaseOrderItem() + ", manufacturingOrder=" + this.getManufacturingOrder() + ", manufacturingOrderItem=" + this.getManufacturingOrderItem() + ", salesOrder=" + this.getSalesOrder() + ", salesOrderItem=" + this.getSalesOrderItem() + ", reservation=" + this.getReservation() + ", reservationItem=" + this.getReservationItem() + ", zz1ZmmshengfenMmi=" + this.getZz1ZmmshengfenMmi() + ", zz1ZmmshiquMmi=" + this.getZz1ZmmshiquMmi() + ", zz1ZmmdiQuMmi=" + this.getZz1ZmmdiQuMmi() + ", zz1ZmmstreetMmi=" + this.getZz1ZmmstreetMmi() + ", zz1ZmmconamMmi=" + this.getZz1ZmmconamMmi() + ", zz1ZmmcotelMmi=" + this.getZz1ZmmcotelMmi() + ", zz1ZztcodeMmi=" + this.getZz1ZztcodeMmi() + ", zz1ZmmjjbsMmi=" + this.getZz1ZmmjjbsMmi() + ", zz1ZcoblgeberMmi=" + this.getZz1ZcoblgeberMmi() + ", zz1ZcoblzzxmMmi=" + this.getZz1ZcoblzzxmMmi() + ", zz1ZmmkhlbMmi=" + this.getZz1ZmmkhlbMmi() + ")";
    }
}
