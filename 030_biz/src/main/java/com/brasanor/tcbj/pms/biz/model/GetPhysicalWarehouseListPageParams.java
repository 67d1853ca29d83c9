/*
 * Carries the filter and paging inputs for a paged physical-warehouse list request as a plain
 * object bound from JSON by Jackson. Lombok generates its accessors, equals, hashCode and
 * toString, and the Swagger annotations only document the fields.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "GetPhysicalWarehouseListPageParams", description = "")
public class GetPhysicalWarehouseListPageParams {
  @ApiModelProperty(name = "orderByDesc", value = "排序，默认按照create_time降序")
  @JsonProperty("orderByDesc")
  private String orderByDesc;

  /**
   * The not-null checks on the two paging fields apply only when Bean Validation runs on this
   * object, for example on a validated controller argument. No range is enforced, so zero or
   * negative values pass.
   */
  @NotNull
  @ApiModelProperty(name = "pageNum", required = true, value = "页码")
  @JsonProperty("pageNum")
  private Integer pageNum;

  @NotNull
  @ApiModelProperty(name = "pageSize", required = true, value = "每页条数")
  @JsonProperty("pageSize")
  private Integer pageSize;

  @ApiModelProperty(name = "remark", value = "备注")
  @JsonProperty("remark")
  private String remark;

  @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
  @JsonProperty("warehouseCode")
  private String warehouseCode;

  @ApiModelProperty(name = "warehouseName", value = "仓库名称")
  @JsonProperty("warehouseName")
  private String warehouseName;

  @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-启用,disable-停用")
  @JsonProperty("warehouseStatus")
  private String warehouseStatus;

  @ApiModelProperty(name = "warehouseType", value = "仓库类型,待定")
  @JsonProperty("warehouseType")
  private String warehouseType;
}
