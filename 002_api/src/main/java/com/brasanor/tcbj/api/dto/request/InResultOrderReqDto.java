/*
 * Carries one inbound result order as a request payload. It holds the document numbers linking it
 * to related, prior, external and WMS orders, the receiving shop and warehouse, the sending
 * warehouse, both logical warehouses, quantities, carrier data and the owning organization. Each
 * field is private and reached only through a setter and getter pair that stores or returns the
 * value as given, with no validation, conversion or defaulting, so any field may be null. It
 * extends RequestDto, and the Swagger annotations describe every property for the generated API
 * documentation.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 入货结果单（已废弃）Eo对象
 * </p>
 */
@ApiModel(value = "InResultOrderReqDto", description = "入货结果单（已废弃）Eo对象")
public class InResultOrderReqDto extends RequestDto {

	/**
	 * Primary key of the result order; as a boxed Long it stays null until a caller sets it.
	 */
	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;

	@ApiModelProperty(name = "documentNo", value = "入库结果单号")
	private String documentNo;

	/**
	 * Works together with relevanceTableName: the number identifies the business document, and the
	 * table name says where that document is stored.
	 */
	@ApiModelProperty(name = "relevanceNo", value = "关联单据号")
	private String relevanceNo;

	@ApiModelProperty(name = "preOrderNo", value = "前置单号")
	private String preOrderNo;

	@ApiModelProperty(name = "externalOrderNo", value = "外部单号")
	private String externalOrderNo;

	@ApiModelProperty(name = "wmsOrderNo", value = "WMS单号")
	private String wmsOrderNo;

	/**
	 * Business type is a free String; nothing here limits it to a fixed set of values.
	 */
	@ApiModelProperty(name = "businessType", value = "业务类型")
	private String businessType;

	@ApiModelProperty(name = "relevanceTableName", value = "业务单据表名")
	private String relevanceTableName;

	/**
	 * The annotation marks the status values as still undecided, so any String is accepted and
	 * callers must agree on the meaning themselves.
	 */
	@ApiModelProperty(name = "orderStatus", value = "单据状态,待定")
	private String orderStatus;

	/**
	 * Shop ID, code and name are three independent fields; setting one does not fill or check the
	 * others.
	 */
	@ApiModelProperty(name = "shopId", value = "入库店铺ID")
	private Long shopId;

	@ApiModelProperty(name = "shopCode", value = "入库店铺编码")
	private String shopCode;

	@ApiModelProperty(name = "shopName", value = "入库店铺名称")
	private String shopName;

	@ApiModelProperty(name = "warehouseId", value = "入库仓库ID")
	private Long warehouseId;

	@ApiModelProperty(name = "warehouseCode", value = "入库仓库编码")
	private String warehouseCode;

	@ApiModelProperty(name = "warehouseName", value = "入库仓库名称")
	private String warehouseName;

	/**
	 * Expected values are the plain strings physics for a physical warehouse or logic for a
	 * logical warehouse, but no check enforces either.
	 */
	@ApiModelProperty(name = "warehouseClassify", value = "仓库分类,physics-物理仓,logic-逻辑仓")
	private String warehouseClassify;

	@ApiModelProperty(name = "outWarehouseId", value = "出库仓库ID")
	private Long outWarehouseId;

	@ApiModelProperty(name = "outWarehouseCode", value = "出库仓库编码")
	private String outWarehouseCode;

	@ApiModelProperty(name = "outWarehouseName", value = "出库仓库名称")
	private String outWarehouseName;

	/**
	 * Uses the same physics or logic convention as warehouseClassify, this time for the sending
	 * side.
	 */
	@ApiModelProperty(name = "outWarehouseClassify", value = "出库仓库分类,physics-物理仓,logic-逻辑仓")
	private String outWarehouseClassify;

	/**
	 * Logical warehouse codes and names are held apart from warehouseCode and outWarehouseCode, so
	 * one order can name both a physical and a logical warehouse on each side.
	 */
	@ApiModelProperty(name = "inLogicWarehouseCode", value = "入库逻辑仓库编码")
	private String inLogicWarehouseCode;

	@ApiModelProperty(name = "inLogicWarehouseName", value = "入库逻辑仓库名称")
	private String inLogicWarehouseName;

	@ApiModelProperty(name = "outLogicWarehouseCode", value = "出库仓库编码")
	private String outLogicWarehouseCode;

	@ApiModelProperty(name = "outLogicWarehouseName", value = "出库仓库名称")
	private String outLogicWarehouseName;

	/**
	 * Held as BigDecimal, so fractional quantities are kept exactly; the annotation describes it
	 * as the outbound total quantity.
	 */
	@ApiModelProperty(name = "totalQuantity", value = "出库总数量")
	private BigDecimal totalQuantity;

	/**
	 * Number of consolidated boxes, also a BigDecimal and never derived from totalQuantity.
	 */
	@ApiModelProperty(name = "mergeQuantity", value = "拼箱数")
	private BigDecimal mergeQuantity;

	/**
	 * Only the English carrier code is passed, for example SF, or OTHER for a carrier not in the
	 * list; the readable carrier name goes in shippingCompany.
	 */
	@ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码，SF=顺丰、EMS=标准快递、EYB=经济快件、ZJS=宅急送、YTO=圆通、ZTO=中通 (ZTO)、HTKY=百世汇通、BSKY=百世快运、BSKY=百世快运、UC=优速、STO=申通、TTKDEX=天天快递、QFKD=全峰、FAST=快捷、POSTB=邮政小包、GTO=国通、YUNDA=韵达、JD=京东配送、DD=当当宅配、AMAZON=亚马逊物流、DBWL=德邦物流、DBKD=德邦快递、DBKY=德邦快运、RRS=日日顺、OTHER=其他，(只传英文编码)")
	private String shippingCompanyCode;

