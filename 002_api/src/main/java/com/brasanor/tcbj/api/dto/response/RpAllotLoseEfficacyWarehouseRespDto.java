/*
 * Carries one warehouse configuration record back to API callers as a plain mutable bean. Each
 * private field declared here has a public getter and setter that read or write it directly, with
 * no validation, conversion or default, so each field stays null until a caller sets it. The
 * Swagger annotations only supply names and descriptions for generated API documentation and have
 * no effect at runtime.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * description: 近效期仓库配置表返回对象
 */
@ApiModel(value = "RpAllotLoseEfficacyWarehouseRespDto", description = "近效期仓库配置表Eo对象")
public class RpAllotLoseEfficacyWarehouseRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "configId", value = "基础配置ID")
    private Long configId;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * Stored as a free string. The codes listed in the annotation are documentation only: the
     * setter accepts any value, including null or a code outside that list. The same holds for
     * warehouseProperty and warehouseQuality below.
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-启用,disable-停用")
    private String warehouseStatus;

    @ApiModelProperty(name = "warehouseProperty", value = "仓库属性，成品-finished_product   半成品-semi_finished_product   专柜-shoppe    第三方-third_party   促销物料-promotionp_boring")
    private String warehouseProperty;

    @ApiModelProperty(name = "warehouseQuality", value = "仓库品质,待检-wait_inspection   不合格-un_qualified   合格-qualified    待处理-pending  其他-other")
    private String warehouseQuality;

    /**
     * code and name describe this record itself, while relWarehouseCode and relWarehouseName hold
     * the physical warehouse's code and name as separate strings. This class does not keep the two
     * pairs in step with each other.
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

    public Long getConfigId() {
        return configId;
    }

    public void setConfigId(Long configId) {
        this.configId = configId;
    }

}
