/*
 * Describes one logical warehouse for API responses: identity, codes and name, status, SAP factory
 * and storage location, owning organization, linked warehouses and billing organization. Each is
 * held as an independent field with a plain getter and setter. Swagger annotations supply the
 * field descriptions shown in generated API docs, and the class extends ResponseDto. No setter
 * validates or converts its input, so coded fields such as status, the negative-stock flag and the
 * main-warehouse flag carry whatever values the producer assigns, and any of them may be null. The
 * class declares no equals, hashCode or toString of its own.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>逻辑仓Eo对象 Response 对象</p>
 */
@ApiModel(value = "LogicWarehouseRespDto", description = "逻辑仓Eo对象")
public class LogicWarehouseRespDto extends ResponseDto {

   /**
    * Primary key of the warehouse record; it is a Long wrapper, so an unset key is null rather
    * than 0.
    */
   @ApiModelProperty(name = "id", value = "主键id")
   private Long id;
   @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
   private String warehouseCode;
   /**
    * Physical warehouse code, kept apart from warehouseCode and carrying no Swagger annotation.
    */
   private String physicsWarehouseCode;

   @ApiModelProperty(name = "warehouseName", value = "仓库名称")
   private String warehouseName;

   @ApiModelProperty(name = "warehouseType", value = "仓库类型,待定")
   private String warehouseType;

   /**
    * Status is a free string; the documented values are initial, enable and disable, but nothing
    * here enforces them.
    */
   @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-启用,disable-停用")
   private String warehouseStatus;

   @ApiModelProperty(name = "sapFactory", value = "spa工厂")
   private String sapFactory;

   @ApiModelProperty(name = "sapStorageLocation", value = "sap库位")
   private String sapStorageLocation;

   /**
    * Documented as 0 to disallow negative stock and 1 to allow it; as an Integer it can also be
    * null, which matches neither.
    */
   @ApiModelProperty(name = "negativeFlag", value = "是否允许负库存 0-不允许 1-允许")
   private Integer negativeFlag;

   @ApiModelProperty(name = "channelType", value = "渠道类型")
   private String channelType;

   @ApiModelProperty(name = "contact", value = "联系人")
   private String contact;

   @ApiModelProperty(name = "phone", value = "联系电话")
   private String phone;

   @ApiModelProperty(name = "remark", value = "备注")
   private String remark;
   /**
    * Owning organization by id, code and name; these and cargoEscheatageId are set separately, so
    * nothing keeps them consistent with each other.
    */
   @ApiModelProperty(name = "organizationId", value = "组织ID")
   private Long organizationId;
   @ApiModelProperty(name = "organizationCode", value = "组织code")
   private String organizationCode;
   /**eas code */
   @ApiModelProperty(name = "cargoEscheatageId", value = "eascode")
   private String cargoEscheatageId;
   @ApiModelProperty(name = "organizationName", value = "所属组织名称")
   private String organizationName;
   /**
    * Documented as 0 for no and 1 for yes; a null value is neither, so a test for 1 treats it as
    * not the main warehouse.
    */
   @ApiModelProperty(name = "mainWarehouse", value = "是否主仓：0否1是")
   private Integer mainWarehouse; // 是否主仓：0否1是
   /**
    * 转合格入库仓
    */
   @ApiModelProperty(name = "inQualifyWarehouse", value = "转合格入库仓")
   private String inQualifyWarehouse;
    /** 近效期调入仓 */
   @ApiModelProperty(name = "inNearExpireWarehouse", value = "近效期调入仓")
   private String inNearExpireWarehouse;
   /**
    * Classification string with documented values physics, logic, virtual, channel and in_transit,
    * kept distinct from warehouseType.
    */
   @ApiModelProperty(name = "warehouseClassify", value = "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓,in_transit-在途仓")
   private String warehouseClassify;

   /**
    * Id of the logical warehouse this one belongs to, paired with the name below; the annotation
    * gives a name but no description.
    */
   @ApiModelProperty(name = "subordinateLogicWarehouseId")
   private Long subordinateLogicWarehouseId;

   @ApiModelProperty(name = "subordinateLogicWarehouseName", value = "所属逻辑仓名称")
   private String subordinateLogicWarehouseName;

   /**
    * Warehouse quality, a plain string with no Swagger annotation and no documented values.
    */
   private String warehouseQuality;

   /**
    * Billing organization by code, type, name and id, separate from the owning organization fields
    * above, so the two can differ.
    */
   @ApiModelProperty(name = "costOrg", value = "计费组织编码")
   private String costOrg;
   @ApiModelProperty(name = "costOrgType", value = "计费组织类型")
   private String costOrgType;
   @ApiModelProperty(name = "costOrgName", value = "计费组织名称")
   private String costOrgName;
   @ApiModelProperty(name = "costOrgId", value = "计费组织id")
   private Long costOrgId;

   /**
    * Getters return the stored fields unchanged, including null; wrapper types such as Integer and
    * Long are never defaulted to zero.
    */
   public Long getId() {
      return this.id;
   }

   public String getWarehouseCode() {
      return this.warehouseCode;
   }

   public String getPhysicsWarehouseCode() {
      return this.physicsWarehouseCode;
   }

