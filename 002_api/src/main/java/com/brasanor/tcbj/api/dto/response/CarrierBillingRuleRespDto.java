/*
 * Response body that carries one carrier billing rule to API callers. It holds the carrier, the
 * physical warehouse and the destination, the transport type as both a code and a name, a
 * charge-condition payload and a status. Every field is a plain value with a getter and a setter,
 * and nothing here derives or checks a value. It adds no equals, hashCode or toString, so any
 * comparison or printing comes from BaseRespDto.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger model name and description are what generated API docs show for this response, so
 * renaming the class does not change the documented schema name.
 */
@ApiModel(value = "CarrierBillingRuleRespDto", description = "承运方式计费配置响应对象")
public class CarrierBillingRuleRespDto extends BaseRespDto {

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
     * The charge conditions are kept as one raw JSON string. Per its description it holds volume
     * and weight ranges. This class never parses or checks it, so callers must decode it
     * themselves and may get malformed or null text.
     */
    @ApiModelProperty(name = "chargeConditionJson", value = "计费条件JSON（体积/重量区间等）")
    private String chargeConditionJson;

    /**
     * Per its description, status is "0" draft, "1" enabled, "2" disabled or "3" voided/expired.
     * It is a free String, so any other value, or null, passes through unchanged.
     */
    @ApiModelProperty(name = "status", value = "状态 0-草稿 1-启用 2-禁用 3-作废/失效")
    private String status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Each getter returns its field as stored, null included. No defaults are filled in.
     */
    public Long getId() {
        return id;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public String getTransportType() {
        return transportType;
    }

    public String getTransportTypeName() {
        return transportTypeName;
    }

    public String getChargeConditionJson() {
        return chargeConditionJson;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Setters only assign the argument, so a serializer or a mapper can fill the object field by
     * field in any order. No setter rejects null.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setCarrierCode(final String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void setCarrierName(final String carrierName) {
        this.carrierName = carrierName;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setDestAddress(final String destAddress) {
        this.destAddress = destAddress;
    }

    public void setTransportType(final String transportType) {
        this.transportType = transportType;
    }

    public void setTransportTypeName(final String transportTypeName) {
        this.transportTypeName = transportTypeName;
    }

    public void setChargeConditionJson(final String chargeConditionJson) {
        this.chargeConditionJson = chargeConditionJson;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }
}
