/*
 * Carries one detail row of a stake charge organization setting: the rule it belongs to, the
 * outbound logic warehouse and the charge organization, each given as a code plus a display name.
 * Lombok @Data generates the accessors, toString, equals and hashCode from the fields declared
 * here.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * <p>
 * 股份计费组织设置明细Eo对象
 * </p>
 */
@Data
@ApiModel(value = "StakeChargeOrgDetailConfigRespDto", description = "股份计费组织设置明细Eo对象")
public class StakeChargeOrgDetailConfigRespDto extends BaseRespDto {

    /**
     * Primary key of this detail row itself; the owning rule is referenced separately through
     * configId.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    /**
     * 规则ID
     */
    @ApiModelProperty(name = "configId", value = "规则ID")
    private Long configId;
    /**
     * 调出逻辑仓编码
     */
    @ApiModelProperty(name = "outLogicWarehouse", value = "调出逻辑仓编码")
    private String outLogicWarehouse;
    /**
     * 调出逻辑仓名称
     */
    @ApiModelProperty(name = "outLogicWarehouseName", value = "调出逻辑仓名称")
    private String outLogicWarehouseName;
    /**
     * 计费组织编码
     */
    @ApiModelProperty(name = "chargeOrgCode", value = "计费组织编码")
    private String chargeOrgCode;
    /**
     * 计费组织名称
     */
    @ApiModelProperty(name = "chargeOrgName", value = "计费组织名称")
    private String chargeOrgName;
}
