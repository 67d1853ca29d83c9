/*
 * Holds one row of the re_insurance_premium table as a mutable bean, mapped column by column
 * through javax.persistence @Table and @Column annotations on top of CubeBaseEo. Every field here
 * is a reference or boxed type, so each starts as null, and a stored null reads back as null
 * rather than 0 or an empty string. The accessors only read or write their own field: nothing in
 * this class computes, checks or links one value to another, so premium amounts, flag ranges and
 * matching codes and names are left to the code that fills the object.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 保险费表
 * </p>
 *
 */
@Table(name = "re_insurance_premium")
public class ReInsurancePremiumEo extends CubeBaseEo {
    /**
     * 进出仓时间
     */
    @Column(name = "in_out_time")
    private Date inOutTime;
    /**
     * 业务单据编号
     */
    @Column(name = "document_no")
    private String documentNo;
    /**
     * 关联单号
     */
    @Column(name = "relevance_no")
    private String relevanceNo;

    /**
     * 外部单号
     */
    @Column(name = "external_order_no")
    private String externalOrderNo;
    /**
     * 业务类型
     */
    @Column(name = "business_type")
    private String businessType;
    /**
     * 承运公司编号
     */
    @Column(name = "shipping_company_code")
    private String shippingCompanyCode;
    /**
     * 承运公司名称
     */
    @Column(name = "shipping_company")
    private String shippingCompany;
    /**
     * 发运方式
     */
    @Column(name = "shipping_type")
    private String shippingType;
    /**
     * 产品代码
     */
    @Column(name = "long_code")
    private String longCode;
    /**
     * 产品名称
     */
    @Column(name = "cargo_name")
    private String cargoName;
    /**
     * 货品类型
     */
    @Column(name = "item_type")
    private Integer itemType;
    /**
     * 出库逻辑仓代码
     */
    @Column(name = "out_logic_warehouse_code")
    private String outLogicWarehouseCode;
    /**
     * 出库逻辑仓名称
     */
    @Column(name = "out_logic_warehouse_name")
    private String outLogicWarehouseName;
    /**
     * 入库逻辑仓代码
     */
    @Column(name = "in_logic_warehouse_code")
    private String inLogicWarehouseCode;
    /**
     * 入库逻辑仓名称
     */
    @Column(name = "in_logic_warehouse_name")
    private String inLogicWarehouseName;
    /**
     * 出库所属组织id
     */
    @Column(name = "out_organization_id")
    private Long outOrganizationId;
    
    /**
     * 出库所属组织编码
     */
    @Column(name = "out_organization_code")
    private String outOrganizationCode;
    /**
     * 出库所属组织
     */
    @Column(name = "out_organization_name")
    private String outOrganizationName;
    /**
     * 入库所属组织id
     */
    @Column(name = "in_organization_id")
    private Long inOrganizationId;
    /**
     * 入库所属组织编码
     */
    @Column(name = "in_organization_code")
    private String inOrganizationCode;
    /**
     * 入库所属组织
     */
    @Column(name = "in_organization_name")
    private String inOrganizationName;
    /**
     * 成本所属组织id
     */
    @Column(name = "cost_belong_org_id")
    private Long costBelongOrgId;

    /**
     * 成本所属组织code
     */
    @Column(name = "cost_belong_org_code")
    private String costBelongOrgCode;
    /**
     * 成本所属组织
     */
    @Column(name = "cost_belong_org_name")
    private String costBelongOrgName;
    /**
     * 数量
     */
    @Column(name = "quantity")
    private BigDecimal quantity;
    /**
     * 申报价值/推荐价
     */
    @Column(name = "recommend_price")
    private BigDecimal recommendPrice;
    /**
     *单位保费
     */    
    @Column(name = "insure_unit_price")
    private BigDecimal insureUnitPrice;
    /**
     * 总保费
     */
    @Column(name = "insure_total_price")
    private BigDecimal insureTotalPrice;
    /**
     * 使用保险费率
     */
    @Column(name = "use_insurance_rate")
    private BigDecimal useInsuranceRate;
    /**
     * 使用保险折扣
     */
    @Column(name = "use_discount")
    private BigDecimal useDiscount;
    /**
     * 物流设置id
     */
    @Column(name = "logistics_setttings_id")
    private Long logisticsSetttingsId;
    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;
    
