/*
 * Holds one inbound result order and its detail lines as a response object for the API layer,
 * built on BaseRespDto. Every property is a private field with a plain getter and setter, so the
 * class does no checking, conversion or calculation, and values come back exactly as callers set
 * them. The fields cover the document numbers, the receiving shop, the inbound and outbound
 * warehouses at both warehouse and logical level, quantities, shipping data and organization. The
 * Swagger annotations only feed the generated API documentation and have no effect at runtime.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * The model name and description given here are what the generated API documentation shows for
 * this type, so renaming the class does not change them.
 */
@ApiModel(value = "InResultOrderRespDto", description="入货结果单（已废弃）Eo对象")
public class InResultOrderRespDto extends BaseRespDto {
	
	/**
	 * Primary key of the order. As a Long it stays null until a caller sets it.
	 */
	@ApiModelProperty(name="id", value="主键id")
	private Long id;

	/**
	 * 入库结果单号字段
	 */
	@ApiModelProperty(name = "documentNo", value = "入库结果单号")
	private String documentNo;

	/**
	 * 关联单据号字段
	 */
	@ApiModelProperty(name = "relevanceNo", value = "关联单据号")
	private String relevanceNo;

	/**
	 * 前置单号字段
	 */
	@ApiModelProperty(name = "preOrderNo", value = "前置单号")
	private String preOrderNo;
	/**
	 * 外部单号字段
	 */
	@ApiModelProperty(name = "externalOrderNo", value = "外部单号")
	private String externalOrderNo;

	/**
	 * WMS入库单号字段
	 */
	@ApiModelProperty(name = "wmsOrderNo", value = "WMS单号")
	private String wmsOrderNo;

	/**
	 * 业务类型字段
	 */
	@ApiModelProperty(name = "businessType", value = "业务类型")
	private String businessType;

	/**
	 * 业务单据表名字段
	 */
	@ApiModelProperty(name = "relevanceTableName", value = "业务单据表名")
	private String relevanceTableName;

	/**
	 * 单据状态字段
	 */
	@ApiModelProperty(name = "orderStatus", value = "单据状态,待定")
	private String orderStatus;

    /**
     * 入库店铺ID字段
     */
    @ApiModelProperty(name = "shopId", value = "入库店铺ID")
    private Long shopId;

    /**
     * 入库店铺编码字段
     */
    @ApiModelProperty(name = "shopCode", value = "入库店铺编码")
    private String shopCode;

    /**
     * 入库店铺名称字段
     */
    @ApiModelProperty(name = "shopName", value = "入库店铺名称")
    private String shopName;

	/**
	 * 入库仓库id字段
	 */
	@ApiModelProperty(name = "warehouseId", value = "入库仓库ID")
	private Long warehouseId;
	/**
	 * 入库仓库编码字段
	 */
	@ApiModelProperty(name = "warehouseCode", value = "入库仓库编码")
	private String warehouseCode;

	/**
	 * 入库仓库名称字段
	 */
	@ApiModelProperty(name = "warehouseName", value = "入库仓库名称")
	private String warehouseName;

	/**
	 * 仓库分类字段
	 */
	@ApiModelProperty(name = "warehouseClassify", value = "仓库分类,physics-物理仓,logic-逻辑仓")
	private String warehouseClassify;

	/**
	 * 出库仓库id字段
	 */
	@ApiModelProperty(name = "outWarehouseId", value = "出库仓库ID")
	private Long outWarehouseId;
	/**
	 * 出库仓库编码字段
	 */
	@ApiModelProperty(name = "outWarehouseCode", value = "出库仓库编码")
	private String outWarehouseCode;

	/**
	 * 出库仓库名称字段
	 */
	@ApiModelProperty(name = "outWarehouseName", value = "出库仓库名称")
	private String outWarehouseName;

	/**
	 * 仓库分类字段
	 */
	@ApiModelProperty(name = "outWarehouseClassify", value = "出库仓库分类,physics-物理仓,logic-逻辑仓")
	private String outWarehouseClassify;

	/**
	 * 入库逻辑仓库字段
	 */
	@ApiModelProperty(name = "inLogicWarehouseCode", value = "入库逻辑仓库编码")
	private String inLogicWarehouseCode;

	/**
	 * 入库逻辑仓库字段
	 */
	@ApiModelProperty(name = "inLogicWarehouseName", value = "入库逻辑仓库名称")
	private String inLogicWarehouseName;

	/**
	 * 出库逻辑仓库字段
	 */
	@ApiModelProperty(name = "outLogicWarehouseCode", value = "出库仓库编码")
	private String outLogicWarehouseCode;

	/**
	 * 出库逻辑仓库字段
	 */
	@ApiModelProperty(name = "outLogicWarehouseName", value = "出库仓库名称")
	private String outLogicWarehouseName;

