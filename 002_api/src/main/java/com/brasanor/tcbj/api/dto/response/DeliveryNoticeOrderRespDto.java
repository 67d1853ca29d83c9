/*
 * Describes the header of one delivery notice order for API responses. It holds the order's id and
 * document number, its related, preceding and external order numbers, business type and status,
 * the shipping shop and warehouse, the receiving warehouse, total quantity, SKU count, remark,
 * organization and business date. Each field has one setter and one getter that store and return
 * the value as given, with no checks or derived values. The class extends BaseDto and declares no
 * equals, hashCode or toString of its own.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.tcbj.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The ApiModel and ApiModelProperty annotations only feed Swagger's generated API description;
 * they do not validate or convert values.
 */
@ApiModel(value = "DeliveryNoticeOrderRespDto", description = "发货通知单Eo对象")
public class DeliveryNoticeOrderRespDto extends BaseDto{
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "documentNo", value = "发货通知单号")
    private String documentNo;

    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    private String relevanceNo;

    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * Free text: no status values are defined or checked in this class.
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态,待定")
    private String orderStatus;

    /**
     * The shop's id, code and name are set separately and nothing ties them together, so
     * inconsistent setting can describe three different shops; the same holds for the warehouse
     * triple.
     */
    @ApiModelProperty(name = "shopId", value = "发货店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "shopCode", value = "发货店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "发货店铺名称")
    private String shopName;

    @ApiModelProperty(name = "warehouseId", value = "发货仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "发货仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "发货仓库名称")
    private String warehouseName;

    /**
     * The annotation names physics for a physical warehouse and logic for a logical one, but the
     * setter accepts any string, including null.
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类,physics-物理仓,logic-逻辑仓")
    private String warehouseClassify;

    /**
     * BigDecimal allows fractional totals; nothing here checks that the value is non-negative or
     * that it agrees with totalSku.
     */
    @ApiModelProperty(name = "totalQuantity", value = "发货总数量")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "receiveWarehouseName", value = "收货仓库名称")
    private String receiveWarehouseName;

    @ApiModelProperty(name = "receiveWarehouseCode", value = "收货仓库编码")
    private String receiveWarehouseCode;

    /**
     * Kept as a String rather than a date type, so its format is whatever the caller set.
     * Comparing or sorting two values compares text, which follows time order only when both use
     * the same zero-padded pattern.
     */
    @ApiModelProperty(name = "bizDate", value = "业务时间")
    private String bizDate;

    /**
     * A String, unlike the BigDecimal totalQuantity, so any numeric use needs parsing, and nothing
     * here ensures it holds digits.
     */
    @ApiModelProperty(name = "totalSku", value = "sku数量")
    private String totalSku;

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

    public void setBusinessType(String businessType){
        this.businessType = businessType;
    }

    public String getBusinessType(){
        return businessType;
    }

    public void setOrderStatus(String orderStatus){
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus(){
        return orderStatus;
    }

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

    public void setWarehouseClassify(String warehouseClassify){
        this.warehouseClassify = warehouseClassify;
    }

    public String getWarehouseClassify(){
        return warehouseClassify;
    }

    public void setTotalQuantity(BigDecimal totalQuantity){
        this.totalQuantity = totalQuantity;
    }

    public BigDecimal getTotalQuantity(){
        return totalQuantity;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return remark;
    }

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

    /**
     * The receiving warehouse is given by name and code only; unlike the shipping warehouse, it
     * has no id field.
     */
    public String getReceiveWarehouseName() {
        return receiveWarehouseName;
    }

    public void setReceiveWarehouseName(String receiveWarehouseName) {
        this.receiveWarehouseName = receiveWarehouseName;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    public String getBizDate() {
        return bizDate;
    }

    public void setBizDate(String bizDate) {
        this.bizDate = bizDate;
    }

    public String getTotalSku() {
        return totalSku;
    }

    public void setTotalSku(String totalSku) {
        this.totalSku = totalSku;
    }
}