	@ApiModelProperty(name = "shippingCompany", value = "物流公司名称")
	private String shippingCompany;

	/**
	 * When a shipment has several waybills, this field stores the master waybill number.
	 */
	@ApiModelProperty(name = "shippingCode", value = "物流公司运单号（存储母单号）")
	private String shippingCode;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	/**
	 * Organization ID and name are set separately and are not checked against each other.
	 */
	@ApiModelProperty(name = "organizationId", value = "组织ID")
	private Long organizationId;

	@ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;

	/**
	 * Values are 0 for migrated old data, 1 for phase one iteration two, and 2 for phase two; null
	 * means no version was given.
	 */
	@ApiModelProperty(name = "version", value = "版本：0.迁移旧数据，1.一期迭代二，2.二期")
	private Integer version;

	/**
	 * Each setter assigns its argument directly, so passing null clears the field.
	 */
	public void setId(Long id){
		this.id = id;
	}
	public Long getId(){
		return this.id;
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

	public void setPreOrderNo(String preOrderNo){
		this.preOrderNo = preOrderNo;
	}
	public String getPreOrderNo(){
		return this.preOrderNo;
	}

	public void setExternalOrderNo(String externalOrderNo){
		this.externalOrderNo = externalOrderNo;
	}
	public String getExternalOrderNo(){
		return this.externalOrderNo;
	}

	public void setWmsOrderNo(String wmsOrderNo){
		this.wmsOrderNo = wmsOrderNo;
	}
	public String getWmsOrderNo(){
		return this.wmsOrderNo;
	}

	public void setBusinessType(String businessType){
		this.businessType = businessType;
	}
	public String getBusinessType(){
		return this.businessType;
	}

	public void setRelevanceTableName(String relevanceTableName){
		this.relevanceTableName = relevanceTableName;
	}
	public String getRelevanceTableName(){
		return this.relevanceTableName;
	}

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}
	public String getOrderStatus(){
		return this.orderStatus;
	}

	public void setShopId(Long shopId){
		this.shopId = shopId;
	}
	public Long getShopId(){
		return this.shopId;
	}

	public void setShopCode(String shopCode){
		this.shopCode = shopCode;
	}
	public String getShopCode(){
		return this.shopCode;
	}

	public void setShopName(String shopName){
		this.shopName = shopName;
	}
	public String getShopName(){
		return this.shopName;
	}

	public void setWarehouseId(Long warehouseId){
		this.warehouseId = warehouseId;
	}
	public Long getWarehouseId(){
		return this.warehouseId;
	}

	public void setWarehouseCode(String warehouseCode){
		this.warehouseCode = warehouseCode;
	}
	public String getWarehouseCode(){
		return this.warehouseCode;
	}

	public void setWarehouseName(String warehouseName){
		this.warehouseName = warehouseName;
	}
	public String getWarehouseName(){
		return this.warehouseName;
	}

	public void setWarehouseClassify(String warehouseClassify){
		this.warehouseClassify = warehouseClassify;
	}
	public String getWarehouseClassify(){
		return this.warehouseClassify;
	}

	public void setOutWarehouseId(Long outWarehouseId){
		this.outWarehouseId = outWarehouseId;
	}
	public Long getOutWarehouseId(){
		return this.outWarehouseId;
	}

	public void setOutWarehouseCode(String outWarehouseCode){
		this.outWarehouseCode = outWarehouseCode;
	}
	public String getOutWarehouseCode(){
		return this.outWarehouseCode;
	}

	public void setOutWarehouseName(String outWarehouseName){
		this.outWarehouseName = outWarehouseName;
	}
	public String getOutWarehouseName(){
		return this.outWarehouseName;
	}

	public void setOutWarehouseClassify(String outWarehouseClassify){
		this.outWarehouseClassify = outWarehouseClassify;
	}
	public String getOutWarehouseClassify(){
		return this.outWarehouseClassify;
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

	/**
	 * The caller's BigDecimal reference is stored as is; because BigDecimal is immutable, later
	 * arithmetic by the caller yields new objects and leaves this value unchanged.
	 */
	public void setTotalQuantity(BigDecimal totalQuantity){
		this.totalQuantity = totalQuantity;
	}
	public BigDecimal getTotalQuantity(){
		return this.totalQuantity;
	}

	public void setMergeQuantity(BigDecimal mergeQuantity){
		this.mergeQuantity = mergeQuantity;
	}
	public BigDecimal getMergeQuantity(){
		return this.mergeQuantity;
	}

	/**
	 * The code is stored exactly as passed: it is neither trimmed nor upper-cased, nor checked
	 * against the list in the annotation.
	 */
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

	public void setShippingCode(String shippingCode){
		this.shippingCode = shippingCode;
	}
	public String getShippingCode(){
		return this.shippingCode;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}
	public String getRemark(){
		return this.remark;
	}

	public void setOrganizationId(Long organizationId){
		this.organizationId = organizationId;
	}
	public Long getOrganizationId(){
		return this.organizationId;
	}

	public void setOrganizationName(String organizationName){
		this.organizationName = organizationName;
	}
	public String getOrganizationName(){
		return this.organizationName;
	}

	/**
	 * Any Integer is accepted here, including values outside 0 to 2, since the range is documented
	 * but not enforced.
	 */
	public void setVersion(Integer version){
		this.version = version;
	}
	public Integer getVersion(){
		return this.version;
	}

}