   public String getWarehouseName() {
      return this.warehouseName;
   }

   public String getWarehouseType() {
      return this.warehouseType;
   }

   public String getWarehouseStatus() {
      return this.warehouseStatus;
   }

   public String getSapFactory() {
      return this.sapFactory;
   }

   public String getSapStorageLocation() {
      return this.sapStorageLocation;
   }

   public Integer getNegativeFlag() {
      return this.negativeFlag;
   }

   public String getChannelType() {
      return this.channelType;
   }

   public String getContact() {
      return this.contact;
   }

   public String getPhone() {
      return this.phone;
   }

   public String getRemark() {
      return this.remark;
   }

   public Long getOrganizationId() {
      return this.organizationId;
   }

   public String getOrganizationCode() {
      return this.organizationCode;
   }

   public String getCargoEscheatageId() {
      return cargoEscheatageId;
   }

   public String getOrganizationName() {
      return this.organizationName;
   }

   public Integer getMainWarehouse() {
      return this.mainWarehouse;
   }

   public String getInQualifyWarehouse() {
      return this.inQualifyWarehouse;
   }
   /**
    * The near-expiry transfer-in warehouse is a plain string; no check ties it to an existing
    * warehouse code.
    */
   public String getInNearExpireWarehouse() {
      return this.inNearExpireWarehouse;
   }

   public String getWarehouseClassify() {
      return this.warehouseClassify;
   }

   public Long getSubordinateLogicWarehouseId() {
      return subordinateLogicWarehouseId;
   }

   public String getSubordinateLogicWarehouseName() {
      return subordinateLogicWarehouseName;
   }

   public String getWarehouseQuality() {
      return warehouseQuality;
   }

   public String getCostOrg() {
      return costOrg;
   }

   public String getCostOrgType() {
      return costOrgType;
   }

   public String getCostOrgName() {
      return costOrgName;
   }

   public Long getCostOrgId() {
      return costOrgId;
   }

   /**
    * Setters assign without checks, so any value, including null or an undocumented status, is
    * stored and later returned unchanged.
    */
   public void setId(Long id) {
      this.id = id;
   }

   public void setWarehouseCode(String warehouseCode) {
      this.warehouseCode = warehouseCode;
   }

   public void setPhysicsWarehouseCode(String physicsWarehouseCode) {
      this.physicsWarehouseCode = physicsWarehouseCode;
   }

   public void setWarehouseName(String warehouseName) {
      this.warehouseName = warehouseName;
   }

   public void setWarehouseType(String warehouseType) {
      this.warehouseType = warehouseType;
   }

   public void setWarehouseStatus(String warehouseStatus) {
      this.warehouseStatus = warehouseStatus;
   }

   public void setSapFactory(String sapFactory) {
      this.sapFactory = sapFactory;
   }

   public void setSapStorageLocation(String sapStorageLocation) {
      this.sapStorageLocation = sapStorageLocation;
   }

   public void setNegativeFlag(Integer negativeFlag) {
      this.negativeFlag = negativeFlag;
   }

   public void setChannelType(String channelType) {
      this.channelType = channelType;
   }

   public void setContact(String contact) {
      this.contact = contact;
   }

   public void setPhone(String phone) {
      this.phone = phone;
   }

   public void setRemark(String remark) {
      this.remark = remark;
   }

   public void setOrganizationId(Long organizationId) {
      this.organizationId = organizationId;
   }

   public void setOrganizationCode(String organizationCode) {
      this.organizationCode = organizationCode;
   }

   public void setCargoEscheatageId(String cargoEscheatageId) {
      this.cargoEscheatageId = cargoEscheatageId;
   }

   public void setOrganizationName(String organizationName) {
      this.organizationName = organizationName;
   }

   public void setMainWarehouse(Integer mainWarehouse) {
      this.mainWarehouse = mainWarehouse;
   }

   /**
    * Qualified-transfer and near-expiry warehouse values are stored as given, with no link to an
    * existing warehouse checked.
    */
   public void setInQualifyWarehouse(String inQualifyWarehouse) {
      this.inQualifyWarehouse = inQualifyWarehouse;
   }
   public void setInNearExpireWarehouse(String inNearExpireWarehouse) {
      this.inNearExpireWarehouse = inNearExpireWarehouse;
   }

   public void setWarehouseClassify(String warehouseClassify) {
      this.warehouseClassify = warehouseClassify;
   }

   public void setSubordinateLogicWarehouseId(Long subordinateLogicWarehouseId) {
      this.subordinateLogicWarehouseId = subordinateLogicWarehouseId;
   }

   public void setSubordinateLogicWarehouseName(String subordinateLogicWarehouseName) {
      this.subordinateLogicWarehouseName = subordinateLogicWarehouseName;
   }

   public void setWarehouseQuality(String warehouseQuality) {
      this.warehouseQuality = warehouseQuality;
   }

   public void setCostOrg(String costOrg) {
      this.costOrg = costOrg;
   }

   public void setCostOrgType(String costOrgType) {
      this.costOrgType = costOrgType;
   }

   public void setCostOrgName(String costOrgName) {
      this.costOrgName = costOrgName;
   }

   public void setCostOrgId(Long costOrgId) {
      this.costOrgId = costOrgId;
   }
}
