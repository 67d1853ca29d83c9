/*
 * Holds one row of the sorting-fee charging detail report. It extends CubeBaseEo and is mapped by
 * javax.persistence @Table and @Column annotations to the rp_sorting_expense_charging table. The
 * columns cover outbound document numbers, source and destination warehouses and inventory
 * organizations, goods and box quantities, the sorting fee with its adjustment and apportioned
 * share, 0/1 status flags, destination region, billing organization and carrier. Every field is
 * private and has one getter and one setter, each of which reads or assigns that field alone, with
 * no validation, defaults or derived values. No call order is needed, and toString is the only
 * method that does more than a field access.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.util.JacksonUtil;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 分拣计费明细报表
 * </p>
 */
@ApiModel(value = "SortingExpenseChargingEo", description = "分拣计费明细报表")
@Table(name = "rp_sorting_expense_charging")
public class SortingExpenseChargingEo extends CubeBaseEo {

    /**
     * 出库时间
     */
    @Column(name = "out_warehouse_time",columnDefinition = "出库时间")
    private Date outWarehouseTime;
    /**
     * WMS出库单号
     */
    @Column(name = "wms_order_no",columnDefinition = "WMS出库单号")
    private String wmsOrderNo;
    /**
     * 出库结果单号
     */
    @Column(name = "document_no",columnDefinition = "出库结果单号")
    private String documentNo;
    /**
     * 托运单号
     */
    @Column(name = "consignment_no",columnDefinition = "托运单号")
    private String consignmentNo;
    /**
     * 业务类型
     */
    @Column(name = "business_type",columnDefinition = "业务类型")
    private String businessType;
    /**
     * 出库仓编码
     */
    @Column(name = "out_logic_warehouse_code",columnDefinition = "出库仓编码")
    private String outLogicWarehouseCode;
    /**
     * 出库仓名称
     */
    @Column(name = "out_logic_warehouse_name",columnDefinition = "出库仓名称")
    private String outLogicWarehouseName;
    /**
     * 调出库存组织id
     */
    @Column(name = "out_organization_id",columnDefinition = "调出库存组织id")
    private String outOrganizationId;
    /**
     * 调出库存组织
     */
    @Column(name = "out_organization_name",columnDefinition = "调出库存组织")
    private String outOrganizationName;
    /**
     * 入库仓编码
     */
    @Column(name = "in_logic_warehouse_code",columnDefinition = "入库仓编码")
    private String inLogicWarehouseCode;
    /**
     * 入库仓名称
     */
    @Column(name = "in_logic_warehouse_name",columnDefinition = "入库仓名称")
    private String inLogicWarehouseName;
    /**
     * 调入库存组织id
     */
    @Column(name = "in_organization_id",columnDefinition = "调入库存组织id")
    private String inOrganizationId;
    /**
     * 调入库存组织
     */
    @Column(name = "in_organization_name",columnDefinition = "调入库存组织")
    private String inOrganizationName;
    /**
     * 费用归属组织id
     */
    @Column(name = "expense_organization_id",columnDefinition = "费用归属组织id")
    private String expenseOrganizationId;
    /**
     * 费用归属组织
     */
    @Column(name = "expense_organization_name",columnDefinition = "费用归属组织")
    private String expenseOrganizationName;
    /**
     * 商品长编码
     */
    @Column(name = "long_code",columnDefinition = "商品长编码")
    private String longCode;
    /**
     * 商品名称
     */
    @Column(name = "cargo_name",columnDefinition = "商品名称")
    private String cargoName;
    /**
     * 出库数量
     */
    @Column(name = "done_quantity",columnDefinition = "出库数量")
    private BigDecimal doneQuantity;
    /**
     * 装箱数
     */
    @Column(name = "big_ratio",columnDefinition = "装箱数")
    private Long bigRatio;
    /**
     * 小箱瓶数
     */
    @Column(name = "small_ratio",columnDefinition = "小箱瓶数")
    private Long smallRatio;
    /**
     * 大箱数量
     */
    @Column(name = "big_box_num",columnDefinition = "大箱数量")
    private BigDecimal bigBoxNum;
    /**
     * 小箱数量
     */
    @Column(name = "small_box_num",columnDefinition = "小箱数量")
    private BigDecimal smallBoxNum;
    /**
     * 个数
     */
    @Column(name = "box_num",columnDefinition = "个数")
    private BigDecimal boxNum;
    /**
     * 调整类型；1：增加；2：减少
     */
    @Column(name = "adjust_type",columnDefinition = "调整类型；1：增加；2：减少")
    private Long adjustType;
    /**
     * 调整金额
     */
    @Column(name = "adjust_num",columnDefinition = "调整金额")
    private BigDecimal adjustNum;
    /**
     * 调整备注
     */
    @Column(name = "adjust_remarks",columnDefinition = "调整备注")
    private String adjustRemarks;
    /**
     * 分拣费
     */
    @Column(name = "sorting_num",columnDefinition = "分拣费")
    private BigDecimal sortingNum;
    /**
     * 最后修改人
     */
    @Column(name = "import_update_person",columnDefinition = "最后修改人")
    private String importUpdatePerson;
    /**
     * 最后修改时间
     */
    @Column(name = "import_update_time",columnDefinition = "最后修改时间")
    private Date importUpdateTime;
    /**
     * 异常原因
     */
    @Column(name = "abnormal_causes",columnDefinition = "异常原因")
    private String abnormalCauses;
    /**
     * 是否异常，0:正常，1异常
     */
    @Column(name = "abnormal",columnDefinition = "是否异常，0:正常，1异常")
    private Integer abnormal;
    /**
     * 外部单号
     */
    @Column(name = "external_order_no",columnDefinition = "外部单号")
    private String externalOrderNo;
    /**
     * 客户名称
     */
    @Column(name = "customer_name",columnDefinition = "客户名称")
    private String customerName;
    /**
     * 目的省
     */
    @Column(name = "end_province",columnDefinition = "目的省")
    private String endProvince;
    /**
     * 目的省编码
     */
    @Column(name = "end_province_code",columnDefinition = "目的省编码")
    private String endProvinceCode;
    /**
     * 目的市
     */
    @Column(name = "end_city",columnDefinition = "目的市")
    private String endCity;
    /**
     * 目的市编码
     */
    @Column(name = "end_city_code",columnDefinition = "目的市编码")
    private String endCityCode;
    /**
     * EAS单号
     */
    @Column(name = "eas_order_no",columnDefinition = "EAS单号")
    private String easOrderNo;
    /**
     * 不计费原因
     */
    @Column(name = "no_billing_reason",columnDefinition = "不计费原因")
    private String noBillingReason;
    /**
     * 是否计费,0不计费,1计费
     */
    @Column(name = "billing_fee_flag", columnDefinition = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;
    /**
     * 是否归档,0未归档,1已归档
     */
    @Column(name = "placed_flag",columnDefinition = "是否归档,0未归档,1已归档")
    private Integer placedFlag;
    /**
     * 关联每日发货报表记录id
     */
    @Column(name = "link_daily_report_id",columnDefinition = "关联每日发货报表记录id")
    private Long linkDailyReportId;
    /**
     * WMS合单号
     */
    @Column(name = "wms_merge_document_no",columnDefinition = "WMS合单号")
    private String wmsMergeDocumentNo;
    /**
     * 业务单号
     */
    @Column(name = "relevance_no",columnDefinition = "业务单号")
    private String relevanceNo;

    /**
     * 出库物理仓名称
     */
    @Column(name = "out_physics_warehouse_name",columnDefinition = "出库物理仓名称")
    private String outPhysicsWarehouseName;

    /**
     * Outbound physical warehouse code, the code that goes with outPhysicsWarehouseName above. The
     * logical warehouse code and name are separate columns, so one row can carry both a logical
     * and a physical source warehouse.
     */
    @Column(name = "out_physics_warehouse_code",columnDefinition = "出库物理仓编码")
    private String outPhysicsWarehouseCode;

    /**
     * Number of the outbound notice document. It is distinct from documentNo (the outbound result
     * number) and from wmsOrderNo, and nothing in this class keeps the three consistent.
     */
    @Column(name = "out_document_no",columnDefinition = "出库通知单")
    private String outDocumentNo;

    /**
     * Apportioned quantity, kept as BigDecimal so fractional shares are not rounded. This class
     * only stores it and never computes it from doneQuantity.
     */
    @Column(name = "allocation_quantity",columnDefinition = "分摊数量")
    private BigDecimal allocationQuantity;
    /**
     * Apportioned sorting fee, held separately from sortingNum. Both are plain stored figures, and
     * this class performs no split of one into the other.
     */
    @Column(name = "apportion_fee",columnDefinition = "分摊分拣费")
    private BigDecimal apportionFee;
    /**
     * 计费组织编码
     */
    @Column(name = "billing_org_code",columnDefinition = "计费组织编码")
    private String billingOrgCode;
    /**
     * 计费组织名称
     */
    @Column(name = "billing_org_name",columnDefinition = "计费组织名称")
    private String billingOrgName;

    /**
     * 关联主表id
     */
    @Column(name = "fee_id",columnDefinition = "关联主表id")
    private Long feeId;

    /**
     * 计费类型
     */
    @Column(name = "cost_type",columnDefinition = "计费类型DailyDeliveryReportCostBelongDetailCostTypeEnum")
    private String costType;

    /**
     * 承运方式
     */
    @Column(name = "transport_style",columnDefinition = "承运方式")
    private String transportStyle;

    /**
     * 承运方式代码
     */
    @Column(name = "transport_style_code",columnDefinition = "承运方式代码")
    private String transportStyleCode;

    /**
     * 物流商编码
     */
    @Column(name = "shipment_enterprise_code",columnDefinition = "物流商编码")
    private String shipmentEnterpriseCode;
    /**
     * 物流商名称
     */
    @Column(name = "shipment_enterprise_name",columnDefinition = "物流商名称")
    private String shipmentEnterpriseName;

    /**
     * Returns the JSON text that JacksonUtil.toJson produces for this object instead of the
     * default class-name-and-hash form, so logging an entity prints that JSON.
     */
    @Override
    public String toString() {
        return JacksonUtil.toJson(this);
    }

    /**
     * 出库时间
     * @return
     */
    public Date getOutWarehouseTime() {
        // The stored Date instance itself is returned, not a copy, so a caller that mutates it
        // also changes this entity's outbound time.
        return outWarehouseTime;
    }

    /**
     * WMS出库单号
     * @return
     */
    public String getWmsOrderNo() {
        return wmsOrderNo;
    }

    /**
     * 出库结果单号
     * @return
     */
    public String getDocumentNo() {
        return documentNo;
    }

    /**
     * 托运单号
     * @return
     */
    public String getConsignmentNo() {
        // One of several reference numbers on the row; it is stored and returned as free text,
        // with no format check anywhere in this class.
        return consignmentNo;
    }

    /**
     * 业务类型
     * @return
     */
    public String getBusinessType() {
        return businessType;
    }

    /**
     * 出库仓编码
     * @return
     */
    public String getOutLogicWarehouseCode() {
        return outLogicWarehouseCode;
    }

    /**
     * 出库仓名称
     * @return
     */
    public String getOutLogicWarehouseName() {
        return outLogicWarehouseName;
    }

    /**
     * 调出库存组织id
     * @return
     */
    public String getOutOrganizationId() {
        // Organization ids are kept as String here, unlike the Long ids used for feeId and
        // linkDailyReportId, so compare them as text.
        return outOrganizationId;
    }

    /**
     * 调出库存组织
     * @return
     */
    public String getOutOrganizationName() {
        return outOrganizationName;
    }

    /**
     * 入库仓编码
     * @return
     */
    public String getInLogicWarehouseCode() {
        return inLogicWarehouseCode;
    }

    /**
     * 入库仓名称
     * @return
     */
    public String getInLogicWarehouseName() {
        return inLogicWarehouseName;
    }

    /**
     * 调入库存组织id
     * @return
     */
    public String getInOrganizationId() {
        return inOrganizationId;
    }

    /**
     * 调入库存组织
     * @return
     */
    public String getInOrganizationName() {
        return inOrganizationName;
    }

    /**
     * 费用归属组织id
     * @return
     */
    public String getExpenseOrganizationId() {
        // The expense-owning organization is stored independently of the outbound and inbound
        // organizations; no code here copies one into another.
        return expenseOrganizationId;
    }

    /**
     * 费用归属组织
     * @return
     */
    public String getExpenseOrganizationName() {
        return expenseOrganizationName;
    }

    /**
     * 商品长编码
     * @return
     */
    public String getLongCode() {
        return longCode;
    }

    /**
     * 商品名称
     * @return
     */
    public String getCargoName() {
        return cargoName;
    }

    /**
     * 出库数量
     * @return
     */
    public BigDecimal getDoneQuantity() {
        // BigDecimal equals also compares scale, so 5 and 5.00 differ under equals. Use compareTo
        // when checking the quantity, which returns 0 for that pair.
        return doneQuantity;
    }

    /**
     * 装箱数
     * @return
     */
    public Long getBigRatio() {
        // Boxed Long: null when no value was set, and unboxing a null to long throws
        // NullPointerException.
        return bigRatio;
    }

    /**
     * 小箱瓶数
     * @return
     */
    public Long getSmallRatio() {
        return smallRatio;
    }

    /**
     * 大箱数量
     * @return
     */
    public BigDecimal getBigBoxNum() {
        // The big, small and single-piece counts are stored as given. Nothing here recomputes them
        // when bigRatio or smallRatio changes, so updating a ratio alone leaves the counts as they
        // were.
        return bigBoxNum;
    }

    /**
     * 小箱数量
     * @return
     */
    public BigDecimal getSmallBoxNum() {
        return smallBoxNum;
    }

    /**
     * 个数
     * @return
     */
    public BigDecimal getBoxNum() {
        return boxNum;
    }

    /**
     * 调整类型；1：增加；2：减少
     * @return
     */
    public Long getAdjustType() {
        // Returns the raw code with no mapping to increase or decrease. A null result means no
        // adjustment type was recorded, and any value other than 1 or 2 is passed through
        // unchanged.
        return adjustType;
    }

    /**
     * 调整金额
     * @return
     */
    public BigDecimal getAdjustNum() {
        // Nothing in this class applies the amount to sortingNum or reads adjustType when
        // returning it; the value is exactly what was last set.
        return adjustNum;
    }

    /**
     * 调整备注
     * @return
     */
    public String getAdjustRemarks() {
        return adjustRemarks;
    }

    /**
     * 分拣费
     * @return
     */
    public BigDecimal getSortingNum() {
        // Sorting fee as stored; this class performs no arithmetic on it, such as adding adjustNum
        // or apportionFee.
        return sortingNum;
    }

    /**
     * 最后修改人
     * @return
     */
    public String getImportUpdatePerson() {
        return importUpdatePerson;
    }

    /**
     * 最后修改时间
     * @return
     */
    public Date getImportUpdateTime() {
        // Same mutable Date reference as held in the field, so changes made through it by a caller
        // alter this entity's timestamp.
        return importUpdateTime;
    }

    /**
     * 异常原因
     * @return
     */
    public String getAbnormalCauses() {
        return abnormalCauses;
    }

    /**
     * 是否异常，0:正常，1异常
     * @return
     */
    public Integer getAbnormal() {
        // The flag is returned boxed. Comparing with a literal via equals, as in
        // Integer.valueOf(1).equals(getAbnormal()), avoids the NullPointerException that unboxing
        // a null would raise.
        return abnormal;
    }

    /**
     * 外部单号
     * @return
     */
    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    /**
     * 客户名称
     * @return
     */
    public String getCustomerName() {
        return customerName;
    }

    /**
     * 目的省
     * @return
     */
    public String getEndProvince() {
        // Province name and its code are separate columns, and nothing here looks one up from the
        // other; the same holds for the city pair below.
        return endProvince;
    }

    /**
     * 目的省编码
     * @return
     */
    public String getEndProvinceCode() {
        return endProvinceCode;
    }

    /**
     * 目的市
     * @return
     */
    public String getEndCity() {
        return endCity;
    }

    /**
     * 目的市编码
     * @return
     */
    public String getEndCityCode() {
        return endCityCode;
    }

    /**
     * EAS单号
     * @return
     */
    public String getEasOrderNo() {
        return easOrderNo;
    }

    /**
     * 不计费原因
     * @return
     */
    public String getNoBillingReason() {
        // The reason is stored independently of billingFeeFlag, so setting the flag back to 1
        // leaves any earlier reason text in place.
        return noBillingReason;
    }

    /**
     * 是否计费,0不计费,1计费
     * @return
     */
    public Integer getBillingFeeFlag() {
        return billingFeeFlag;
    }

    /**
     * 是否归档,0未归档,1已归档
     * @return
     */
    public Integer getPlacedFlag() {
        return placedFlag;
    }

    /**
     * 关联每日发货报表记录id
     * @return
     */
    public Long getLinkDailyReportId() {
        // Long id of the linked daily delivery report row. It is null when no link is set, and the
        // entity holds only the id, not the linked record.
        return linkDailyReportId;
    }

    /**
     * WMS合单号
     * @return
     */
    public String getWmsMergeDocumentNo() {
        return wmsMergeDocumentNo;
    }

    /**
     * Business document number, one more reference alongside wmsOrderNo, documentNo and
     * externalOrderNo; no one of these fields is derived from another.
     */
    public String getRelevanceNo() {
        return relevanceNo;
    }

    /**
     * The physical warehouse name goes with the code returned below; both are free strings, and no
     * lookup is performed here.
     */
    public String getOutPhysicsWarehouseName() {
        return outPhysicsWarehouseName;
    }

    public String getOutPhysicsWarehouseCode() {
        return outPhysicsWarehouseCode;
    }

    public String getOutDocumentNo() {
        return outDocumentNo;
    }

    /**
     * Compare this quantity with compareTo rather than equals, because BigDecimal equals treats
     * 2.0 and 2.00 as different values.
     */
    public BigDecimal getAllocationQuantity() {
        return allocationQuantity;
    }

    public BigDecimal getApportionFee() {
        return apportionFee;
    }

    /**
     * 计费组织编码
     * @return
     */
    public String getBillingOrgCode() {
        // Billing organization code, held apart from the expense and inventory organization ids;
        // this class derives none of these from the others.
        return billingOrgCode;
    }

    /**
     * 计费组织名称
     * @return
     */
    public String getBillingOrgName() {
        return billingOrgName;
    }

    /**
     * Id of the related main-table record. It is a boxed Long, so null means no parent id has been
     * set.
     */
    public Long getFeeId() {
        return feeId;
    }

    /**
     * Cost type is held as a raw String. The column label names an enum, but this class neither
     * converts the value to that enum nor checks it against the enum.
     */
    public String getCostType() {
        return costType;
    }

    /**
     * Carrier mode name, with its code kept in transportStyleCode. The two are set separately, so
     * they can disagree if only one of them is updated.
     */
    public String getTransportStyle() {
        return transportStyle;
    }

    public String getTransportStyleCode() {
        return transportStyleCode;
    }

    /**
     * Logistics provider code, paired with shipmentEnterpriseName below; like the transport
     * fields, each has its own setter and can be changed alone.
     */
    public String getShipmentEnterpriseCode() {
        return shipmentEnterpriseCode;
    }

    public String getShipmentEnterpriseName() {
        return shipmentEnterpriseName;
    }

    /**
     * 出库时间
     * @param outWarehouseTime
     */
    public void setOutWarehouseTime(final Date outWarehouseTime) {
        // Keeps the caller's Date reference as it is, so later changes to that object by the
        // caller show up in this entity.
        this.outWarehouseTime = outWarehouseTime;
    }

    /**
     * WMS出库单号
     * @param wmsOrderNo
     */
    public void setWmsOrderNo(final String wmsOrderNo) {
        // Stored without trimming or a null check, so an empty string and null remain distinct
        // values here.
        this.wmsOrderNo = wmsOrderNo;
    }

    /**
     * 出库结果单号
     * @param documentNo
     */
    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }

