/*
 * Holds one row of the rp_sorting_expense table: a sorting-fee record for one shipped item line,
 * with its outbound and inbound warehouses and organizations, item and quantity data, box counts,
 * manual adjustment, billing and exception flags, delivery destination and carrier details. Each
 * field is bound to its column through @Column and has one plain getter and setter with no checks,
 * conversions or derived values. Fields that depend on each other, such as the box total and its
 * two parts, are never recomputed here, so whoever fills the entity keeps them consistent. There
 * is no shared state and no required call order.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 分拣费用表
 * </p>
 */
@Table(name = "rp_sorting_expense")
public class SortingExpenseEo extends CubeBaseEo {

    /**
     * 出库时间
     */
    @Column(name = "out_warehouse_time")
    private Date outWarehouseTime;

    /**
     * 物流单号
     */
    @Column(name = "wms_order_no")
    private String wmsOrderNo;

    /**
     * 单据编号
     */
    @Column(name = "document_no")
    private String documentNo;

    /**
     * 托运单号(订单编号）
     */
    @Column(name = "consignment_no")
    private String consignmentNo;

    /**
     * 业务类型
     */
    @Column(name = "business_type")
    private String businessType;

    /**
     * 出库逻辑仓库代码
     */
    @Column(name = "out_logic_warehouse_code")
    private String outLogicWarehouseCode;

    /**
     * 出库逻辑仓库名称
     */
    @Column(name = "out_logic_warehouse_name")
    private String outLogicWarehouseName;

    /**
     * 出库库存组织ID
     */
    @Column(name = "out_organization_id")
    private String outOrganizationId;

    /**
     * 出库库存组织名称
     */
    @Column(name = "out_organization_name")
    private String outOrganizationName;

    /**
     * 入库逻辑仓库代码
     */
    @Column(name = "in_logic_warehouse_code")
    private String inLogicWarehouseCode;

    /**
     * 入库逻辑仓库名称
     */
    @Column(name = "in_logic_warehouse_name")
    private String inLogicWarehouseName;

    /**
     * 入库库存组织ID
     */
    @Column(name = "in_organization_id")
    private String inOrganizationId;

    /**
     * 入库库存组织名称
     */
    @Column(name = "in_organization_name")
    private String inOrganizationName;

    /**
     * 费用承担库存组织ID
     */
    @Column(name = "expense_organization_id")
    private String expenseOrganizationId;

    /**
     * 费用承担库存组织名称
     */
    @Column(name = "expense_organization_name")
    private String expenseOrganizationName;

    /**
     * 物料长代码
     */
    @Column(name = "long_code")
    private String longCode;

    /**
     * 商品名称
     */
    @Column(name = "cargo_name")
    private String cargoName;

    /**
     * 完成数量
     */
    @Column(name = "done_quantity")
    private BigDecimal doneQuantity;

    /**
     * 大规格转换率
     */
    @Column(name = "big_ratio")
    private Long bigRatio;

    /**
     * 小规格转换率
     */
    @Column(name = "small_ratio")
    private Long smallRatio;

    /**
     * 大件箱数
     */
    @Column(name = "big_box_num")
    private BigDecimal bigBoxNum;

    /**
     * 小件箱数
     */
    @Column(name = "small_box_num")
    private BigDecimal smallBoxNum;

    /**
     * 箱数（大件箱数+小件箱数）
     */
    @Column(name = "box_num")
    private BigDecimal boxNum;

    /**
     * 调整类型（0-不调整，1-每箱每件调整，2-每箱调整，3-每件调整，4-每托盘调整）
     */
    @Column(name = "adjust_type")
    private Long adjustType;

    /**
     * 调整数量
     */
    @Column(name = "adjust_num")
    private BigDecimal adjustNum;

    /**
     * 调整备注
     */
    @Column(name = "adjust_remarks")
    private String adjustRemarks;

    /**
     * 分拣系数
     */
    @Column(name = "sorting_num")
    private BigDecimal sortingNum;

