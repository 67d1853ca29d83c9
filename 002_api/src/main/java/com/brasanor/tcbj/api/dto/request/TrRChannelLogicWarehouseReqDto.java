/*
 * Carries a channel-warehouse to logic-warehouse relation in a request: the owning organization,
 * the channel and logic warehouse codes and names, the physical warehouse name, and type, quality
 * and status values. Accessors are written by hand as plain get and set pairs with no checks, and
 * the class declares no equals, hashCode or toString of its own.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * Eo对象
 * </p>
 */
@ApiModel(value = "TrRChannelLogicWarehouseReqDto", description = "Eo对象")
public class TrRChannelLogicWarehouseReqDto extends RequestDto {

    /**
     * Wrapper Long, so an absent id is null rather than zero.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    /**
     * Held as a String, unlike the Long id, so any organization identifier text is passed through
     * as given.
     */
    @ApiModelProperty(name = "thirdOrgId", value = "组织id（货权组织）")
    private String thirdOrgId;
    @ApiModelProperty(name = "thirdOrgName", value = "组织名称")
    private String thirdOrgName;
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;
    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    private String channelWarehouseName;
    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码")
    private String logicWarehouseCode;
    @ApiModelProperty(name = "logicWarehouseName", value = "逻辑仓名称")
    private String logicWarehouseName;
    /**
     * Integer so it can be left null; per the annotation 1 means online and 2 offline, but
     * setWarehouseType accepts any value.
     */
    @ApiModelProperty(name = "warehouseType", value = "1. 线上，2.线下")
    private Integer warehouseType;
    /**
     * Free text rather than an enum; expected values are the codes listed in the annotation, such
     * as qualified or pending, and any other string is stored unchanged.
     */
    @ApiModelProperty(name = "warehouseQuality", value = "仓库品质 待检-wait_inspection 不合格-un_qualified   合格-qualified    待处理-pending  其他-other")
    private String warehouseQuality;
    /**
     * Same pattern as quality: initial, enable or disable are the listed codes, with no check in
     * the setter.
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;
    @ApiModelProperty(name = "physicsWarehouseName", value = "所属物理仓名称")
    private String physicsWarehouseName;

    /**
     * Each setter stores its argument directly, null included, and each getter returns the stored
     * field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setThirdOrgId(String thirdOrgId) {
        this.thirdOrgId = thirdOrgId;
    }

    public String getThirdOrgId() {
        return this.thirdOrgId;
    }

    public void setThirdOrgName(String thirdOrgName) {
        this.thirdOrgName = thirdOrgName;
    }

    public String getThirdOrgName() {
        return this.thirdOrgName;
    }

    public void setChannelWarehouseCode(String channelWarehouseCode) {
        this.channelWarehouseCode = channelWarehouseCode;
    }

    public String getChannelWarehouseCode() {
        return this.channelWarehouseCode;
    }

    public void setChannelWarehouseName(String channelWarehouseName) {
        this.channelWarehouseName = channelWarehouseName;
    }

    public String getChannelWarehouseName() {
        return this.channelWarehouseName;
    }

    public void setLogicWarehouseCode(String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }

    public String getLogicWarehouseCode() {
        return this.logicWarehouseCode;
    }

    public void setLogicWarehouseName(String logicWarehouseName) {
        this.logicWarehouseName = logicWarehouseName;
    }

    public String getLogicWarehouseName() {
        return this.logicWarehouseName;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Integer getWarehouseType() {
        return this.warehouseType;
    }

    public void setWarehouseQuality(String warehouseQuality) {
        this.warehouseQuality = warehouseQuality;
    }

    public String getWarehouseQuality() {
        return this.warehouseQuality;
    }

    public void setWarehouseStatus(String warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }

    public String getWarehouseStatus() {
        return this.warehouseStatus;
    }

    public void setPhysicsWarehouseName(String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public String getPhysicsWarehouseName() {
        return this.physicsWarehouseName;
    }
}
