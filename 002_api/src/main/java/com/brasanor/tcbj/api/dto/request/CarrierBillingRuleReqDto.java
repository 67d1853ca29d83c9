/*
 * Carries the fields of a carrier billing rule between API callers and the service. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString. The Swagger annotations only
 * document the fields.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 承运方式计费配置 请求对象
 * </p>
 */
@ApiModel(value = "CarrierBillingRuleReqDto", description = "承运方式计费配置请求对象")
@Data
public class CarrierBillingRuleReqDto extends BasePageDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "carrierCode", value = "物流公司编码")
    private String carrierCode;

    @ApiModelProperty(name = "carrierName", value = "物流公司名称")
    private String carrierName;

    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;

    @ApiModelProperty(name = "destAddress", value = "到达详细地址")
    private String destAddress;

    @ApiModelProperty(name = "transportType", value = "承运方式编码")
    private String transportType;

    @ApiModelProperty(name = "transportTypeName", value = "承运方式名称")
    private String transportTypeName;

    /**
     * Holds the charge conditions as raw JSON text. This class neither parses nor checks it, so
     * the code that reads it decides its shape.
     */
    @ApiModelProperty(name = "chargeConditionJson", value = "计费条件JSON（体积/重量区间等）")
    private String chargeConditionJson;

    /**
     * Status is a string code, not a number or enum. The documented values are 0 to 3.
     */
    @ApiModelProperty(name = "status", value = "状态 0-草稿 1-启用 2-禁用 3-作废/失效")
    private String status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
}