    /**
     * 批量导入修改人
     */
    @Column(name = "import_update_person")
    private String importUpdatePerson;

    /**
     * 导入更新时间
     */
    @Column(name = "import_update_time")
    private Date importUpdateTime;

    /**
     * 是否异常（0正常 1异常）
     */
    @Column(name = "abnormal")
    private Integer abnormal;

   /**
    * 货主名称
    */
    @Column(name = "customer_name")
    private String customerName;

    /**
     * 收货省份
     */
    @Column(name = "end_province")
    private String endProvince;

    /**
     * 收货省份编码
     */
    @Column(name = "end_province_code")
    private String endProvinceCode;

    /**
     * 收货城市
     */
    @Column(name = "end_city")
    private String endCity;

    /**
     * 收货城市编码
     */
    @Column(name = "end_city_code")
    private String endCityCode;

    /**
     * EAS单号（仓管单号）
     */
    @Column(name = "eas_order_no")
    private String easOrderNo;

    /**
     * 仓管日报明细ID
     */
    @Column(name = "report_detail_id")
    private Long reportDetailId;

    /**
     * 关联日报ID
     */
    @Column(name = "link_daily_report_id")
    private Long linkDailyReportId;

    /**
     * 不计费原因
     */
    @Column(name = "no_billing_reason")
    private String noBillingReason;

    /**
     * 是否计费（0为否  1为是）
     */
    @Column(name = "billing_fee_flag")
    private Integer billingFeeFlag;

    /**
     * 是否上架（0为否  1为是）
     */
    @Column(name = "placed_flag")
    private Integer placedFlag;
    /**
     * 异常原因
     */
    @Column(name = "abnormal_causes")
    private String abnormalCauses;
    /**
     * 销售订单号
     */
    @Column(name = "external_order_no")
    private String externalOrderNo;

    /**
     * 合并单据号
     */
    @Column(name = "wms_merge_document_no")
    private String wmsMergeDocumentNo;

    /**
     * 关联号
     */
    @Column(name = "relevance_no")
    private String relevanceNo;
    /**
     * 物理仓名称
     */
    @Column(name = "out_physics_warehouse_name")
    private String outPhysicsWarehouseName;
    /**
     * 物理仓代码
     */
    @Column(name = "out_physics_warehouse_code")
    private String outPhysicsWarehouseCode;
    /**
     * 出库单号
     */
    @Column(name = "out_document_no")
    private String outDocumentNo;

    /** 是否分摊；1是，0否 */
    @Column(name = "if_apportion", columnDefinition = "是否分摊；1是，0否")
    private Integer ifApportion;
    /** 物流商编码 */
    @Column(name = "shipment_enterprise_code", columnDefinition = "物流商编码")
    private String shipmentEnterpriseCode;

    /** 物流商名称 */
    @Column(name = "shipment_enterprise_name", columnDefinition = "物流商名称")
    private String shipmentEnterpriseName;

    /** 承运方式 */
    @Column(name = "transport_style", columnDefinition = "承运方式")
    private String transportStyle;

    /** 承运方式代码 */
    @Column(name = "transport_style_code", columnDefinition = "承运方式代码")
    private String transportStyleCode;

    /**
     * Returns the carrier-mode text exactly as last set; it is a separate column from
     * transportStyleCode, and neither setter updates the other, so changing the code alone leaves
     * a stale name.
     */
    public String getTransportStyle() {
        return transportStyle;
    }

    public void setTransportStyle(String transportStyle) {
        this.transportStyle = transportStyle;
    }

    /**
     * May be null while transportStyle is set, or the reverse, because the two are stored
     * independently.
     */
    public String getTransportStyleCode() {
        return transportStyleCode;
    }

    public void setTransportStyleCode(String transportStyleCode) {
        this.transportStyleCode = transportStyleCode;
    }

    /**
     * The carrier code and the carrier name below are two independent fields; nothing here checks
     * that they belong to the same carrier.
     */
    public String getShipmentEnterpriseCode() {
        return shipmentEnterpriseCode;
    }