    /**
     * 原因
     */
    @Column(name = "reason")
    private String reason;
    
    /**
     * 机构id
     */
    @Column(name = "organization_id")
    private Long organizationId;
    
    /**
     * Boxed Integer, so a row without a value reads back as null, not 0; compare with equals or
     * check for null before unboxing, or an unboxing NullPointerException follows.
     */
    @Column(name = "flag")
    private Integer flag;
    
    /**
     * Kept in its own column apart from remark and reason; writing one of the three never touches
     * the others.
     */
    @Column(name = "order_remark")
    private String orderRemark;
    
    /**
     * Stored as plain text on the record; nothing here ties customerName or customerAddress to any
     * customer id.
     */
    @Column(name = "customer_name")
    private String customerName;
    
    @Column(name = "customer_address")
    private String customerAddress;
    
    /**
     * startPlace, endPlace and the end codes and province fields below are independent columns, so
     * changing endPlace does not update endPlaceCode, endProvince or endProvinceCode.
     */
    @Column(name = "start_place")
    private String startPlace;
    
    @Column(name = "end_place")
    private String endPlace;
    @Column(name = "end_place_code")
    private String endPlaceCode;
    @Column(name = "end_province")
    private String endProvince;
    @Column(name = "end_province_code")
    private String endProvinceCode;
    
    /**
	 * 理赔金额
	 */
	@Column(name = "claim_price")
	private BigDecimal claimPrice;
	
	/**
	 * 排除计费原因
	 */
	@Column(name = "no_billing_reason")
	private String noBillingReason;
	
	/**
	 * 计费状态，0未计费，1已计费
	 */
	@Column(name = "billing_fee_flag")
	private Integer billingFeeFlag;
    
    /**
     * 承接分仓标识;0:未承接,1:已承接
     */
    @Column(name = "placed_flag")
    private Integer placedFlag;
    
    /**
     * WMS发货单号
     */
    @Column(name = "wms_consignment_no")
    private String wmsConsignmentNo;
    
    /**
     * 出库单号
     */
    @Column(name = "out_document_no")
    private String outDocumentNo;
    
    /**
     * 出库实体仓代码
     */
    @Column(name = "out_physics_warehouse_code")
    private String outPhysicsWarehouseCode;
    
    /**
     * 出库实体仓名称
     */
    @Column(name = "out_physics_warehouse_name")
    private String outPhysicsWarehouseName;
    
	/**
	 * 关联单据日报表单据id
	 */
	@Column(name = "link_daily_report_id")
	private Long linkDailyReportId;
	
	/**
	 * 多标识关联日报Id
	 */
	@Column(name = "much_flag_daily_report_id")
	private Long muchFlagDailyReportId;
	
	/**
	 * 关联的账单id
	 */
	@Column(name = "bill_id")
	private Long billId;
    
    /**
     * 承运单号
     */
    @Column(name = "transport_no", columnDefinition = "承运单号")
    private String transportNo;
    /**
     * 收货人姓名
     */
    @Column(name = "receiving_person", columnDefinition = "收货人姓名")
    private String receivingPerson;

	/**
	 * 批次
	 */
	@Column(name = "batch", columnDefinition = "批次")
	private String batch;

	/**
	 * 是否分摊；1是，0否
	 */
	@Column(name = "if_apportion", columnDefinition = "是否分摊；1是，0否")
	private Integer ifApportion;

	/**
	 * 使用的最大金额
	 */
	@Column(name = "use_amount_config", columnDefinition = "使用的最大金额")
	private BigDecimal useAmountConfig;

	/**
	 * 日报明细Id
	 */
	@Column(name = "link_daily_detail_id")
	private Long linkDailyDetailId;

	public Long getLinkDailyDetailId() {
		return linkDailyDetailId;
	}

	public void setLinkDailyDetailId(Long linkDailyDetailId) {
		this.linkDailyDetailId = linkDailyDetailId;
	}

	/**
	 * Returns the same BigDecimal instance the setter received; BigDecimal is immutable, so
	 * sharing it is harmless.
	 */
	public BigDecimal getUseAmountConfig() {
		return useAmountConfig;
	}

