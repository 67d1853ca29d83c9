/*
 * Maps one row of re_insurance_bill, an insurance-premium bill, to a JavaBean carrying document
 * numbers, carrier and transport details, outbound and inbound logical warehouses and
 * organisations, customer and destination data, BigDecimal amounts and Integer flags. The class
 * performs no calculation: every amount, rate and flag is set by callers and read back unchanged,
 * and null is accepted everywhere. Each persisted field is tied to its column through @Column,
 * while premiumEoList has no such annotation and lets a caller carry ReInsurancePremiumEo objects
 * alongside the bill. Code and name pairs such as warehouse, organisation and province are
 * independent fields, with no check that they agree.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 保费单据信息表
 * </p>
 *
 */
@Table(name = "re_insurance_bill")
public class ReInsuranceBillEo extends CubeBaseEo {

    /**
     * 出入库时间
     */
    @Column(name = "in_out_time")
    private Date inOutTime;
    /**
     * 单据编号
     */
    @Column(name = "document_no")
    private String documentNo;
    /**
     * 关联编号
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
     * 承运商代码
     */
    @Column(name = "shipping_company_code")
    private String shippingCompanyCode;
    /**
     * 承运商名称
     */
    @Column(name = "shipping_company")
    private String shippingCompany;
    /**
     * 运输方式
     */
    @Column(name = "shipping_type")
    private String shippingType;
    /**
     * 出仓代码
     */
    @Column(name = "out_logic_warehouse_code")
    private String outLogicWarehouseCode;
    /**
     * 出仓名称
     */
    @Column(name = "out_logic_warehouse_name")
    private String outLogicWarehouseName;
    /**
     * 入仓代码
     */
    @Column(name = "in_logic_warehouse_code")
    private String inLogicWarehouseCode;
    /**
     * 入仓名称
     */
    @Column(name = "in_logic_warehouse_name")
    private String inLogicWarehouseName;
    /**
     * 出库组织
     */
    @Column(name = "out_organization_id")
    private Long outOrganizationId;
    /**
     * Name of the outbound organisation, kept next to outOrganizationId; no code here keeps the id
     * and the name in step, so setting one leaves the other as it was.
     */
    @Column(name = "out_organization_name")
    private String outOrganizationName;
    /**
     * 入库组织
     */
    @Column(name = "in_organization_id")
    private Long inOrganizationId;
    /**
     * Inbound counterpart of outOrganizationName, paired with inOrganizationId under the same rule
     * that the two are set independently.
     */
    @Column(name = "in_organization_name")
    private String inOrganizationName;
    /**
     * 费用所属组织id
     */
    @Column(name = "cost_belong_org_id")
    private Long costBelongOrgId;

    /**
     * Name paired with costBelongOrgId; like the other id and name pairs it is stored exactly as
     * given and never looked up from the id.
     */
    @Column(name = "cost_belong_org_name")
    private String costBelongOrgName;
    /**
     * 结算数量
     */
    @Column(name = "quantity")
    private BigDecimal quantity;
    /**
     * 保费总金额
     */
    @Column(name = "insure_total_price")
    private BigDecimal insureTotalPrice;
    /**
     * 使用保费率
     */
    @Column(name = "use_insurance_rate")
    private BigDecimal useInsuranceRate;
    /**
     * 使用配置金额
     */
    @Column(name = "use_amount_config")
    private BigDecimal useAmountConfig;
    /**
     * 保费费用
     */
    @Column(name = "insure_fee")
    private BigDecimal insureFee;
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
     * 组织id
     */
    @Column(name = "organization_id")
    private Long organizationId;
    /**
     * 标识
     */
    @Column(name = "flag")
    private Integer flag;

    /**
     * 订单备注
     */
    @Column(name = "order_remark")
    private String orderRemark;

    /**
     * 客户名称
     */
    @Column(name = "customer_name")
    private String customerName;
    /**
     * 客户地址
     */
    @Column(name = "customer_address")
    private String customerAddress;