    public void setShipmentEnterpriseCode(String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    public String getShipmentEnterpriseName() {
        return shipmentEnterpriseName;
    }

    public void setShipmentEnterpriseName(String shipmentEnterpriseName) {
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }

    /**
     * Reads only out_document_no. It never falls back to documentNo or wmsOrderNo when this one is
     * null.
     */
    public String getOutDocumentNo() {
        return outDocumentNo;
    }

    public void setOutDocumentNo(String outDocumentNo) {
        this.outDocumentNo = outDocumentNo;
    }

    /**
     * The physical warehouse fields are kept apart from the logical out-warehouse code and name,
     * so one physical warehouse can appear with different logical warehouses on different rows.
     */
    public String getOutPhysicsWarehouseName() {
        return outPhysicsWarehouseName;
    }

    public void setOutPhysicsWarehouseName(String outPhysicsWarehouseName) {
        this.outPhysicsWarehouseName = outPhysicsWarehouseName;
    }

    public String getOutPhysicsWarehouseCode() {
        return outPhysicsWarehouseCode;
    }

    public void setOutPhysicsWarehouseCode(String outPhysicsWarehouseCode) {
        this.outPhysicsWarehouseCode = outPhysicsWarehouseCode;
    }

    /**
     * Stored as given; rows sharing the same merged number are not grouped or checked in this
     * class.
     */
    public String getWmsMergeDocumentNo() {
        return wmsMergeDocumentNo;
    }

    public void setWmsMergeDocumentNo(String wmsMergeDocumentNo) {
        this.wmsMergeDocumentNo = wmsMergeDocumentNo;
    }

    /**
     * The field comment also calls this the order number; it is stored apart from externalOrderNo
     * and easOrderNo.
     */
    public String getConsignmentNo() {
        return consignmentNo;
    }

    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Province name and province code are set separately; a caller that changes one must also set
     * the other to keep them matching.
     */
    public String getEndProvince() {
        return endProvince;
    }

    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    public String getEndProvinceCode() {
        return endProvinceCode;
    }

    public void setEndProvinceCode(String endProvinceCode) {
        this.endProvinceCode = endProvinceCode;
    }

    /**
     * Stored regardless of billingFeeFlag, so a reason can remain on a row whose flag was later
     * switched to billable.
     */
    public String getNoBillingReason(){
		return noBillingReason;
	}

	public void setNoBillingReason(String noBillingReason){
		this.noBillingReason=noBillingReason;
	}

	/**
	 * Returns the boxed value, which is null until set; unboxing it, for example in a comparison
	 * with the literal 1, then throws NullPointerException, so callers check for null first.
	 */
	public Integer getBillingFeeFlag(){
		return billingFeeFlag;
	}

	/**
	 * Any Integer is accepted, not only 0 or 1; a value such as 2, or null, passes straight
	 * through to the column.
	 */
	public void setBillingFeeFlag(Integer billingFeeFlag){
		this.billingFeeFlag=billingFeeFlag;
	}

	/**
	 * Same shape as the billing flag: boxed, null until set, and unchecked against the 0/1 values
	 * in the field comment.
	 */
	public Integer getPlacedFlag(){
		return placedFlag;
	}

	public void setPlacedFlag(Integer placedFlag){
		this.placedFlag=placedFlag;
	}

    /**
     * City name and city code are independent fields, just like the province pair.
     */
    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public String getEasOrderNo() {
        return easOrderNo;
    }

    public void setEasOrderNo(String easOrderNo) {
        this.easOrderNo = easOrderNo;
    }

    /**
     * Long wrapper, so null means no daily-report detail has been linked yet; zero is a distinct,
     * stored value.
     */
    public Long getReportDetailId(){
		return reportDetailId;
	}

	public void setReportDetailId(Long reportDetailId){
		this.reportDetailId=reportDetailId;
	}
    /**
     * Independent of reportDetailId; setting one does not fill or clear the other.
     */
    public Long getLinkDailyReportId(){
		return linkDailyReportId;
	}

	public void setLinkDailyReportId(Long linkDailyReportId){
		this.linkDailyReportId=linkDailyReportId;
	}

    /**
     * Free text kept apart from the abnormal flag; clearing the flag does not clear this text.
     */
    public String getAbnormalCauses() {
        return abnormalCauses;
    }

    public void setAbnormalCauses(String abnormalCauses) {
        this.abnormalCauses = abnormalCauses;
    }
    /**
     * Held separately from consignmentNo, so a row can carry both numbers or either alone.
     */
    public String getExternalOrderNo() {
		return externalOrderNo;
	}

	public void setExternalOrderNo(String externalOrderNo) {
		this.externalOrderNo = externalOrderNo;
	}

    public String getRelevanceNo() {
        return relevanceNo;
    }

    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }
    /**
     * Keeps the caller's Date instance rather than a copy, so mutating that Date later also
     * changes this entity's value.
     */
    public void setOutWarehouseTime(Date outWarehouseTime){
		this.outWarehouseTime=outWarehouseTime;
	}

