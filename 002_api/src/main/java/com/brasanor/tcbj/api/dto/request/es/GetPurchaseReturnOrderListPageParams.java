/*
 * Holds the query values for a paged lookup of purchase return orders, as sent in a JSON request
 * body. Jackson binds each JSON key to the field named in its @JsonProperty, and Swagger's
 * ApiModel annotations describe the fields in generated API docs. The class has no logic: it does
 * not check ranges, set defaults or parse the time strings, so nulls and any formats pass through
 * unchanged. Pagination uses boxed Integers, so a missing pageNum or pageSize arrives as null
 * rather than zero.
 */
package com.brasanor.tcbj.api.dto.request.es;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "GetPurchaseReturnOrderListPageParams", description = "")
public class GetPurchaseReturnOrderListPageParams {

    /**
     * 采购退货单:单据编号
     */
    @ApiModelProperty(name = "bussinessOrderNo", value = "单据编号")
    @JsonProperty("bussinessOrderNo")
    private String bussinessOrderNo;


    /**
     * This list sits beside the single bussinessOrderNo, and nothing here ties the two together; a
     * caller may send both, either or neither.
     */
    @ApiModelProperty(name = "bussinessOrderNoList", value = "单据编号列表")
    @JsonProperty("bussinessOrderNoList")
    private List<String> bussinessOrderNoList;


    /**
     * 采购退货单:单据类型
     */
    @ApiModelProperty(name = "orderType", value = "单据类型")
    @JsonProperty("orderType")
    private String orderType;


    /**
     * 采购退货单:商品长编码
     */
    @ApiModelProperty(name = "cargoCode", value = "商品长编码")
    @JsonProperty("cargoCode")
    private String cargoCode;


    /**
     * 采购退货单:商品名称
     */
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    @JsonProperty("cargoName")
    private String cargoName;


    /**
     * 采购退货单:批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    @JsonProperty("batch")
    private String batch;


    /**
     * 采购退货单:单据状态
     */
    @ApiModelProperty(name = "bussinessOrderStatus", value = "单据状态")
    @JsonProperty("bussinessOrderStatus")
    private String bussinessOrderStatus;


    /**
     * 采购退货单:业务类型
     */
    @ApiModelProperty(name = "bussinessOrderType", value = "业务类型")
    @JsonProperty("bussinessOrderType")
    private String bussinessOrderType;


    /**
     * 采购退货单:发货逻辑仓编码
     */
    @ApiModelProperty(name = "deliveryLogicalWarehouseCode", value = "发货逻辑仓编码")
    @JsonProperty("deliveryLogicalWarehouseCode")
    private String deliveryLogicalWarehouseCode;


    /**
     * 采购退货单:发货逻辑仓名称
     */
    @ApiModelProperty(name = "deliveryLogicalWarehouseName", value = "发货逻辑仓名称")
    @JsonProperty("deliveryLogicalWarehouseName")
    private String deliveryLogicalWarehouseName;


    /**
     * 开始时间
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    @JsonProperty("startTime")
    private String startTime;


    /**
     * 结束时间
     */
    @ApiModelProperty(name = "endTime", value = "结束时间")
    @JsonProperty("endTime")
    private String endTime;


    /**
     * pageNum
     */
    @ApiModelProperty(name = "pageNum", value = "")
    @JsonProperty("pageNum")
    private Integer pageNum;


    /**
     * pageSize
     */
    @ApiModelProperty(name = "pageSize", value = "")
    @JsonProperty("pageSize")
    private Integer pageSize;

    /**
     * 平台单号
     */
    @JsonProperty("platformOrderNo")
    private String platformOrderNo;


    /**
     * 出库物理仓编码列表
     */
    private List<String> outPhysicsWarehouseCodeList;

}
