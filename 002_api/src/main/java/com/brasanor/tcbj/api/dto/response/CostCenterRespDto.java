/*
 * Response object for a cost center record, adding seven plain fields to BaseRespDto that are read
 * and written through hand-written getters and setters. Swagger annotations document five of the
 * seven fields for the API model. The class holds no logic, so each value is exactly what a caller
 * last set.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CostCenterRespDto", description = "成本中心维护Eo对象")
public class CostCenterRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "costCenterCode", value = "费用中心编码")
    private String costCenterCode;

    @ApiModelProperty(name = "costCenterName", value = "费用中心名称")
    private String costCenterName;

    /**
     * The warehouse id and code are stored separately, and nothing here keeps them pointing at the
     * same warehouse, so callers must fill in both.
     */
    @ApiModelProperty(name = "warehouseId", value = "逻辑仓库id")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "逻辑仓库编码")
    private String warehouseCode;

    /**
     * Unlike the fields above, easCode and organizationId have no ApiModelProperty, so Swagger
     * lists them without a description even though they are still exposed through their getters
     * and setters.
     */
    private String easCode;

    private Long organizationId;


    public Long getId() {
        return id;
    }

    public String getCostCenterCode() {
        return costCenterCode;
    }

    public String getCostCenterName() {
        return costCenterName;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getEasCode() {
        return easCode;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setCostCenterCode(final String costCenterCode) {
        this.costCenterCode = costCenterCode;
    }

    public void setCostCenterName(final String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public void setWarehouseId(final Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setEasCode(final String easCode) {
        this.easCode = easCode;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }
}
