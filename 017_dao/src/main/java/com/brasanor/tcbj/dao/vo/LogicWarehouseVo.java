/*
 * Holds one logical warehouse: its code, name, status, flags, organization and the physical
 * warehouse it maps to. Alongside the single values it has list counterparts (warehouseCodes,
 * physicsWarehouseCodes, organizationIds, organizationCodeList, warehouseNames), so one object can
 * carry several codes, names or ids at once. It extends BasePageDto and so also inherits whatever
 * that base type declares. The class does no validation, and its setters store the caller's
 * objects directly. Every getter and setter is written out by hand, so a new field needs both
 * added here.
 */
package com.brasanor.tcbj.dao.vo;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The model name given here is what the generated API docs show, independent of the Java class
 * name.
 */
@ApiModel(value = "LogicWarehouseVo",description = "逻辑仓Eo对象")
public class LogicWarehouseVo extends BasePageDto{

    @ApiModelProperty(name = "id",value = "主键id")
    private Long id;

    @ApiModelProperty(name = "warehouseCode",value = "仓库编码")
    private String warehouseCode;

    /**
     * A single code tying this logical warehouse to one physical warehouse;
     * physicsWarehouseNameList and physicsWarehouseCodes are separate fields that nothing here
     * keeps in step with it.
     */
    @ApiModelProperty(name = "physicsWarehouseCode",value = "物理仓库编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "warehouseName",value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "physicsWarehouseNameList",value = "物理仓库名称集合")
    private List<String> physicsWarehouseNameList;

    /**
     * A free-form string; no set of allowed types is enforced in this class.
     */
    @ApiModelProperty(name = "warehouseType",value = "仓库类型,待定")
    private String warehouseType;

    /**
     * Has no Swagger annotation, so the generated docs give it no description, but it is still
     * read and written through its accessors like the other fields.
     */
    private String warehouseQuality;

    /**
     * A plain string: the annotation lists initial, enable and disable, but nothing here rejects
     * other values, so code reading it must handle unexpected ones.
     */
    @ApiModelProperty(name = "warehouseStatus",value = "仓库状态 initial-初始,enable-启用,disable-停用")
    private String warehouseStatus;

    @ApiModelProperty(name = "sapFactory",value = "spa工厂")
    private String sapFactory;

    @ApiModelProperty(name = "sapStorageLocation",value = "sap库位")
    private String sapStorageLocation;

    /**
     * Boxed, so it is null until set. Unboxing a null throws NullPointerException, so compare with
     * equals, for example Integer.valueOf(1).equals(getNegativeFlag()), rather than with == or as
     * an int.
     */
    @ApiModelProperty(name = "negativeFlag",value = "是否允许负库存 0-不允许 1-允许")
    private Integer negativeFlag;

    @ApiModelProperty(name = "channelType",value = "渠道类型")
    private String channelType;

    @ApiModelProperty(name = "contact",value = "联系人")
    private String contact;

    @ApiModelProperty(name = "phone",value = "联系电话")
    private String phone;

    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    /**
     * The single organizationId and the organizationIds list are independent; setting one does not
     * fill or clear the other.
     */
    @ApiModelProperty(name = "organizationId",value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationIds",value = "组织ID")
    private List<Long> organizationIds;

    @ApiModelProperty(name = "physicsWarehouseCodes",value = "物理仓库编码集合")
    private List<String> physicsWarehouseCodes;

    @ApiModelProperty(name = "warehouseCodes",value = "仓库编码集合")
    private List<String> warehouseCodes;

    @ApiModelProperty(name = "warehouseNames",value = "仓库名称集合")
    private List<String> warehouseNames;

    /**
     * Named with a List suffix, unlike the plural -s names of the other list fields, so use this
     * exact name when wiring properties.
     */
    @ApiModelProperty(name = "organizationCodeList",value = "组织code集合")
    private List<String> organizationCodeList;

    @ApiModelProperty(name = "organizationName",value = "所属组织名称")
    private String organizationName;

    /**
     * Same 0/1 convention and null behaviour as negativeFlag.
     */
    @ApiModelProperty(name = "mainWarehouse", value = "是否主仓：0否1是")
    private Integer mainWarehouse;

    @ApiModelProperty(name = "subordinateLogicWarehouseId")
    private Long subordinateLogicWarehouseId;

    @ApiModelProperty(name = "organizationCode",value = "组织code")
    private String organizationCode;

    /**
     * 关联仓库编码
     */
    @ApiModelProperty(name = "refWarehouseCode",value = "关联仓库编码")
    private String refWarehouseCode;

    /**
     * 关联仓库名称
     */
    @ApiModelProperty(name = "refWarehouseName",value = "关联仓库名称")
    private String refWarehouseName;

    /**
     * Each getter returns the stored value without defaults, so any field never set comes back
     * null.
     */
    public Long getId() {
        return id;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getPhysicsWarehouseCode() {
        return physicsWarehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * Returns the same list object the setter received, so adding to or removing from it changes
     * this object's state too.
     */
    public List<String> getPhysicsWarehouseNameList() {
        return physicsWarehouseNameList;
    }

    public String getWarehouseType() {
        return warehouseType;
    }

    public String getWarehouseQuality() {
        return warehouseQuality;
    }

    public String getWarehouseStatus() {
        return warehouseStatus;
    }

    public String getSapFactory() {
        return sapFactory;
    }

    public String getSapStorageLocation() {
        return sapStorageLocation;
    }

    public Integer getNegativeFlag() {
        return negativeFlag;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    /**
     * As with the other lists, the same list object is returned, and an unset list is null rather
     * than empty, so check for null before iterating.
     */
    public List<Long> getOrganizationIds() {
        return organizationIds;
    }

    public List<String> getPhysicsWarehouseCodes() {
        return physicsWarehouseCodes;
    }

    public List<String> getWarehouseCodes() {
        return warehouseCodes;
    }

    public List<String> getWarehouseNames() {
        return warehouseNames;
    }

    public List<String> getOrganizationCodeList() {
        return organizationCodeList;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public Integer getMainWarehouse() {
        return mainWarehouse;
    }

    public Long getSubordinateLogicWarehouseId() {
        return subordinateLogicWarehouseId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getRefWarehouseCode() {
        return refWarehouseCode;
    }

    public String getRefWarehouseName() {
        return refWarehouseName;
    }

    /**
     * Setters only assign; they accept null and any value, with no range or format checks.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setPhysicsWarehouseCode(final String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list by the caller
     * show up here.
     */
    public void setPhysicsWarehouseNameList(final List<String> physicsWarehouseNameList) {
        this.physicsWarehouseNameList = physicsWarehouseNameList;
    }

    public void setWarehouseType(final String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public void setWarehouseQuality(final String warehouseQuality) {
        this.warehouseQuality = warehouseQuality;
    }

    public void setWarehouseStatus(final String warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }

    public void setSapFactory(final String sapFactory) {
        this.sapFactory = sapFactory;
    }

    public void setSapStorageLocation(final String sapStorageLocation) {
        this.sapStorageLocation = sapStorageLocation;
    }

    /**
     * Accepts any Integer, including values other than 0 and 1.
     */
    public void setNegativeFlag(final Integer negativeFlag) {
        this.negativeFlag = negativeFlag;
    }

    public void setChannelType(final String channelType) {
        this.channelType = channelType;
    }

    public void setContact(final String contact) {
        this.contact = contact;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationIds(final List<Long> organizationIds) {
        this.organizationIds = organizationIds;
    }

    public void setPhysicsWarehouseCodes(final List<String> physicsWarehouseCodes) {
        this.physicsWarehouseCodes = physicsWarehouseCodes;
    }

    public void setWarehouseCodes(final List<String> warehouseCodes) {
        this.warehouseCodes = warehouseCodes;
    }

    public void setWarehouseNames(final List<String> warehouseNames) {
        this.warehouseNames = warehouseNames;
    }

    public void setOrganizationCodeList(final List<String> organizationCodeList) {
        this.organizationCodeList = organizationCodeList;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Accepts any Integer, like setNegativeFlag.
     */
    public void setMainWarehouse(final Integer mainWarehouse) {
        this.mainWarehouse = mainWarehouse;
    }

    public void setSubordinateLogicWarehouseId(final Long subordinateLogicWarehouseId) {
        this.subordinateLogicWarehouseId = subordinateLogicWarehouseId;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setRefWarehouseCode(final String refWarehouseCode) {
        this.refWarehouseCode = refWarehouseCode;
    }

    /**
     * Stored independently of refWarehouseCode; nothing checks that the two describe the same
     * warehouse.
     */
    public void setRefWarehouseName(final String refWarehouseName) {
        this.refWarehouseName = refWarehouseName;
    }
}
