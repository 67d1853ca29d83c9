/*
 * Carries one row of a sale-return detail report back to API callers. It holds the return's
 * numbers across the delivery, sales order and refund records, plus the selling organization, the
 * stock location, the returning customer, and the item with its batch and quantity. Lombok @Data
 * generates getters, setters, equals, hashCode and toString. Each @JsonProperty fixes the JSON key
 * to the field's own name, and @ApiModelProperty gives the Swagger label.
 */
package com.brasanor.tcbj.api.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "SaleReturnDetailRespDto", description = "销售退货明细报表返回")
public class SaleReturnDetailRespDto {

  @ApiModelProperty(name = "sapOutOrderNo", value = "SAP交货单号")
  @JsonProperty("sapOutOrderNo")
  private String sapOutOrderNo;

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

  @ApiModelProperty(name = "organizationName", value = "销售组织名称")
  @JsonProperty("organizationName")
  private String organizationName;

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

  @ApiModelProperty(name = "batch", value = "物料批次")
  @JsonProperty("batch")
  private String batch;

  /**
   * Quantity is an Integer, so it holds whole units only and may be null when a row has no value.
   */
  @ApiModelProperty(name = "quantity", value = "数量")
  @JsonProperty("quantity")
  private Integer quantity;

  /**
   * This time is kept as a String rather than a date, so its format is whatever the code filling
   * it writes.
   */
  @ApiModelProperty(name = "createTime", value = "入库时间")
  @JsonProperty("createTime")
  private String createTime;

  /**
   * The status is free text, and nothing in this class limits which values it can take.
   */
  @ApiModelProperty(name = "refundStatus", value = "退货单状态")
  @JsonProperty("refundStatus")
  private String refundStatus;
}
