/*
 * Request body for adding a logical warehouse. Lombok generates the accessors, and Jackson binds
 * each JSON key to the field of the same name. Bean Validation rejects the object when any of the
 * six fields marked @NotNull is null. Contact, phone, negative-stock flag and address are not
 * checked for null.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressAddReqDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel(value = "AddLogicWarehouseParams", description = "")
@Data
public class AddLogicWarehouseParams {
    @NotNull
    @ApiModelProperty(name = "warehouseType", required = true, value = "逻辑仓类型")
    @JsonProperty("warehouseType")
    private String warehouseType;

    @NotNull
    @ApiModelProperty(name = "sapFactory", required = true, value = "SAP工厂")
    @JsonProperty("sapFactory")
    private String sapFactory;

    @NotNull
    @ApiModelProperty(name = "warehouseName", required = true, value = "仓库名称")
    @JsonProperty("warehouseName")
    private String warehouseName;

    @NotNull
    @ApiModelProperty(name = "warehouseStatus", required = true, value = "仓库状态")
    @JsonProperty("warehouseStatus")
    private String warehouseStatus;

    @NotNull
    @ApiModelProperty(name = "sapStorageLocation", required = true, value = "SAP库位")
    @JsonProperty("sapStorageLocation")
    private String sapStorageLocation;

    @NotNull
    @ApiModelProperty(name = "channelType", required = true, value = "渠道类型")
    @JsonProperty("channelType")
    private String channelType;

    @ApiModelProperty(name = "contact", value = "联系人姓名")
    @JsonProperty("contact")
    private String contact;

    @ApiModelProperty(name = "phone", value = "联系电话")
    @JsonProperty("phone")
    private String phone;

    @ApiModelProperty(name = "warehouseIsNegative", required = true, value = "是否允许负库存 0否、1是")
    @JsonProperty("warehouseIsNegative")
    private Integer warehouseIsNegative;

    @ApiModelProperty(name = "warehouseAddress", value = "地址信息")
    private CsWarehouseAddressAddReqDto warehouseAddress;

}
