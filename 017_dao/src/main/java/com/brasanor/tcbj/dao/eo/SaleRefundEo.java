/*
 * Maps one sales refund document in tr_sale_refund to a mutable bean over CubeBaseEo. It keeps
 * several parallel identities: an id, code and name for the organization, the order channel, the
 * customer and the requested return warehouse. It also holds refund numbers from the platform and
 * internal sides, status and type strings, timestamps, goods totals, the refund amount and three
 * eas-prefixed strings. Each accessor is a plain store or return, so the class never derives one
 * part of an identity from another or checks status changes, and callers must set each id, code
 * and name group together.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 销售退单表
 * </p>
 *
 */
@Table(name ="tr_sale_refund" )
public class SaleRefundEo extends CubeBaseEo {

    /** 所属组织id */
    @Column(name ="organization_id" )
    private Long organizationId;

    /** 所属组织编码 */
    @Column(name ="organization_code" )
    private String organizationCode;

    /** 所属组织名称 */
    @Column(name ="organization_name" )
    private String organizationName;

    /** 原平台退单编号 */
    @Column(name ="platform_refund_no" )
    private String platformRefundNo;

    /** 销售退单编号 */
    @Column(name ="sale_refund_no" )
    private String saleRefundNo;

    /** 原平台申请时间 */
    @Column(name ="platform_refund_apply_time" )
    private Date platformRefundApplyTime;

    /** 退货类型：发起退单类型（仅退款、仅退货、退货退款、补发） */
    @Column(name ="refund_type" )
    private String refundType;

    /** 退单编号 */
    @Column(name ="refund_no" )
    private String refundNo;

    /** 退单状态：退单处理状态（待处理、部分入库、全部入库、仅退款、作废） */
    @Column(name ="refund_status" )
    private String refundStatus;

    /** 实际退货完成时间 */
    @Column(name ="actual_refund_time" )
    private Date actualRefundTime;

    /** 三方Id号 */
    @Column(name ="third_party_id" )
    private String thirdPartyId;

    /** 联系人姓名 */
    @Column(name ="contact_person_name" )
    private String contactPersonName;

    /** 联系人电话 */
    @Column(name ="contact_phone" )
    private String contactPhone;

    /** 销售组织名称 */
    @Column(name ="sale_org_name" )
    private String saleOrgName;

    /** 订单渠道Id */
    @Column(name ="order_channel_id" )
    private Long orderChannelId;

    /** 订单渠道编码 */
    @Column(name ="order_channel_code" )
    private String orderChannelCode;

    /** 订单渠道名称 */
    @Column(name ="order_channel_name" )
    private String orderChannelName;

    /** 客户编码 */
    @Column(name ="customer_code" )
    private String customerCode;

    /** 客户名称 */
    @Column(name ="customer_name" )
    private String customerName;

    /** 客户Id */
    @Column(name ="customer_id" )
    private Long customerId;

    /** 货品总数（所有购买货品数量之和） */
    @Column(name ="goods_total_num" )
    private BigDecimal goodsTotalNum;

    /** 货品SKU总数*/
    @Column(name ="goods_sku_total_num" )
    private BigDecimal goodsSkuTotalNum;

    /** 申请退货仓库编码 */
    @Column(name ="apply_refund_warehouse_code" )
    private String applyRefundWarehouseCode;

    /** 申请退货仓库Id */
    @Column(name ="apply_refund_warehouse_id" )
    private Long applyRefundWarehouseId;

    /** 申请退货仓库名称 */
    @Column(name ="apply_refund_warehouse_name" )
    private String applyRefundWarehouseName;

    /** 退单总金额 */
    @Column(name ="refund_total_amount" )
    private BigDecimal refundTotalAmount;

    /** 原平台退单创建时间 */
    @Column(name ="platform_refund_create_time" )
    private Date  platformRefundCreateTime;

    /** 流程定义ID */
    @Column(name ="flow_def_id" )
    private Long flowDefId;

    /**用友组织ID*/
    @Column(name = "eas_org_id")
    private String easOrgId;

    /**用友组织CODE*/
    @Column(name = "org_id")
    private String orgId;
    /**用友单据号*/
    @Column(name = "eas_code")
    private String easCode;

    /**
     * organizationId is a Long while organizationCode and organizationName are strings, and
     * changing the id leaves the other two untouched.
     */
    public void setOrganizationId(Long organizationId){
        this.organizationId = organizationId;
    }

    public Long getOrganizationId(){
        return this.organizationId;
    }

