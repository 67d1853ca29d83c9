/*
 * Carries one consignment order as a request payload: identifiers, type and status codes, links to
 * origin, transfer and parent consignments, outbound notice and result numbers, and the physical
 * warehouse. Each field is private and reached through a plain setter and getter that store and
 * return the value unchanged, with no validation, defaults or cross-field checks. With no
 * constructor declared, any field never set reads back as null. The Swagger annotations only
 * describe the fields in generated API docs.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The ApiModel name and description only label this class in generated Swagger docs and add no
 * runtime behaviour; other members come from RequestDto.
 */
@ApiModel(value = "ConsignmentOrderReqDto", description = "运单Eo对象")
public class ConsignmentOrderReqDto extends RequestDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 运单号
     */
    @ApiModelProperty(name = "consignmentNo", value = "运单号")
    private String consignmentNo;

    /**
     * 运单类型：1:原单 2:转运单
     */
    @ApiModelProperty(name = "consignmentType", value = "运单类型：1:原单 2:转运单")
    private Integer consignmentType;

    /**
     * wms运单号
     */
    @ApiModelProperty(name = "wmsConsignmentNo", value = "wms运单号")
    private String wmsConsignmentNo;

    /**
     * 原运单号(只在运单类型为转运单才存在)
     */
    @ApiModelProperty(name = "originConsignmentNo", value = "原运单号(只在运单类型为转运单才存在)")
    private String originConsignmentNo;

    /**
     * 原wms运单号(只在运单类型为转运单才存在)
     */
    @ApiModelProperty(name = "originWmsConsignmentNo", value = "原wms运单号(只在运单类型为转运单才存在)")
    private String originWmsConsignmentNo;

    /**
     * 副托运单号(原wms运单号+原发货物理仓简码)
     */
    @ApiModelProperty(name = "secondaryConsignmentNo", value = "副托运单号(原wms运单号+原发货物理仓简码)")
    private String secondaryConsignmentNo;

    /**
     * 出库结果单单号
     */
    @ApiModelProperty(name = "outResultNo", value = "出库结果单单号")
    private String outResultNo;

    /**
     * 出库通知单单号
     */
    @ApiModelProperty(name = "outNoticeNo", value = "出库通知单单号")
    private String outNoticeNo;

    /**
     * 业务单号
     */
    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String businessNo;

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * 外部单号
     */
    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    /**
     * 合单号
     */
    @ApiModelProperty(name = "mergeOrderNo", value = "合单号")
    private String mergeOrderNo;

    /**
     * 运单状态，0:待出库确认, 1:正常, 2:已转运
     */
    @ApiModelProperty(name = "orderStatus", value = "运单状态，0:待出库确认, 1:正常, 2:已转运")
    private Integer orderStatus;

    /**
     * 转运单单号
     */
    @ApiModelProperty(name = "transferConsignmentNo", value = "转运单单号")
    private String transferConsignmentNo;

    /**
     * 转运单wms单号
     */
    @ApiModelProperty(name = "transferWmsConsignmentNo", value = "转运单wms单号")
    private String transferWmsConsignmentNo;

    /**
     * 父运单单号
     */
    @ApiModelProperty(name = "parentConsignmentNo", value = "父运单单号")
    private String parentConsignmentNo;

    /**
     * 父运单wms单号
     */
    @ApiModelProperty(name = "parentWmsConsignmentNo", value = "父运单wms单号")
    private String parentWmsConsignmentNo;

    /**
     * 物理仓编码
     */
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;

    /**
     * 物理仓名称
     */
    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名称")
    private String physicsWarehouseName;

    /**
     * 设置 主键id
     */
    public void setId(Long id) {
        // Assigns without a null or range check, so a null, zero or negative id is kept as given.
        this.id = id;
    }

    /**
     * 获取 主键id
     */
    public Long getId() {
        return id;
    }

    /**
     * 设置 运单号
     */
    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    /**
     * 获取 运单号
     */
    public String getConsignmentNo() {
        return consignmentNo;
    }

    /**
     * 设置 运单类型：1:原单 2:转运单
     */
    public void setConsignmentType(Integer consignmentType) {
        // Nothing limits the value to the documented codes; any Integer, including null or 3, is
        // stored and later returned unchanged.
        this.consignmentType = consignmentType;
    }

    /**
     * 获取 运单类型：1:原单 2:转运单
     */
    public Integer getConsignmentType() {
        // Returns the boxed Integer, so an unset type comes back as null, and auto-unboxing it
        // into an int throws NullPointerException.
        return consignmentType;
    }

    /**
     * 设置 wms运单号
     */
    public void setWmsConsignmentNo(String wmsConsignmentNo) {
        this.wmsConsignmentNo = wmsConsignmentNo;
    }

    /**
     * 获取 wms运单号
     */
    public String getWmsConsignmentNo() {
        return wmsConsignmentNo;
    }

    /**
     * 设置 原运单号(只在运单类型为转运单才存在)
     */
    public void setOriginConsignmentNo(String originConsignmentNo) {
        // The setter never reads consignmentType, so an origin number can also be stored on a
        // type-1 order; keeping these fields to transfer orders is left to the caller.
        this.originConsignmentNo = originConsignmentNo;
    }

    /**
     * 获取 原运单号(只在运单类型为转运单才存在)
     */
    public String getOriginConsignmentNo() {
        return originConsignmentNo;
    }

    /**
     * 设置 原wms运单号(只在运单类型为转运单才存在)
     */
    public void setOriginWmsConsignmentNo(String originWmsConsignmentNo) {
        this.originWmsConsignmentNo = originWmsConsignmentNo;
    }

    /**
     * 获取 原wms运单号(只在运单类型为转运单才存在)
     */
    public String getOriginWmsConsignmentNo() {
        return originWmsConsignmentNo;
    }

    /**
     * The setter builds nothing from its parts: it stores whatever string it receives, so the
     * caller must compose the combined number before passing it in.
     */
    public void setSecondaryConsignmentNo(String secondaryConsignmentNo) {
        this.secondaryConsignmentNo = secondaryConsignmentNo;
    }

    /**
     * Returns the stored string as is, or null if it was never set; it is not derived from
     * originWmsConsignmentNo or physicsWarehouseCode when read.
     */
    public String getSecondaryConsignmentNo() {
        return secondaryConsignmentNo;
    }

    /**
     * 设置 出库结果单单号
     */
    public void setOutResultNo(String outResultNo) {
        this.outResultNo = outResultNo;
    }

    /**
     * 获取 出库结果单单号
     */
    public String getOutResultNo() {
        return outResultNo;
    }

    /**
     * 设置 出库通知单单号
     */
    public void setOutNoticeNo(String outNoticeNo) {
        this.outNoticeNo = outNoticeNo;
    }

    /**
     * 获取 出库通知单单号
     */
    public String getOutNoticeNo() {
        return outNoticeNo;
    }

    /**
     * 设置 业务单号
     */
    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    /**
     * 获取 业务单号
     */
    public String getBusinessNo() {
        return businessNo;
    }

    /**
     * 设置 业务类型
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * 获取 业务类型
     */
    public String getBusinessType() {
        return businessType;
    }

    /**
     * 设置 外部单号
     */
    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    /**
     * 获取 外部单号
     */
    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    /**
     * 设置 合单号
     */
    public void setMergeOrderNo(String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    /**
     * 获取 合单号
     */
    public String getMergeOrderNo() {
        return mergeOrderNo;
    }

    /**
     * 设置 运单状态，0:待出库确认, 1:正常, 2:已转运
     */
    public void setOrderStatus(Integer orderStatus) {
        // Status is independent of the transfer fields: setting 2 does not fill
        // transferConsignmentNo, and setting a transfer number does not change the status.
        this.orderStatus = orderStatus;
    }

    /**
     * 获取 运单状态，0:待出库确认, 1:正常, 2:已转运
     */
    public Integer getOrderStatus() {
        // Null and the 0 code stay distinct here, so a status that was never set reads as null
        // rather than as the pending-confirmation value.
        return orderStatus;
    }

    /**
     * 设置 转运单单号
     */
    public void setTransferConsignmentNo(String transferConsignmentNo) {
        // The transfer and parent number pairs are plain strings with no link between them;
        // nothing here checks that a pair is set together or left empty together.
        this.transferConsignmentNo = transferConsignmentNo;
    }

    /**
     * 获取 转运单单号
     */
    public String getTransferConsignmentNo() {
        return transferConsignmentNo;
    }

    /**
     * 设置 转运单wms单号
     */
    public void setTransferWmsConsignmentNo(String transferWmsConsignmentNo) {
        this.transferWmsConsignmentNo = transferWmsConsignmentNo;
    }

    /**
     * 获取 转运单wms单号
     */
    public String getTransferWmsConsignmentNo() {
        return transferWmsConsignmentNo;
    }

    /**
     * 设置 父运单单号
     */
    public void setParentConsignmentNo(String parentConsignmentNo) {
        this.parentConsignmentNo = parentConsignmentNo;
    }

    /**
     * 获取 父运单单号
     */
    public String getParentConsignmentNo() {
        return parentConsignmentNo;
    }

    /**
     * 设置 父运单wms单号
     */
    public void setParentWmsConsignmentNo(String parentWmsConsignmentNo) {
        this.parentWmsConsignmentNo = parentWmsConsignmentNo;
    }

    /**
     * 获取 父运单wms单号
     */
    public String getParentWmsConsignmentNo() {
        return parentWmsConsignmentNo;
    }

    /**
     * 设置 物理仓编码
     */
    public void setPhysicsWarehouseCode(String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    /**
     * 获取 物理仓编码
     */
    public String getPhysicsWarehouseCode() {
        return physicsWarehouseCode;
    }

    /**
     * 设置 物理仓名称
     */
    public void setPhysicsWarehouseName(String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    /**
     * 获取 物理仓名称
     */
    public String getPhysicsWarehouseName() {
        // Like every getter in this class, returns the stored reference itself with no copy and no
        // fallback value.
        return physicsWarehouseName;
    }
}
