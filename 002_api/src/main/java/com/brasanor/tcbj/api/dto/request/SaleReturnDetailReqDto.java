/*
 * Carries the filter and paging criteria for a sale-return detail query, bound from a JSON request
 * body. The criteria are a creation-time range, lists of organization IDs and refund statuses, a
 * page number and size, and single-value fields for order numbers, organization, warehouse,
 * customer and SKU. Jackson binds each field by its @JsonProperty name, Swagger describes it
 * through @ApiModelProperty, and Lombok @Data supplies the accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.tcbj.api.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class SaleReturnDetailReqDto {

    /**
     * Either end of the time range may be absent, in which case it stays null.
     */
    @ApiModelProperty(name = "createTimeStart", value = "入库时间开始")
    @JsonProperty("createTimeStart")
    private Date createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "入库时间结束")
    @JsonProperty("createTimeEnd")
    private Date createTimeEnd;

    /**
     * A list filter stays null when the request omits it, which is a different state from an empty
     * list sent explicitly.
     */
    @ApiModelProperty(name = "organizationIds", value = "销售组织ID集合")
    @JsonProperty("organizationIds")
    private List<Long> organizationIds;

    @ApiModelProperty(name = "refundStatusList", value = "退货状态集合")
    @JsonProperty("refundStatusList")
    private List<String> refundStatusList;

    /**
     * The initializer gives page 1 when the JSON lacks pageNum, but an explicit null in the JSON
     * still overwrites it with null.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    @JsonProperty("pageNum")
    private Integer pageNum = 1;

    /**
     * Defaults to 10 rows per page under the same rule, and no bound is checked here, so zero or
     * negative values pass through unchanged.
     */
    @ApiModelProperty(name = "pageSize", value = "每页数量")
    @JsonProperty("pageSize")
    private Integer pageSize = 10;

    /**
     * Each string filter from here to the end holds a single value and is null when not sent.
     */
    @ApiModelProperty(name = "sapOrderNo", value = "SAP销售单号")
    @JsonProperty("sapOrderNo")
    private String sapOrderNo;

    @ApiModelProperty(name = "platformRefundNo", value = "营销云单号")
    @JsonProperty("platformRefundNo")
    private String platformRefundNo;

    @ApiModelProperty(name = "saleRefundNo", value = "OCS退货单号")
    @JsonProperty("saleRefundNo")
    private String saleRefundNo;

    @ApiModelProperty(name = "organizationCode", value = "销售组织")
    @JsonProperty("organizationCode")
    private String organizationCode;

    @ApiModelProperty(name = "receiveLogicWarehouseCode", value = "发货库存地点编码")
    @JsonProperty("receiveLogicWarehouseCode")
    private String receiveLogicWarehouseCode;

    @ApiModelProperty(name = "receiveLogicWarehouseName", value = "发货库存地点名称")
    @JsonProperty("receiveLogicWarehouseName")
    private String receiveLogicWarehouseName;

    @ApiModelProperty(name = "customerCode", value = "退货客户编码")
    @JsonProperty("customerCode")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "退货客户名称")
    @JsonProperty("customerName")
    private String customerName;

    @ApiModelProperty(name = "skuCode", value = "物料编号")
    @JsonProperty("skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "物料名称")
    @JsonProperty("skuName")
    private String skuName;
}
