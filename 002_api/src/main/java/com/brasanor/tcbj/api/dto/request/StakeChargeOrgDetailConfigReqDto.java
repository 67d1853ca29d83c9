/*
 * Holds one request-side detail row that pairs an outbound logic warehouse, by code and name, with
 * a charging organization, by code and name, under the rule given by configId.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 股份计费组织设置明细Eo对象
 * </p>
 */
@Data
@ApiModel(value = "StakeChargeOrgDetailConfigReqDto", description = "股份计费组织设置明细Eo对象")
public class StakeChargeOrgDetailConfigReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    @ApiModelProperty(name = "configId", value = "规则ID")
    private Long configId;
    /**
     * Codes and names are set independently, so nothing here keeps a name matching its code;
     * callers set both.
     */
    @ApiModelProperty(name = "outLogicWarehouse", value = "调出逻辑仓编码")
    private String outLogicWarehouse;
    @ApiModelProperty(name = "outLogicWarehouseName", value = "调出逻辑仓名称")
    private String outLogicWarehouseName;
    @ApiModelProperty(name = "chargeOrgCode", value = "计费组织编码")
    private String chargeOrgCode;
    @ApiModelProperty(name = "chargeOrgName", value = "计费组织名称")
    private String chargeOrgName;


}