	public void setUseAmountConfig(BigDecimal useAmountConfig) {
		this.useAmountConfig = useAmountConfig;
	}

	public Integer getIfApportion() {
		return ifApportion;
	}

	/**
	 * Any Integer is accepted, including null and values other than the documented 1 and 0;
	 * nothing here enforces that range.
	 */
	public void setIfApportion(Integer ifApportion) {
		this.ifApportion = ifApportion;
	}

	public String getBatch() {
		return batch;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public String getTransportNo() {
		return transportNo;
	}

	public void setTransportNo(String transportNo) {
		this.transportNo = transportNo;
	}

	public String getReceivingPerson() {
		return receivingPerson;
	}

	public void setReceivingPerson(String receivingPerson) {
		this.receivingPerson = receivingPerson;
	}

	/**
	 * Null until the record is linked to a bill; nothing in this class sets it.
	 */
	public Long getBillId() {
		return billId;
	}

	public void setBillId(Long billId) {
		this.billId = billId;
	}

	/**
	 * linkDailyReportId and muchFlagDailyReportId are separate columns; setting one leaves the
	 * other unchanged.
	 */
	public Long getLinkDailyReportId() {
		return linkDailyReportId;
	}

	public void setLinkDailyReportId(Long linkDailyReportId) {
		this.linkDailyReportId = linkDailyReportId;
	}
	
	public Long getMuchFlagDailyReportId() {
		return muchFlagDailyReportId;
	}

	public void setMuchFlagDailyReportId(Long muchFlagDailyReportId) {
		this.muchFlagDailyReportId = muchFlagDailyReportId;
	}

	public String getEndPlaceCode() {
		return endPlaceCode;
	}

	public void setEndPlaceCode(String endPlaceCode) {
		this.endPlaceCode = endPlaceCode;
	}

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

	public String getWmsConsignmentNo() {
        return wmsConsignmentNo;
    }

    public void setWmsConsignmentNo(String wmsConsignmentNo) {
        this.wmsConsignmentNo = wmsConsignmentNo;
    }

    public String getOutDocumentNo() {
        return outDocumentNo;
    }

    public void setOutDocumentNo(String outDocumentNo) {
        this.outDocumentNo = outDocumentNo;
    }

    public String getOutPhysicsWarehouseCode() {
        return outPhysicsWarehouseCode;
    }

    public void setOutPhysicsWarehouseCode(String outPhysicsWarehouseCode) {
        this.outPhysicsWarehouseCode = outPhysicsWarehouseCode;
    }
    public String getOutPhysicsWarehouseName() {
        return outPhysicsWarehouseName;
    }

    public void setOutPhysicsWarehouseName(String outPhysicsWarehouseName) {
        this.outPhysicsWarehouseName = outPhysicsWarehouseName;
    }

    public Integer getPlacedFlag() {
        return placedFlag;
    }

    /**
     * Accepts any Integer, including null; the 0/1 meaning in the field comment is not checked
     * here.
     */
    public void setPlacedFlag(Integer placedFlag) {
        this.placedFlag = placedFlag;
    }

	public String getNoBillingReason() {
		return noBillingReason;
	}

	public void setNoBillingReason(String noBillingReason) {
		this.noBillingReason = noBillingReason;
	}

	/**
	 * Null is a third state next to 0 and 1, so code that tests for "not billed" must decide how a
	 * null is treated.
	 */
	public Integer getBillingFeeFlag() {
		return billingFeeFlag;
	}

	public void setBillingFeeFlag(Integer billingFeeFlag) {
		this.billingFeeFlag = billingFeeFlag;
	}

	public String getExternalOrderNo() {
		return externalOrderNo;
	}

	public void setExternalOrderNo(String externalOrderNo) {
		this.externalOrderNo = externalOrderNo;
	}

	public BigDecimal getRecommendPrice() {
		return recommendPrice;
	}

	/**
	 * Stored with whatever scale the caller passes; no rounding is applied here.
	 */
	public void setRecommendPrice(BigDecimal recommendPrice) {
		this.recommendPrice = recommendPrice;
	}

	/**
	 * Stores the Date reference as given; Date is mutable, so if the caller later changes that
	 * same Date object, this record sees the change too.
	 */
	public void setInOutTime(Date inOutTime){
        this.inOutTime = inOutTime;
    }
    /**
     * Returns the stored Date itself, not a copy, so changing the returned object changes this
     * record's value.
     */
    public Date getInOutTime(){
        return this.inOutTime;
    }
    public void setDocumentNo(String documentNo){
        this.documentNo = documentNo;
    }
    public String getDocumentNo(){
        return this.documentNo;
    }
    public void setRelevanceNo(String relevanceNo){
        this.relevanceNo = relevanceNo;
    }
    public String getRelevanceNo(){
        return this.relevanceNo;
    }
    public void setBusinessType(String businessType){
        this.businessType = businessType;
    }
    public String getBusinessType(){
        return this.businessType;
    }
    public void setShippingCompanyCode(String shippingCompanyCode){
        this.shippingCompanyCode = shippingCompanyCode;
    }
    public String getShippingCompanyCode(){
        return this.shippingCompanyCode;
    }
    public void setShippingCompany(String shippingCompany){
        this.shippingCompany = shippingCompany;
    }
    public String getShippingCompany(){
        return this.shippingCompany;
    }
    public void setShippingType(String shippingType){
        this.shippingType = shippingType;
    }
    public String getShippingType(){
        return this.shippingType;
    }
    public void setLongCode(String longCode){
        this.longCode = longCode;
    }
    public String getLongCode(){
        return this.longCode;
    }
    public void setCargoName(String cargoName){
        this.cargoName = cargoName;
    }
    public String getCargoName(){
        return this.cargoName;
    }
    public void setItemType(Integer itemType){
        this.itemType = itemType;
    }
    /**
     * Boxed Integer; two values above 127 compared with == can be different objects, so use
     * equals.
     */
    public Integer getItemType(){
        return this.itemType;
    }
    public void setOutLogicWarehouseCode(String outLogicWarehouseCode){
        this.outLogicWarehouseCode = outLogicWarehouseCode;
    }
    public String getOutLogicWarehouseCode(){
        return this.outLogicWarehouseCode;
    }
    public void setOutLogicWarehouseName(String outLogicWarehouseName){
        this.outLogicWarehouseName = outLogicWarehouseName;
    }
    public String getOutLogicWarehouseName(){
        return this.outLogicWarehouseName;
    }
    public void setInLogicWarehouseCode(String inLogicWarehouseCode){
        this.inLogicWarehouseCode = inLogicWarehouseCode;
    }
    public String getInLogicWarehouseCode(){
        return this.inLogicWarehouseCode;
    }
    public void setInLogicWarehouseName(String inLogicWarehouseName){
        this.inLogicWarehouseName = inLogicWarehouseName;
    }
    public String getInLogicWarehouseName(){
        return this.inLogicWarehouseName;
    }
    public void setOutOrganizationId(Long outOrganizationId){
        this.outOrganizationId = outOrganizationId;
    }
    /**
     * Long ids should be compared with equals; == on two boxed Longs outside -128 to 127 compares
     * object identity and can be false for equal numbers.
     */
    public Long getOutOrganizationId(){
        return this.outOrganizationId;
    }
    public void setOutOrganizationName(String outOrganizationName){
        this.outOrganizationName = outOrganizationName;
    }
    public String getOutOrganizationName(){
        return this.outOrganizationName;
    }
    public void setInOrganizationId(Long inOrganizationId){
        this.inOrganizationId = inOrganizationId;
    }
    public Long getInOrganizationId(){
        return this.inOrganizationId;
    }
    public void setInOrganizationName(String inOrganizationName){
        this.inOrganizationName = inOrganizationName;
    }
    public String getInOrganizationName(){
        return this.inOrganizationName;
    }
   
    /**
     * costBelongOrgId, costBelongOrgCode and costBelongOrgName are set separately, so nothing
     * stops them from naming different organizations.
     */
    public void setCostBelongOrgId(Long costBelongOrgId){
        this.costBelongOrgId = costBelongOrgId;
    }
    public Long getCostBelongOrgId(){
        return this.costBelongOrgId;
    }
    public void setCostBelongOrgName(String costBelongOrgName){
        this.costBelongOrgName = costBelongOrgName;
    }
    public String getCostBelongOrgName(){
        return this.costBelongOrgName;
    }
    /**
     * BigDecimal equals also compares scale, so 1.0 and 1.00 are not equal; use compareTo when
     * checking quantities.
     */
    public void setQuantity(BigDecimal quantity){
        this.quantity = quantity;
    }
    public BigDecimal getQuantity(){
        return this.quantity;
    }
   
    /**
     * Setting this and quantity does not fill the total: with quantity 3 and unit premium 2.50,
     * insureTotalPrice stays as it was until setInsureTotalPrice(7.50) is called.
     */
    public void setInsureUnitPrice(BigDecimal insureUnitPrice){
        this.insureUnitPrice = insureUnitPrice;
    }
    public BigDecimal getInsureUnitPrice(){
        return this.insureUnitPrice;
    }
    /**
     * Stored as given, with no check that it matches quantity times insureUnitPrice.
     */
    public void setInsureTotalPrice(BigDecimal insureTotalPrice){
        this.insureTotalPrice = insureTotalPrice;
    }
    public BigDecimal getInsureTotalPrice(){
        return this.insureTotalPrice;
    }
    /**
     * Only stores the rate; no premium in this class is recalculated from it or from useDiscount.
     */
    public void setUseInsuranceRate(BigDecimal useInsuranceRate){
        this.useInsuranceRate = useInsuranceRate;
    }
    public BigDecimal getUseInsuranceRate(){
        return this.useInsuranceRate;
    }
    /**
     * Stored as given; this class never applies the discount to any amount.
     */
    public void setUseDiscount(BigDecimal useDiscount){
        this.useDiscount = useDiscount;
    }
    public BigDecimal getUseDiscount(){
        return this.useDiscount;
    }
    /**
     * Backed by column logistics_setttings_id; the field and column names must stay matched for
     * the mapping to work.
     */
    public void setLogisticsSetttingsId(Long logisticsSetttingsId){
        this.logisticsSetttingsId = logisticsSetttingsId;
    }
    public Long getLogisticsSetttingsId(){
        return this.logisticsSetttingsId;
    }
    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return this.remark;
    }