	/**
	 * 出库总数量
	 */
	@ApiModelProperty(name = "totalQuantity", value = "出库总数量")
	private BigDecimal totalQuantity;
	/**
	 * 拼箱数
	 */
	@ApiModelProperty(name = "mergeQuantity", value = "拼箱数")
	private BigDecimal mergeQuantity;

	/**
	 * 物流公司代码字段
	 */
	@ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码，" +
			"SF=顺丰、" +
			"EMS=标准快递、" +
			"EYB=经济快件、" +
			"ZJS=宅急送、" +
			"YTO=圆通、" +
			"ZTO=中通 (ZTO)、" +
			"HTKY=百世汇通、" +
			"BSKY=百世快运、" +
			"BSKY=百世快运、" +
			"UC=优速、" +
			"STO=申通、" +
			"TTKDEX=天天快递、" +
			"QFKD=全峰、" +
			"FAST=快捷、" +
			"POSTB=邮政小包、" +
			"GTO=国通、" +
			"YUNDA=韵达、" +
			"JD=京东配送、" +
			"DD=当当宅配、" +
			"AMAZON=亚马逊物流、" +
			"DBWL=德邦物流、" +
			"DBKD=德邦快递、" +
			"DBKY=德邦快运、" +
			"RRS=日日顺、" +
			"OTHER=其他，(只传英文编码)")
	private String shippingCompanyCode;

	/**
	 * 物流公司名称字段
	 */
	@ApiModelProperty(name = "shippingCompany", value = "物流公司名称")
	private String shippingCompany;

	/**
	 * 物流公司运单号（存储母单号）
	 */
	@ApiModelProperty(name = "shippingCode", value = "物流公司运单号（存储母单号）")
	private String shippingCode;

	/**
	 * 备注字段
	 */
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	/**
	 * 组织ID字段
	 */
	@ApiModelProperty(name = "organizationId", value = "组织ID")
	private Long organizationId;

	/**
	 * 组织名称字段
	 */
	@ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;

	/**
	 * The annotation documents 0, 1 and 2 as the known versions, but nothing here restricts the
	 * value, and as an Integer it may also be null.
	 */
	@ApiModelProperty(name="version", value="版本：0.迁移旧数据，1.一期迭代二，2.二期")
	private Integer version;

	/**
	 * Detail lines of the order, each held as its own response object.
	 */
	@ApiModelProperty(name="inResultOrderDetailRespDtoList", value="入库结果单明细")
	private List<InResultOrderDetailRespDto> inResultOrderDetailRespDtoList;

	/**
	 * Each setter assigns its argument directly with no null or format check, so a null or empty
	 * string passes through unchanged.
	 */
	public void setId(Long id){
		this.id = id;
	}

	public Long getId(){
		return id;
	}

	public void setDocumentNo(String documentNo){
		this.documentNo = documentNo;
	}

	public String getDocumentNo(){
		return documentNo;
	}

	public void setRelevanceNo(String relevanceNo){
		this.relevanceNo = relevanceNo;
	}

	public String getRelevanceNo(){
		return relevanceNo;
	}

	public void setPreOrderNo(String preOrderNo){
		this.preOrderNo = preOrderNo;
	}

	public String getPreOrderNo(){
		return preOrderNo;
	}

	public void setExternalOrderNo(String externalOrderNo){
		this.externalOrderNo = externalOrderNo;
	}

	public String getExternalOrderNo(){
		return externalOrderNo;
	}

	public void setWmsOrderNo(String wmsOrderNo){
		this.wmsOrderNo = wmsOrderNo;
	}

	public String getWmsOrderNo(){
		return wmsOrderNo;
	}

	public void setBusinessType(String businessType){
		this.businessType = businessType;
	}

	public String getBusinessType(){
		return businessType;
	}

	public void setRelevanceTableName(String relevanceTableName){
		this.relevanceTableName = relevanceTableName;
	}

	public String getRelevanceTableName(){
		return relevanceTableName;
	}

	/**
	 * Status is a free string, and the annotation leaves its allowed values open, so no set of
	 * codes is enforced here.
	 */
	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getOrderStatus(){
		return orderStatus;
	}

    /**
     * The receiving shop's id, code and name are three independent fields, and nothing here keeps
     * them consistent with each other.
     */
    public void setShopId(Long shopId){
        this.shopId = shopId;
    }

    public Long getShopId(){
        return shopId;
    }

    public void setShopCode(String shopCode){
        this.shopCode = shopCode;
    }

    public String getShopCode(){
        return shopCode;
    }

    public void setShopName(String shopName){
        this.shopName = shopName;
    }

    public String getShopName(){
        return shopName;
    }

	public void setWarehouseId(Long warehouseId){
		this.warehouseId = warehouseId;
	}

	public Long getWarehouseId(){
		return warehouseId;
	}

	public void setWarehouseCode(String warehouseCode){
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseCode(){
		return warehouseCode;
	}

	public void setWarehouseName(String warehouseName){
		this.warehouseName = warehouseName;
	}

	public String getWarehouseName(){
		return warehouseName;
	}

	/**
	 * Accepts any string, although the annotation documents only physics for a physical warehouse
	 * and logic for a logical one.
	 */
	public void setWarehouseClassify(String warehouseClassify){
		this.warehouseClassify = warehouseClassify;
	}

	public String getWarehouseClassify(){
		return warehouseClassify;
	}

	public void setOutWarehouseId(Long outWarehouseId){
		this.outWarehouseId = outWarehouseId;
	}

	public Long getOutWarehouseId(){
		return outWarehouseId;
	}

	public void setOutWarehouseCode(String outWarehouseCode){
		this.outWarehouseCode = outWarehouseCode;
	}

	public String getOutWarehouseCode(){
		return outWarehouseCode;
	}

	public void setOutWarehouseName(String outWarehouseName){
		this.outWarehouseName = outWarehouseName;
	}

	public String getOutWarehouseName(){
		return outWarehouseName;
	}

	public void setOutWarehouseClassify(String outWarehouseClassify){
		this.outWarehouseClassify = outWarehouseClassify;
	}

	public String getOutWarehouseClassify(){
		return outWarehouseClassify;
	}

	/**
	 * The logical warehouse code and name are stored apart from warehouseCode and warehouseName,
	 * so a caller that sets one pair does not fill the other.
	 */
	public void setInLogicWarehouseCode(String inLogicWarehouseCode){
		this.inLogicWarehouseCode = inLogicWarehouseCode;
	}

	public String getInLogicWarehouseCode(){
		return inLogicWarehouseCode;
	}

	public void setInLogicWarehouseName(String inLogicWarehouseName){
		this.inLogicWarehouseName = inLogicWarehouseName;
	}

	public String getInLogicWarehouseName(){
		return inLogicWarehouseName;
	}

	public void setOutLogicWarehouseCode(String outLogicWarehouseCode){
		this.outLogicWarehouseCode = outLogicWarehouseCode;
	}

	public String getOutLogicWarehouseCode(){
		return outLogicWarehouseCode;
	}

	public void setOutLogicWarehouseName(String outLogicWarehouseName){
		this.outLogicWarehouseName = outLogicWarehouseName;
	}

	public String getOutLogicWarehouseName(){
		return outLogicWarehouseName;
	}

	/**
	 * The total is whatever the caller sets. It is not summed from the detail list, so the two can
	 * disagree if only one of them is updated.
	 */
	public void setTotalQuantity(BigDecimal totalQuantity){
		this.totalQuantity = totalQuantity;
	}

	public BigDecimal getTotalQuantity(){
		return totalQuantity;
	}

	/**
	 * Merge quantity is a BigDecimal, so it can carry fractional values, and it may be null.
	 */
	public void setMergeQuantity(BigDecimal mergeQuantity){
		this.mergeQuantity = mergeQuantity;
	}

	public BigDecimal getMergeQuantity(){
		return mergeQuantity;
	}

	/**
	 * Expects the short English carrier code from the list in the annotation, such as SF or OTHER,
	 * not the display name, which belongs in shippingCompany.
	 */
	public void setShippingCompanyCode(String shippingCompanyCode){
		this.shippingCompanyCode = shippingCompanyCode;
	}

	public String getShippingCompanyCode(){
		return shippingCompanyCode;
	}

	public void setShippingCompany(String shippingCompany){
		this.shippingCompany = shippingCompany;
	}

	public String getShippingCompany(){
		return shippingCompany;
	}

	/**
	 * Holds the master waybill number only, as the annotation states. This object keeps no
	 * per-package numbers.
	 */
	public void setShippingCode(String shippingCode){
		this.shippingCode = shippingCode;
	}

	public String getShippingCode(){
		return shippingCode;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	/**
	 * Organization id and name are separate fields with no link between them, so setting one
	 * leaves the other as it was.
	 */
	public void setOrganizationId(Long organizationId){
		this.organizationId = organizationId;
	}

	public Long getOrganizationId(){
		return organizationId;
	}

	public void setOrganizationName(String organizationName){
		this.organizationName = organizationName;
	}

	public String getOrganizationName(){
		return organizationName;
	}

	public void setVersion(Integer version){
		this.version = version;
	}

	public Integer getVersion(){
		return version;
	}

	/**
	 * Returns the same list reference that was set, not a copy, so a caller that changes the
	 * returned list changes this object's details. It is null until set.
	 */
	public List<InResultOrderDetailRespDto> getInResultOrderDetailRespDtoList() {
		return inResultOrderDetailRespDtoList;
	}

	/**
	 * Stores the caller's list by reference, so later changes to that list show through this
	 * object.
	 */
	public void setInResultOrderDetailRespDtoList(List<InResultOrderDetailRespDto> inResultOrderDetailRespDtoList) {
		this.inResultOrderDetailRespDtoList = inResultOrderDetailRespDtoList;
	}
}