	/**
	 * Returns the stored Date instance itself; changing it through setTime alters this entity.
	 */
	public Date getOutWarehouseTime(){
		return outWarehouseTime;
	}
    public void setWmsOrderNo(String wmsOrderNo){
		this.wmsOrderNo=wmsOrderNo;
	}

	public String getWmsOrderNo(){
		return wmsOrderNo;
	}
    public void setDocumentNo(String documentNo){
		this.documentNo=documentNo;
	}

	public String getDocumentNo(){
		return documentNo;
	}
    /**
     * The logical warehouse code and the name below are set independently; nothing checks that
     * they match.
     */
    public void setOutLogicWarehouseCode(String outLogicWarehouseCode){
		this.outLogicWarehouseCode=outLogicWarehouseCode;
	}

	public String getOutLogicWarehouseCode(){
		return outLogicWarehouseCode;
	}
    public void setOutLogicWarehouseName(String outLogicWarehouseName){
		this.outLogicWarehouseName=outLogicWarehouseName;
	}

	public String getOutLogicWarehouseName(){
		return outLogicWarehouseName;
	}
    /**
     * The organization ID is a String here, unlike the Long organization IDs in the apportion
     * detail entity.
     */
    public void setOutOrganizationId(String outOrganizationId){
		this.outOrganizationId=outOrganizationId;
	}

	public String getOutOrganizationId(){
		return outOrganizationId;
	}
    public void setOutOrganizationName(String outOrganizationName){
		this.outOrganizationName=outOrganizationName;
	}

	public String getOutOrganizationName(){
		return outOrganizationName;
	}
    public void setInLogicWarehouseCode(String inLogicWarehouseCode){
		this.inLogicWarehouseCode=inLogicWarehouseCode;
	}

	public String getInLogicWarehouseCode(){
		return inLogicWarehouseCode;
	}
    public void setInLogicWarehouseName(String inLogicWarehouseName){
		this.inLogicWarehouseName=inLogicWarehouseName;
	}

	public String getInLogicWarehouseName(){
		return inLogicWarehouseName;
	}
    public void setInOrganizationId(String inOrganizationId){
		this.inOrganizationId=inOrganizationId;
	}

	public String getInOrganizationId(){
		return inOrganizationId;
	}
    public void setInOrganizationName(String inOrganizationName){
		this.inOrganizationName=inOrganizationName;
	}

	public String getInOrganizationName(){
		return inOrganizationName;
	}
    /**
     * The cost-bearing organization is separate from both the outbound and inbound organizations,
     * and is not defaulted from either.
     */
    public void setExpenseOrganizationId(String expenseOrganizationId){
		this.expenseOrganizationId=expenseOrganizationId;
	}

	public String getExpenseOrganizationId(){
		return expenseOrganizationId;
	}
    public void setExpenseOrganizationName(String expenseOrganizationName){
		this.expenseOrganizationName=expenseOrganizationName;
	}

	public String getExpenseOrganizationName(){
		return expenseOrganizationName;
	}
    public void setLongCode(String longCode){
		this.longCode=longCode;
	}

