/*
 * Holds the query for a paged purchase order list: one order number or a list of them, type,
 * status and warehouse filters, a time range, paging and a platform order number. Jackson binds
 * each field to the JSON key in its @JsonProperty, so renaming a Java field keeps the wire name
 * while the Lombok accessor names change.
 */
package com.brasanor.tcbj.api.dto.request.es;

import com.brasanor.vo.BaseVo;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "GetPurchaseOrderListPageParams", description = "")
@Data
public class GetPurchaseOrderListPageParams extends BaseVo {
    @JsonProperty("bussinessOrderNo")
    @ApiModelProperty(
            name = "bussinessOrderNo",
            value = "单据编号"
    )
    private String bussinessOrderNo;
    /**
     * The list sits beside the single order number, and a missing key leaves it null rather than
     * empty.
     */
    @JsonProperty("bussinessOrderNoList")
    @ApiModelProperty(
            name = "bussinessOrderNoList",
            value = "单据编号列表"
    )
    private List<String> bussinessOrderNoList;

    @JsonProperty("orderType")
    @ApiModelProperty(
            name = "orderType",
            value = "单据类型"
    )
    private String orderType;

    @JsonProperty("bussinessOrderStatus")
    @ApiModelProperty(
            name = "bussinessOrderStatus",
            value = "单据状态"
    )
    private String bussinessOrderStatus;

    @JsonProperty("bussinessOrderType")
    @ApiModelProperty(
            name = "bussinessOrderType",
            value = "业务类型"
    )
    private String bussinessOrderType;

    @JsonProperty("receiveLogicalWarehouseCode")
    @ApiModelProperty(
            name = "receiveLogicalWarehouseCode",
            value = "收货逻辑仓编码"
    )
    private String receiveLogicalWarehouseCode;

    @JsonProperty("receiveLogicalWarehouseName")
    @ApiModelProperty(
            name = "receiveLogicalWarehouseName",
            value = "收货逻辑仓名称"
    )
    private String receiveLogicalWarehouseName;

    @JsonProperty("startTime")
    @ApiModelProperty(
            name = "startTime",
            value = "开始时间"
    )
    private String startTime;
    @JsonProperty("endTime")
    @ApiModelProperty(
            name = "endTime",
            value = "结束时间"
    )
    private String endTime;
    @JsonProperty("pageNum")
    @ApiModelProperty(
            name = "pageNum",
            value = ""
    )
    private Integer pageNum;
    @JsonProperty("pageSize")
    @ApiModelProperty(
            name = "pageSize",
            value = ""
    )
    private Integer pageSize;

    /**
     * Only Jackson annotates this field, so it carries no Swagger description.
     */
    @JsonProperty("platformOrderNo")
    private String platformOrderNo;
}
