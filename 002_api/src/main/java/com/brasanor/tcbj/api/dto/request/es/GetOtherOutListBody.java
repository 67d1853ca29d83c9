/*
 * Carries the filter and paging fields of a request for a list of other outbound orders. Jackson
 * fills it from JSON by the key in each @JsonProperty, Swagger shows each field's description, and
 * Lombok's @Data supplies accessors, equals, hashCode and toString. Every field is a boxed type or
 * a String, so a key left out of the JSON stays null.
 */
package com.brasanor.tcbj.api.dto.request.es;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "GetOtherOutListBody", description = "")
@Data
public class GetOtherOutListBody {
    /**
     * Paging size and number are Integer with no default or range check here, so a caller must
     * handle null or zero values.
     */
    @JsonProperty("pageSize")
    @ApiModelProperty(
            name = "pageSize",
            value = ""
    )
    private Integer pageSize;
    @JsonProperty("pageNum")
    @ApiModelProperty(
            name = "pageNum",
            value = ""
    )
    private Integer pageNum;
    @JsonProperty("bussinessOrderNo")
    @ApiModelProperty(
            name = "bussinessOrderNo",
            value = "其他出库单号"
    )
    private String bussinessOrderNo;

    @JsonProperty("bussinessOrderType")
    @ApiModelProperty(
            name = "bussinessOrderType",
            value = "业务类型"
    )
    private String bussinessOrderType;

    @JsonProperty("externalOrderNo")
    @ApiModelProperty(
            name = "externalOrderNo",
            value = "前置单据号 外部订单号"
    )
    private String externalOrderNo;

    @JsonProperty("cargoRightName")
    @ApiModelProperty(
            name = "cargoRightName",
            value = "发货库存组织"
    )
    private String cargoRightName;

    @JsonProperty("logicalWarehouseName")
    @ApiModelProperty(
            name = "logicalWarehouseName",
            value = "逻辑仓名称"
    )
    private String logicalWarehouseName;

    @JsonProperty("customerName")
    @ApiModelProperty(
            name = "customerName",
            value = "客户名称"
    )
    private String customerName;

    @JsonProperty("bussinessOrderStatus")
    @ApiModelProperty(
            name = "bussinessOrderStatus",
            value = "其他出库单状态"
    )
    private String bussinessOrderStatus;

    /**
     * The creation range bounds are plain strings, and no date format is parsed or checked in this
     * class.
     */
    @JsonProperty("createStartTime")
    @ApiModelProperty(
            name = "createStartTime",
            value = "创建开始日期"
    )
    private String createStartTime;

    @JsonProperty("createEndTime")
    @ApiModelProperty(
            name = "createEndTime",
            value = "创建结束日期"
    )
    private String createEndTime;
}