    /**
     * 起运地
     */
    @Column(name = "start_place")
    private String startPlace;

    /**
     * 目的地
     */
    @Column(name = "end_place")
    private String endPlace;

    /**
     * 目的地code
     */
    @Column(name = "end_place_code")
    private String endPlaceCode;

    /**
     * 目的地省份
     */
    @Column(name = "end_province")
    private String endProvince;

    /**
     * 目的地省份code
     */
    @Column(name = "end_province_code")
    private String endProvinceCode;

    /**
     * 单据类型
     */
    @Column(name = "bill_type")
    private String billType;

    /**
     * 单据所属事业部code
     */
    @Column(name = "bill_org_code")
    private String billOrgCode;
    /**
     * 单据所属事业部name
     */
    @Column(name = "bill_org_name")
    private String billOrgName;

    /**
     * 不出账原因
     */
    @Column(name = "no_billing_reason")
    private String noBillingReason;

    /**
     * 出账标识
     */
    @Column(name = "billing_fee_flag")
    private Integer billingFeeFlag;

    /**
     * 放微仓标识
     */
    @Column(name = "placed_flag")
    private Integer placedFlag;

    /**
     * 出仓WMS托运单号
     */
    @Column(name = "wms_consignment_no")
    private String wmsConsignmentNo;

    /**
     * 出仓WMS出库单号
     */
    @Column(name = "out_document_no")
    private String outDocumentNo;

    /**
     * 出仓物理仓code
     */
    @Column(name = "out_physics_warehouse_code")
    private String outPhysicsWarehouseCode;

    /**
     * 出仓物理仓name
     */
    @Column(name = "out_physics_warehouse_name")
    private String outPhysicsWarehouseName;

    /**
     * wms合并单据编号
     */
    @Column(name = "wms_merge_document_no")
    private String wmsMergeDocumentNo;

    /**
     * 关联保费日报行
     */
    @Column(name = "link_daily_report_id")
    private Long linkDailyReportId;

    /**
     * 标记为多标的保费日报行
     */
    @Column(name = "much_flag_daily_report_id")
    private Long muchFlagDailyReportId;
    /**
     * 承运单编号
     */
    @Column(name = "transport_no", columnDefinition = "承运单号")
    private String transportNo;
    /**
     * 收货人姓名
     */
    @Column(name = "receiving_person", columnDefinition = "收货人姓名")
    private String receivingPerson;

    /**
     * 分摊数量
     */
    @Column(name = "allocation_quantity", columnDefinition = "分摊数量")
    private BigDecimal allocationQuantity;

    /**
     * 组织分摊保费
     */
    @Column(name = "org_apportion_fee", columnDefinition = "组织分摊保费")
    private BigDecimal orgApportionFee;


    List<ReInsurancePremiumEo> premiumEoList;

