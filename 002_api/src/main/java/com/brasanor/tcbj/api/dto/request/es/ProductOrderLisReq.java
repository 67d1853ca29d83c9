/*
 * Request body for a product-order list query, carrying filter fields and paging values, with no
 * validation or logic of its own. Lombok's @Data generates the accessors, equals, hashCode and
 * toString that Jackson and callers use. Each annotated field is pinned to an explicit JSON name
 * and described for Swagger.
 */
package com.brasanor.tcbj.api.dto.request.es;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @ClassName ProductOrderLisReq
 */
@Data
@ApiModel(value = "ProductOrderLisReq", description = "")
public class ProductOrderLisReq {

    @ApiModelProperty(name = "bussinessOrderNo", value = "单据编号")
    @JsonProperty("bussinessOrderNo")
    private String bussinessOrderNo;

    @ApiModelProperty(name = "bussinessOrderNoList", value = "单据编号列表")
    @JsonProperty("bussinessOrderNoList")
    private List<String> bussinessOrderNoList;

    /**
     * The alias also accepts the key "platformOrderNo " with a trailing space when deserializing;
     * serialization still writes the plain name.
     */
    @ApiModelProperty(name = "platformOrderNo", value = "外部单号")
    @JsonProperty("platformOrderNo")
    @JsonAlias("platformOrderNo ")
    private String platformOrderNo;

    @ApiModelProperty(name = "bussinessOrderStatus", value = "单据状态")
    @JsonProperty("bussinessOrderStatus")
    private String bussinessOrderStatus;

    @ApiModelProperty(name = "bussinessOrderType", value = "业务类型")
    @JsonProperty("bussinessOrderType")
    private String bussinessOrderType;

    @ApiModelProperty(name = "orderType", value = "单据类型")
    @JsonProperty("orderType")
    private String orderType;


    @ApiModelProperty(name = "receiveLogicalWarehouseCode", value = "收货逻辑仓编码")
    @JsonProperty("receiveLogicalWarehouseCode")
    private String receiveLogicalWarehouseCode;


    @ApiModelProperty(name = "receiveLogicalWarehouseName", value = "收货逻辑仓名称")
    @JsonProperty("receiveLogicalWarehouseName")
    private String receiveLogicalWarehouseName;


    @ApiModelProperty(name = "cargoName", value = "商品名称")
    @JsonProperty("cargoName")
    private String cargoName;


    /**
     * Kept as raw text, so this class neither parses nor checks the time format.
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    @JsonProperty("startTime")
    private String startTime;


    @ApiModelProperty(name = "endTime", value = "结束时间")
    @JsonProperty("endTime")
    private String endTime;


    /**
     * Boxed Integer, so an omitted value stays null; no default page number or size is applied
     * here.
     */
    @ApiModelProperty(name = "pageNum", value = "")
    @JsonProperty("pageNum")
    private Integer pageNum;


    @ApiModelProperty(name = "pageSize", value = "")
    @JsonProperty("pageSize")
    private Integer pageSize;


    @ApiModelProperty(name = "longCode", value = "商品长编码")
    @JsonProperty("longCode")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "批次号")
    @JsonProperty("batch")
    private String batch;

    @ApiModelProperty(name = "productionWorkshop", value = "生产车间")
    @JsonProperty("productionWorkshop")
    private String productionWorkshop;

    /**
     * The last three lists have no Jackson or Swagger annotations, so their JSON names follow
     * Jackson's default naming from the Lombok-generated accessors.
     */
    private List<String> outPhysicsWarehouseCodeList;

    private List<String> longCodesList;

    private List<String> batchList;
}