    public void setOrganizationCode(String organizationCode){
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode(){
        return this.organizationCode;
    }

    public void setOrganizationName(String organizationName){
        this.organizationName = organizationName;
    }

    public String getOrganizationName(){
        return this.organizationName;
    }

    /**
     * platformRefundNo, saleRefundNo and refundNo are three separate columns, and none of them is
     * generated or checked against the others here.
     */
    public void setPlatformRefundNo(String platformRefundNo){
        this.platformRefundNo = platformRefundNo;
    }

    public String getPlatformRefundNo(){
        return this.platformRefundNo;
    }

    public void setSaleRefundNo(String saleRefundNo){
        this.saleRefundNo = saleRefundNo;
    }

    public String getSaleRefundNo(){
        return this.saleRefundNo;
    }

    /**
     * The apply, create and actual refund times are stored independently with no ordering
     * enforced, so an actual refund time earlier than the apply time is accepted as given.
     */
    public void setPlatformRefundApplyTime(Date platformRefundApplyTime){
        this.platformRefundApplyTime = platformRefundApplyTime;
    }

    public Date getPlatformRefundApplyTime(){
        return this.platformRefundApplyTime;
    }

    /**
     * refundType and refundStatus are free strings. The values listed in their field comments are
     * not enforced, so any text, including null, is stored.
     */
    public void setRefundType(String refundType){
        this.refundType = refundType;
    }

    public String getRefundType(){
        return this.refundType;
    }

    public void setRefundNo(String refundNo){
        this.refundNo = refundNo;
    }

    public String getRefundNo(){
        return this.refundNo;
    }

    public void setRefundStatus(String refundStatus){
        this.refundStatus = refundStatus;
    }

    public String getRefundStatus(){
        return this.refundStatus;
    }

    public void setActualRefundTime(Date actualRefundTime){
        this.actualRefundTime = actualRefundTime;
    }

    public Date getActualRefundTime(){
        return this.actualRefundTime;
    }

    /**
     * thirdPartyId is a String, unlike the Long ids used for the channel, the customer and the
     * warehouse.
     */
    public void setThirdPartyId(String thirdPartyId){
        this.thirdPartyId = thirdPartyId;
    }

    public String getThirdPartyId(){
        return this.thirdPartyId;
    }

    public void setContactPersonName(String contactPersonName){
        this.contactPersonName = contactPersonName;
    }

    public String getContactPersonName(){
        return this.contactPersonName;
    }

    /**
     * contactPhone is kept as a String, so leading zeros and symbols survive, and no format check
     * is done.
     */
    public void setContactPhone(String contactPhone){
        this.contactPhone = contactPhone;
    }

    public String getContactPhone(){
        return this.contactPhone;
    }

    public void setSaleOrgName(String saleOrgName){
        this.saleOrgName = saleOrgName;
    }

    public String getSaleOrgName(){
        return this.saleOrgName;
    }

    /**
     * orderChannelId, orderChannelCode and orderChannelName form one more id, code and name group,
     * and each setter touches only its own field.
     */
    public void setOrderChannelId(Long orderChannelId){
        this.orderChannelId = orderChannelId;
    }

    public Long getOrderChannelId(){
        return this.orderChannelId;
    }

    public void setOrderChannelCode(String orderChannelCode){
        this.orderChannelCode = orderChannelCode;
    }

    public String getOrderChannelCode(){
        return this.orderChannelCode;
    }

    public void setOrderChannelName(String orderChannelName){
        this.orderChannelName = orderChannelName;
    }

    public String getOrderChannelName(){
        return this.orderChannelName;
    }

    public void setCustomerCode(String customerCode){
        this.customerCode = customerCode;
    }

    public String getCustomerCode(){
        return this.customerCode;
    }

    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }

    public String getCustomerName(){
        return this.customerName;
    }

    public void setCustomerId(Long customerId){
        this.customerId = customerId;
    }

    public Long getCustomerId(){
        return this.customerId;
    }

    /**
     * goodsTotalNum and goodsSkuTotalNum are BigDecimal and are not computed here. Per their field
     * comments, a refund of 3 units of one SKU and 2 of another would carry 5 and 2, but the class
     * accepts any pair, including null.
     */
    public void setGoodsTotalNum(BigDecimal goodsTotalNum){
        this.goodsTotalNum = goodsTotalNum;
    }

    public BigDecimal getGoodsTotalNum(){
        return this.goodsTotalNum;
    }

    public void setGoodsSkuTotalNum(BigDecimal goodsSkuTotalNum){
        this.goodsSkuTotalNum = goodsSkuTotalNum;
    }

    public BigDecimal getGoodsSkuTotalNum(){
        return this.goodsSkuTotalNum;
    }

    public void setApplyRefundWarehouseCode(String applyRefundWarehouseCode){
        this.applyRefundWarehouseCode = applyRefundWarehouseCode;
    }

    public String getApplyRefundWarehouseCode(){
        return this.applyRefundWarehouseCode;
    }

    public void setApplyRefundWarehouseId(Long applyRefundWarehouseId){
        this.applyRefundWarehouseId = applyRefundWarehouseId;
    }

    public Long getApplyRefundWarehouseId(){
        return this.applyRefundWarehouseId;
    }

    public void setApplyRefundWarehouseName(String applyRefundWarehouseName){
        this.applyRefundWarehouseName = applyRefundWarehouseName;
    }

    public String getApplyRefundWarehouseName(){
        return this.applyRefundWarehouseName;
    }

    /**
     * refundTotalAmount is stored as given and is not summed from any lines in this class.
     */
    public void setRefundTotalAmount(BigDecimal refundTotalAmount){
        this.refundTotalAmount = refundTotalAmount;
    }

    public BigDecimal getRefundTotalAmount(){
        return this.refundTotalAmount;
    }

    public void setPlatformRefundCreateTime(Date platformRefundCreateTime){
        this.platformRefundCreateTime = platformRefundCreateTime;
    }

    public Date getPlatformRefundCreateTime(){
        return this.platformRefundCreateTime;
    }

    /**
     * flowDefId is a nullable Long, and nothing here checks it against any other field.
     */
    public void setFlowDefId(Long flowDefId){
        this.flowDefId = flowDefId;
    }

    public Long getFlowDefId(){
        return this.flowDefId;
    }

    /**
     * easOrgId, orgId and easCode are all strings. orgId maps to org_id, and in this class it has
     * no tie to organizationId or organizationCode.
     */
    public void setEasOrgId(String easOrgId) {
        this.easOrgId = easOrgId;
    }

    public String getEasOrgId() {
        return easOrgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setEasCode(String easCode) {
        this.easCode = easCode;
    }

    public String getEasCode() {
        return easCode;
    }
}