	public String getLongCode(){
		return longCode;
	}
    public void setCargoName(String cargoName){
		this.cargoName=cargoName;
	}

	public String getCargoName(){
		return cargoName;
	}
    /**
     * BigDecimal is immutable, so sharing the passed instance is harmless; nothing here relates
     * this quantity to the box counts.
     */
    public void setDoneQuantity(BigDecimal doneQuantity){
		this.doneQuantity=doneQuantity;
	}

	public BigDecimal getDoneQuantity(){
		return doneQuantity;
	}
    /**
     * A Long here but an Integer in StorageChargeApportionDetailEo, so copying between them needs
     * an explicit conversion such as intValue().
     */
    public void setBigRatio(Long bigRatio){
		this.bigRatio=bigRatio;
	}

	public Long getBigRatio(){
		return bigRatio;
	}
    public void setSmallRatio(Long smallRatio){
		this.smallRatio=smallRatio;
	}

	public Long getSmallRatio(){
		return smallRatio;
	}
    /**
     * Updating the large-box count does not update boxNum.
     */
    public void setBigBoxNum(BigDecimal bigBoxNum){
		this.bigBoxNum=bigBoxNum;
	}

	public BigDecimal getBigBoxNum(){
		return bigBoxNum;
	}
    /**
     * Updating the small-box count does not update boxNum either.
     */
    public void setSmallBoxNum(BigDecimal smallBoxNum){
		this.smallBoxNum=smallBoxNum;
	}

	public BigDecimal getSmallBoxNum(){
		return smallBoxNum;
	}
    /**
     * Stores the given total unchanged; the sum in the field comment is not enforced, so with 3
     * large and 2 small boxes the caller computes 3 + 2 = 5 and sets it here.
     */
    public void setBoxNum(BigDecimal boxNum){
		this.boxNum=boxNum;
	}

	public BigDecimal getBoxNum(){
		return boxNum;
	}
    /**
     * Accepts any Long; the codes 0 to 4 in the field comment are not validated, and null is
     * stored as distinct from 0.
     */
    public void setAdjustType(Long adjustType){
		this.adjustType=adjustType;
	}

	public Long getAdjustType(){
		return adjustType;
	}
    /**
     * Stored independently of adjustType, so a non-null amount may sit alongside type 0.
     */
    public void setAdjustNum(BigDecimal adjustNum){
		this.adjustNum=adjustNum;
	}

	public BigDecimal getAdjustNum(){
		return adjustNum;
	}
    public void setAdjustRemarks(String adjustRemarks){
		this.adjustRemarks=adjustRemarks;
	}

	public String getAdjustRemarks(){
		return adjustRemarks;
	}
    /**
     * Any BigDecimal, including zero or a negative value, is stored unchanged.
     */
    public void setSortingNum(BigDecimal sortingNum){
		this.sortingNum=sortingNum;
	}

	public BigDecimal getSortingNum(){
		return sortingNum;
	}
    /**
     * Not filled automatically when other fields change; only code that calls this setter records
     * the importer.
     */
    public void setImportUpdatePerson(String importUpdatePerson){
		this.importUpdatePerson=importUpdatePerson;
	}

	public String getImportUpdatePerson(){
		return importUpdatePerson;
	}
    /**
     * Stores the caller's Date instance; other setters never touch it.
     */
    public void setImportUpdateTime(Date importUpdateTime){
		this.importUpdateTime=importUpdateTime;
	}

	public Date getImportUpdateTime(){
		return importUpdateTime;
	}

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Boxed Integer: null until set, and values other than 0 or 1 are not rejected.
     */
    public Integer getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(Integer abnormal) {
        this.abnormal = abnormal;
    }

    /**
     * The field comment lists 1 before 0; the getter returns whatever was stored, null included.
     */
    public Integer getIfApportion() {
        return ifApportion;
    }

    /**
     * Accepts any Integer with no range check.
     */
    public void setIfApportion(Integer ifApportion) {
        this.ifApportion = ifApportion;
    }
}