    /**
     * Returns the stored list itself, which is null until setPremiumEoList is called; changes a
     * caller makes to the returned list are seen by this bill.
     */
    public List<ReInsurancePremiumEo> getPremiumEoList() {
        return premiumEoList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so caller and bill share one list
     * afterwards.
     */
    public void setPremiumEoList(List<ReInsurancePremiumEo> premiumEoList) {
        this.premiumEoList = premiumEoList;
    }

    /**
     * Carrier waybill number; transportNo and receivingPerson are plain text passed through
     * without trimming or validation.
     */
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
     * Id of the linked premium daily-report line; as a Long wrapper it can be null and is returned
     * as-is, so unboxing it to long without a null check throws NullPointerException.
     */
    public Long getLinkDailyReportId() {
        return linkDailyReportId;
    }

    public void setLinkDailyReportId(Long linkDailyReportId) {
        this.linkDailyReportId = linkDailyReportId;
    }

    /**
     * Stored independently of linkDailyReportId, so a bill may carry either id, both or neither.
     */
    public Long getMuchFlagDailyReportId() {
        return muchFlagDailyReportId;
    }

    public void setMuchFlagDailyReportId(Long muchFlagDailyReportId) {
        this.muchFlagDailyReportId = muchFlagDailyReportId;
    }

    /**
     * WMS merged document number, kept apart from documentNo, outDocumentNo and wmsConsignmentNo;
     * none of these numbers is derived from another here.
     */
    public String getWmsMergeDocumentNo() {
        return wmsMergeDocumentNo;
    }

    public void setWmsMergeDocumentNo(String wmsMergeDocumentNo) {
        this.wmsMergeDocumentNo = wmsMergeDocumentNo;
    }


    /**
     * The destination is split across endPlace, endPlaceCode, endProvince and endProvinceCode;
     * each accessor touches only its own field, so changing one leaves the others as they were.
     */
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

    /**
     * Outbound WMS consignment number, held as the text the caller supplied.
     */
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

    /**
     * The physical outbound warehouse is recorded separately from the logical one in
     * outLogicWarehouseCode and outLogicWarehouseName, and nothing here links the two.
     */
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

    /**
     * Reason text for not billing; it sits beside billingFeeFlag but is not checked against it, so
     * any combination of the two can be stored.
     */
    public String getNoBillingReason() {
        return noBillingReason;
    }

    public void setNoBillingReason(String noBillingReason) {
        this.noBillingReason = noBillingReason;
    }

    /**
     * Integer flag whose values are set by callers; as a wrapper it can be null, and comparing two
     * Integer objects with == compares references outside the small cached range of -128 to 127,
     * so equals or intValue gives the reliable comparison.
     */
    public Integer getBillingFeeFlag() {
        return billingFeeFlag;
    }

    public void setBillingFeeFlag(Integer billingFeeFlag) {
        this.billingFeeFlag = billingFeeFlag;
    }

    /**
     * The same wrapper rules as billingFeeFlag apply here: null is allowed and is returned
     * unchanged.
     */
    public Integer getPlacedFlag() {
        return placedFlag;
    }

    public void setPlacedFlag(Integer placedFlag) {
        this.placedFlag = placedFlag;
    }

    /**
     * billType, billOrgCode and billOrgName describe the document's type and owning business unit
     * and are stored as free text with no lookup.
     */
    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getBillOrgCode() {
        return billOrgCode;
    }

    public void setBillOrgCode(String billOrgCode) {
        this.billOrgCode = billOrgCode;
    }

    public String getBillOrgName() {
        return billOrgName;
    }

    public void setBillOrgName(String billOrgName) {
        this.billOrgName = billOrgName;
    }

    /**
     * External order number, distinct from documentNo and relevanceNo; all three are independent
     * strings.
     */
    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    /**
     * Stores the caller's Date object itself; because java.util.Date is mutable, later changes the
     * caller makes to it alter this bill's inOutTime too.
     */
    public void setInOutTime(Date inOutTime) {
        this.inOutTime = inOutTime;
    }

    /**
     * Returns the stored Date object, so a caller modifying it changes the bill's value as well.
     */
    public Date getInOutTime() {
        return inOutTime;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public String getRelevanceNo() {
        return relevanceNo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setOutLogicWarehouseCode(String outLogicWarehouseCode) {
        this.outLogicWarehouseCode = outLogicWarehouseCode;
    }

    public String getOutLogicWarehouseCode() {
        return outLogicWarehouseCode;
    }

    public void setOutLogicWarehouseName(String outLogicWarehouseName) {
        this.outLogicWarehouseName = outLogicWarehouseName;
    }

    public String getOutLogicWarehouseName() {
        return outLogicWarehouseName;
    }

    public void setInLogicWarehouseCode(String inLogicWarehouseCode) {
        this.inLogicWarehouseCode = inLogicWarehouseCode;
    }

    public String getInLogicWarehouseCode() {
        return inLogicWarehouseCode;
    }

    public void setInLogicWarehouseName(String inLogicWarehouseName) {
        this.inLogicWarehouseName = inLogicWarehouseName;
    }

    public String getInLogicWarehouseName() {
        return inLogicWarehouseName;
    }

    /**
     * Outbound organisation id; the setter accepts null and does not look up or refresh
     * outOrganizationName.
     */
    public void setOutOrganizationId(Long outOrganizationId) {
        this.outOrganizationId = outOrganizationId;
    }

    public Long getOutOrganizationId() {
        return outOrganizationId;
    }

    public void setOutOrganizationName(String outOrganizationName) {
        this.outOrganizationName = outOrganizationName;
    }

    public String getOutOrganizationName() {
        return outOrganizationName;
    }

    public void setInOrganizationId(Long inOrganizationId) {
        this.inOrganizationId = inOrganizationId;
    }

    public Long getInOrganizationId() {
        return inOrganizationId;
    }

    public void setInOrganizationName(String inOrganizationName) {
        this.inOrganizationName = inOrganizationName;
    }

    public String getInOrganizationName() {
        return inOrganizationName;
    }

    /**
     * Organisation the cost is attributed to, held separately from organizationId and from the
     * inbound and outbound organisations.
     */
    public void setCostBelongOrgId(Long costBelongOrgId) {
        this.costBelongOrgId = costBelongOrgId;
    }

    public Long getCostBelongOrgId() {
        return costBelongOrgId;
    }

    public void setCostBelongOrgName(String costBelongOrgName) {
        this.costBelongOrgName = costBelongOrgName;
    }

    public String getCostBelongOrgName() {
        return costBelongOrgName;
    }

    /**
     * Settled quantity as BigDecimal, kept with whatever scale the caller supplies, so 10 and
     * 10.00 are stored as given; BigDecimal.equals treats them as different while compareTo treats
     * them as equal.
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * insureTotalPrice, useInsuranceRate, useAmountConfig and insureFee are set independently; no
     * method here derives the fee from the price and rate, so any relation between them comes from
     * the caller.
     */
    public void setInsureTotalPrice(BigDecimal insureTotalPrice) {
        this.insureTotalPrice = insureTotalPrice;
    }

    public BigDecimal getInsureTotalPrice() {
        return insureTotalPrice;
    }

    public void setUseInsuranceRate(BigDecimal useInsuranceRate) {
        this.useInsuranceRate = useInsuranceRate;
    }

    public BigDecimal getUseInsuranceRate() {
        return useInsuranceRate;
    }

    public void setUseAmountConfig(BigDecimal useAmountConfig) {
        this.useAmountConfig = useAmountConfig;
    }

    public BigDecimal getUseAmountConfig() {
        return useAmountConfig;
    }

    /**
     * Premium fee, returned exactly as last set and null until then.
     */
    public void setInsureFee(BigDecimal insureFee) {
        this.insureFee = insureFee;
    }

    public BigDecimal getInsureFee() {
        return insureFee;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    /**
     * organizationId is a separate id from outOrganizationId, inOrganizationId and
     * costBelongOrgId; none of them is filled from another.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    /**
     * General Integer flag; it can be null because the field is a wrapper and nothing here gives
     * it a default.
     */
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

    /**
     * Customer name and address are free text copied onto the bill, not looked up from any
     * customer id.
     */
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
     * Allocation quantity, kept apart from quantity; no code here splits quantity into allocation
     * shares.
     */
    public BigDecimal getAllocationQuantity() {
        return allocationQuantity;
    }

    public void setAllocationQuantity(BigDecimal allocationQuantity) {
        this.allocationQuantity = allocationQuantity;
    }

    /**
     * The organisation's apportioned premium, independent of insureFee and insureTotalPrice, with
     * the same BigDecimal scale behaviour as quantity.
     */
    public BigDecimal getOrgApportionFee() {
        return orgApportionFee;
    }

    public void setOrgApportionFee(BigDecimal orgApportionFee) {
        this.orgApportionFee = orgApportionFee;
    }

}