    /**
     * 托运单号
     * @param consignmentNo
     */
    public void setConsignmentNo(final String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    /**
     * 业务类型
     * @param businessType
     */
    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    /**
     * 出库仓编码
     * @param outLogicWarehouseCode
     */
    public void setOutLogicWarehouseCode(final String outLogicWarehouseCode) {
        this.outLogicWarehouseCode = outLogicWarehouseCode;
    }

    /**
     * 出库仓名称
     * @param outLogicWarehouseName
     */
    public void setOutLogicWarehouseName(final String outLogicWarehouseName) {
        this.outLogicWarehouseName = outLogicWarehouseName;
    }

    /**
     * 调出库存组织id
     * @param outOrganizationId
     */
    public void setOutOrganizationId(final String outOrganizationId) {
        this.outOrganizationId = outOrganizationId;
    }

    /**
     * 调出库存组织
     * @param outOrganizationName
     */
    public void setOutOrganizationName(final String outOrganizationName) {
        this.outOrganizationName = outOrganizationName;
    }

    /**
     * 入库仓编码
     * @param inLogicWarehouseCode
     */
    public void setInLogicWarehouseCode(final String inLogicWarehouseCode) {
        this.inLogicWarehouseCode = inLogicWarehouseCode;
    }

    /**
     * 入库仓名称
     * @param inLogicWarehouseName
     */
    public void setInLogicWarehouseName(final String inLogicWarehouseName) {
        this.inLogicWarehouseName = inLogicWarehouseName;
    }

    /**
     * 调入库存组织id
     * @param inOrganizationId
     */
    public void setInOrganizationId(final String inOrganizationId) {
        this.inOrganizationId = inOrganizationId;
    }

    /**
     * 调入库存组织
     * @param inOrganizationName
     */
    public void setInOrganizationName(final String inOrganizationName) {
        this.inOrganizationName = inOrganizationName;
    }

    /**
     * 费用归属组织id
     * @param expenseOrganizationId
     */
    public void setExpenseOrganizationId(final String expenseOrganizationId) {
        this.expenseOrganizationId = expenseOrganizationId;
    }

    /**
     * 费用归属组织
     * @param expenseOrganizationName
     */
    public void setExpenseOrganizationName(final String expenseOrganizationName) {
        this.expenseOrganizationName = expenseOrganizationName;
    }

    /**
     * 商品长编码
     * @param longCode
     */
    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    /**
     * 商品名称
     * @param cargoName
     */
    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * 出库数量
     * @param doneQuantity
     */
    public void setDoneQuantity(final BigDecimal doneQuantity) {
        // Accepts any BigDecimal, including a negative value or null, and keeps whatever scale the
        // caller supplied.
        this.doneQuantity = doneQuantity;
    }

    /**
     * 装箱数
     * @param bigRatio
     */
    public void setBigRatio(final Long bigRatio) {
        // No check for zero, negative or null is made; getBigRatio later returns exactly what was
        // set here.
        this.bigRatio = bigRatio;
    }

    /**
     * 小箱瓶数
     * @param smallRatio
     */
    public void setSmallRatio(final Long smallRatio) {
        this.smallRatio = smallRatio;
    }

    /**
     * 大箱数量
     * @param bigBoxNum
     */
    public void setBigBoxNum(final BigDecimal bigBoxNum) {
        // Setting a box count does not touch boxNum or the ratios; each of the five quantity and
        // ratio fields changes only through its own setter.
        this.bigBoxNum = bigBoxNum;
    }

    /**
     * 小箱数量
     * @param smallBoxNum
     */
    public void setSmallBoxNum(final BigDecimal smallBoxNum) {
        this.smallBoxNum = smallBoxNum;
    }

    /**
     * 个数
     * @param boxNum
     */
    public void setBoxNum(final BigDecimal boxNum) {
        this.boxNum = boxNum;
    }

    /**
     * 调整类型；1：增加；2：减少
     * @param adjustType
     */
    public void setAdjustType(final Long adjustType) {
        // Any Long is accepted, not only 1 or 2, and no validation happens before the assignment.
        this.adjustType = adjustType;
    }

    /**
     * 调整金额
     * @param adjustNum
     */
    public void setAdjustNum(final BigDecimal adjustNum) {
        this.adjustNum = adjustNum;
    }

    /**
     * 调整备注
     * @param adjustRemarks
     */
    public void setAdjustRemarks(final String adjustRemarks) {
        this.adjustRemarks = adjustRemarks;
    }

    /**
     * 分拣费
     * @param sortingNum
     */
    public void setSortingNum(final BigDecimal sortingNum) {
        // Replaces the fee outright; adjustNum and apportionFee keep their current values.
        this.sortingNum = sortingNum;
    }

    /**
     * 最后修改人
     * @param importUpdatePerson
     */
    public void setImportUpdatePerson(final String importUpdatePerson) {
        this.importUpdatePerson = importUpdatePerson;
    }

    /**
     * 最后修改时间
     * @param importUpdateTime
     */
    public void setImportUpdateTime(final Date importUpdateTime) {
        // Stores the caller's Date object itself, so mutating that object afterwards also changes
        // this entity's last-modified time.
        this.importUpdateTime = importUpdateTime;
    }

    /**
     * 异常原因
     * @param abnormalCauses
     */
    public void setAbnormalCauses(final String abnormalCauses) {
        this.abnormalCauses = abnormalCauses;
    }

    /**
     * 是否异常，0:正常，1异常
     * @param abnormal
     */
    public void setAbnormal(final Integer abnormal) {
        // No range check is made, so values other than 0 and 1 are stored as given.
        this.abnormal = abnormal;
    }

    /**
     * 外部单号
     * @param externalOrderNo
     */
    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    /**
     * 客户名称
     * @param customerName
     */
    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    /**
     * 目的省
     * @param endProvince
     */
    public void setEndProvince(final String endProvince) {
        this.endProvince = endProvince;
    }

    /**
     * 目的省编码
     * @param endProvinceCode
     */
    public void setEndProvinceCode(final String endProvinceCode) {
        this.endProvinceCode = endProvinceCode;
    }

    /**
     * 目的市
     * @param endCity
     */
    public void setEndCity(final String endCity) {
        this.endCity = endCity;
    }

    /**
     * 目的市编码
     * @param endCityCode
     */
    public void setEndCityCode(final String endCityCode) {
        this.endCityCode = endCityCode;
    }

    /**
     * EAS单号
     * @param easOrderNo
     */
    public void setEasOrderNo(final String easOrderNo) {
        this.easOrderNo = easOrderNo;
    }

    /**
     * 不计费原因
     * @param noBillingReason
     */
    public void setNoBillingReason(final String noBillingReason) {
        this.noBillingReason = noBillingReason;
    }

    /**
     * 是否计费,0不计费,1计费
     * @param billingFeeFlag
     */
    public void setBillingFeeFlag(final Integer billingFeeFlag) {
        // Accepts any Integer; noBillingReason is neither cleared nor required when the flag
        // changes.
        this.billingFeeFlag = billingFeeFlag;
    }

    /**
     * 是否归档,0未归档,1已归档
     * @param placedFlag
     */
    public void setPlacedFlag(final Integer placedFlag) {
        // Setting the archived flag has no side effect here, and every other field stays writable
        // whatever this value is.
        this.placedFlag = placedFlag;
    }

    /**
     * 关联每日发货报表记录id
     * @param linkDailyReportId
     */
    public void setLinkDailyReportId(final Long linkDailyReportId) {
        // Only the id is stored, so passing null removes the link to the daily report on this
        // object.
        this.linkDailyReportId = linkDailyReportId;
    }

    /**
     * WMS合单号
     * @param wmsMergeDocumentNo
     */
    public void setWmsMergeDocumentNo(final String wmsMergeDocumentNo) {
        this.wmsMergeDocumentNo = wmsMergeDocumentNo;
    }

    /**
     * Plain assignment like every setter in this class; no other field is derived from the
     * business number.
     */
    public void setRelevanceNo(final String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public void setOutPhysicsWarehouseName(final String outPhysicsWarehouseName) {
        this.outPhysicsWarehouseName = outPhysicsWarehouseName;
    }

    /**
     * Sets the physical warehouse code alone and leaves outPhysicsWarehouseName unchanged.
     */
    public void setOutPhysicsWarehouseCode(final String outPhysicsWarehouseCode) {
        this.outPhysicsWarehouseCode = outPhysicsWarehouseCode;
    }

    public void setOutDocumentNo(final String outDocumentNo) {
        this.outDocumentNo = outDocumentNo;
    }

    /**
     * Stored independently of doneQuantity; neither value is read when the other is set.
     */
    public void setAllocationQuantity(final BigDecimal allocationQuantity) {
        this.allocationQuantity = allocationQuantity;
    }

    /**
     * Stored independently of sortingNum and allocationQuantity, and no per-unit fee is computed
     * from them here.
     */
    public void setApportionFee(final BigDecimal apportionFee) {
        this.apportionFee = apportionFee;
    }

    /**
     * 计费组织编码
     * @param billingOrgCode
     */
    public void setBillingOrgCode(final String billingOrgCode) {
        this.billingOrgCode = billingOrgCode;
    }

    /**
     * 计费组织名称
     * @param billingOrgName
     */
    public void setBillingOrgName(final String billingOrgName) {
        this.billingOrgName = billingOrgName;
    }

    /**
     * Assigns the parent id only. No relation annotation in this class links it to another entity,
     * so it is a plain column value.
     */
    public void setFeeId(final Long feeId) {
        this.feeId = feeId;
    }

    /**
     * Accepts any String, even one that matches no value of the enum named in the column label.
     */
    public void setCostType(final String costType) {
        this.costType = costType;
    }

    /**
     * Changing the mode name leaves transportStyleCode unchanged.
     */
    public void setTransportStyle(final String transportStyle) {
        this.transportStyle = transportStyle;
    }

    public void setTransportStyleCode(final String transportStyleCode) {
        this.transportStyleCode = transportStyleCode;
    }

    public void setShipmentEnterpriseCode(final String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    /**
     * Assigns only the provider name; shipmentEnterpriseCode keeps its previous value.
     */
    public void setShipmentEnterpriseName(final String shipmentEnterpriseName) {
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }
}
