/*
 * Holds warehouse, organisation, owner and target-system identifiers for WMS transfer objects as
 * plain mutable properties with hand-written getters and setters. Callers fill it in step by step
 * and read it back, with no validation or derived state. Only two fields start with defaults,
 * batch management off and the physical-warehouse organisation code "TCBJ". Every other field
 * stays null until set.
 */
package com.brasanor.tcbj.center.openapi.common.wms;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Implements Serializable so instances, including subclass instances, can go through Java
 * serialization; every field here is a String or a primitive boolean, both of which serialize
 * directly.
 */
public class WmsBaseDto implements Serializable {

    @ApiModelProperty(value = "sapCkdm", name = "财务组织编码")
    private String sapCkdm;

    /**
     *  WMS单据类型转换用
     */
    private String orderType;

    //目标系统
    @ApiModelProperty(name = "systemCode", value = "目标系统")
    private String systemCode;

    /**
     * Physical warehouse code, kept apart from logicWarehouseCode so one object can carry both the
     * physical and the logical warehouse for the same document.
     */
    @ApiModelProperty(name = "warehouseCode", value = "中台物理仓库编码")
    private String warehouseCode;

    /**
     * Has no swagger description, unlike most fields here; it is separate from customerId and
     * ownerCode, and setting one never changes the others.
     */
    private String customerCode;

    /**
     * WMS仓库是否启用批次管理
     */
    private boolean enableBatch = false;

    @ApiModelProperty(name = "warehouseName", value = "中台物料仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "logicWarehouseCode", value = "中台逻辑仓库编码")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "logicWarehouseName", value = "中台逻辑仓库名称")
    private String logicWarehouseName;

    /**
     * Each new instance starts with "TCBJ" here; passing null to the setter stores null rather
     * than restoring that default.
     */
    @ApiModelProperty(value = "physicsOrganizationCode", name = "物理仓归属组织编码")
    private String physicsOrganizationCode = "TCBJ";

    @ApiModelProperty(value = "physicsOrganizationName", name = "物理仓归属组织名称")
    private String physicsOrganizationName;

    @ApiModelProperty(name = "wmsRelevance", value = "出库归属")
    private String wmsRelevance;

    @ApiModelProperty(value = "ownerCode", name = "渠道仓对应组织")
    private String ownerCode;

    /**
     * 处理人id
     */
    @ApiModelProperty(value = "customerId", name = "归属人")
    protected String customerId;

    @ApiModelProperty(name = "organizationId", value = "渠道id")
    private String organizationId;

    @ApiModelProperty(value = "organizationCode", name = "归属组织编码")
    private String organizationCode;

    @ApiModelProperty(value = "organizationName", name = "归属组织名称")
    private String organizationName;

    @ApiModelProperty(value = "settlementOrgName", name = "结算组织名称")
    private String settlementOrgName;

    /**
     * The getters and setters below are plain field access with no checks: null, empty and
     * repeated values are stored as given, and each setter overwrites the previous value.
     */
    public String getSapCkdm() {
        return sapCkdm;
    }

    public void setSapCkdm(String sapCkdm) {
        this.sapCkdm = sapCkdm;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    /**
     * Uses the is-prefix because the field is a primitive boolean, so bean tools see a property
     * named enableBatch; being primitive, it reads false, never null, until a caller sets it true.
     */
    public boolean isEnableBatch() {
        return enableBatch;
    }

    public void setEnableBatch(boolean enableBatch) {
        this.enableBatch = enableBatch;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getLogicWarehouseCode() {
        return logicWarehouseCode;
    }

    public void setLogicWarehouseCode(String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }

    public String getLogicWarehouseName() {
        return logicWarehouseName;
    }

    public void setLogicWarehouseName(String logicWarehouseName) {
        this.logicWarehouseName = logicWarehouseName;
    }

    public String getPhysicsOrganizationCode() {
        return physicsOrganizationCode;
    }

    public void setPhysicsOrganizationCode(String physicsOrganizationCode) {
        this.physicsOrganizationCode = physicsOrganizationCode;
    }

    public String getPhysicsOrganizationName() {
        return physicsOrganizationName;
    }

    public void setPhysicsOrganizationName(String physicsOrganizationName) {
        this.physicsOrganizationName = physicsOrganizationName;
    }

    public String getWmsRelevance() {
        return wmsRelevance;
    }

    public void setWmsRelevance(String wmsRelevance) {
        this.wmsRelevance = wmsRelevance;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    /**
     * customerId is declared protected, so subclasses can also read or write it directly without
     * going through this getter or its setter.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getSettlementOrgName() {
        return settlementOrgName;
    }

    public void setSettlementOrgName(String settlementOrgName) {
        this.settlementOrgName = settlementOrgName;
    }
}