    /**
     * Separate from noBillingReason, which has its own column and accessors.
     */
    public void setReason(String reason){
        this.reason = reason;
    }
    public String getReason(){
        return this.reason;
    }
	
	/**
	 * Distinct from the out, in and cost organization ids; each is written only through its own
	 * setter.
	 */
	public void setOrganizationId(Long organizationId){
        this.organizationId = organizationId;
    }
    public Long getOrganizationId(){
        return this.organizationId;
    }

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public String getOrderRemark() {
		return orderRemark;
	}

	public void setOrderRemark(String orderRemark) {
		this.orderRemark = orderRemark;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerAddress() {
		return customerAddress;
	}

	public void setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
	}

	public String getStartPlace() {
		return startPlace;
	}

	public void setStartPlace(String startPlace) {
		this.startPlace = startPlace;
	}

	public String getEndPlace() {
		return endPlace;
	}

	public void setEndPlace(String endPlace) {
		this.endPlace = endPlace;
	}

	/**
	 * Null until set; nothing here compares it with the premium amounts.
	 */
	public BigDecimal getClaimPrice() {
		return claimPrice;
	}

	public void setClaimPrice(BigDecimal claimPrice) {
		this.claimPrice = claimPrice;
	}

	public String getCostBelongOrgCode() {
		return costBelongOrgCode;
	}

	public void setCostBelongOrgCode(String costBelongOrgCode) {
		this.costBelongOrgCode = costBelongOrgCode;
	}

	/**
	 * outOrganizationId, outOrganizationCode and outOrganizationName are written by separate
	 * setters and can disagree.
	 */
	public String getOutOrganizationCode() {
		return outOrganizationCode;
	}

	public void setOutOrganizationCode(String outOrganizationCode) {
		this.outOrganizationCode = outOrganizationCode;
	}

	/**
	 * inOrganizationId, inOrganizationCode and inOrganizationName are written by separate setters
	 * and can disagree.
	 */
	public String getInOrganizationCode() {
		return inOrganizationCode;
	}

	public void setInOrganizationCode(String inOrganizationCode) {
		this.inOrganizationCode = inOrganizationCode;
	}

}
