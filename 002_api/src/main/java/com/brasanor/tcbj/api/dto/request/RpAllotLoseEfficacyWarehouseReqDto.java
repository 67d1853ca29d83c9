/*
 * Request DTO for one warehouse tied to a near-expiry configuration through configId, carrying the
 * warehouse's code, name, status, property and quality codes and the physical warehouse it maps
 * to. Status, property and quality travel as plain strings whose allowed values appear only in the
 * annotations, so nothing here rejects other text. Unlike the configuration request it extends
 * BaseDto, and each accessor is a plain get/set with no checks.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 近效期仓库配置表Eo对象
 * </p>
 * 
 */
@ApiModel(value="RpAllotLoseEfficacyWarehouseReqDto", description="近效期仓库配置表Eo对象")
public class RpAllotLoseEfficacyWarehouseReqDto extends BaseDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;
    /**
     * Holds the id of the base near-expiry configuration, and nothing here checks that such a
     * configuration exists.
     */
    @ApiModelProperty(name = "configId", value = "基础配置ID")
    private Long configId;
    @ApiModelProperty(name = "code", value = "编码")
    private String code;
    @ApiModelProperty(name = "name", value = "名称")
    private String name;
    /**
     * The documented values are the lowercase strings initial, enable and disable.
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-启用,disable-停用")
    private String warehouseStatus;
    /**
     * Codes must match the annotation's spelling exactly, including promotionp_boring, because
     * they are stored as free text.
     */
    @ApiModelProperty(name = "warehouseProperty", value = "仓库属性，成品-finished_product   半成品-semi_finished_product   专柜-shoppe    第三方-third_party   促销物料-promotionp_boring")
    private String warehouseProperty;
    /**
     * The documented quality codes are wait_inspection, un_qualified, qualified, pending and
     * other.
     */
    @ApiModelProperty(name = "warehouseQuality", value = "仓库品质,待检-wait_inspection   不合格-un_qualified   合格-qualified    待处理-pending  其他-other")
    private String warehouseQuality;
    /**
     * Code and name of the physical warehouse behind this one, kept separate from the code and
     * name fields above.
     */
    @ApiModelProperty(name = "relWarehouseCode", value = "物理仓编码")
    private String relWarehouseCode;
    @ApiModelProperty(name = "relWarehouseName", value = "物理仓名称")
    private String relWarehouseName;

    public void setId(Long id) {
		this.id = id;
	}
    
    public Long getId() {
		return this.id;
	}
    
    public void setCode(String code) {
		this.code = code;
	}
    
    public String getCode() {
		return this.code;
	}
    
    public void setName(String name) {
		this.name = name;
	}
    
    public String getName() {
		return this.name;
	}
    
    public void setWarehouseStatus(String warehouseStatus) {
		this.warehouseStatus = warehouseStatus;
	}
    
    public String getWarehouseStatus() {
		return this.warehouseStatus;
	}
    
    public void setWarehouseProperty(String warehouseProperty) {
		this.warehouseProperty = warehouseProperty;
	}
    
    public String getWarehouseProperty() {
		return this.warehouseProperty;
	}
    
    public void setWarehouseQuality(String warehouseQuality) {
		this.warehouseQuality = warehouseQuality;
	}
    
    public String getWarehouseQuality() {
		return this.warehouseQuality;
	}
    
    public void setRelWarehouseCode(String relWarehouseCode) {
		this.relWarehouseCode = relWarehouseCode;
	}
    
    public String getRelWarehouseCode() {
		return this.relWarehouseCode;
	}
    
    public void setRelWarehouseName(String relWarehouseName) {
		this.relWarehouseName = relWarehouseName;
	}
    
    public String getRelWarehouseName() {
		return this.relWarehouseName;
	}

	/**
	 * The configId accessors come after the others but behave the same way.
	 */
	public Long getConfigId() {
		return configId;
	}

	public void setConfigId(Long configId) {
		this.configId = configId;
	}
}
