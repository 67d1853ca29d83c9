/*
 * Carries one goods line of an outbound notice order, pairing goods, batch and related order
 * identifiers with a planned and an actual outbound quantity; it holds data only, and nothing ties
 * the two quantities together.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.Valid;

import lombok.Data;

@Data
@ApiModel(value = "OutNoticeOrderDetailVO", description ="出库通知单货品实体")
public class OutNoticeOrderDetailVO {
	
	/**货品货号*/
	@ApiModelProperty(name = "artNo", value = "货品货号")
	@JsonProperty("artNo")
	private String artNo;
	/**批次*/
	@ApiModelProperty(name = "batch", value = "批次")
	@JsonProperty("batch")
	private String batch;
	/**货品编码*/
	@ApiModelProperty(name = "cargoCode", value = "货品编码")
	@JsonProperty("cargoCode")
	private String cargoCode;
	/**货品ID*/
	@ApiModelProperty(name = "cargoId", value = "货品ID")
	@JsonProperty("cargoId")
	private String cargoId;
	/**货品名称*/
	@ApiModelProperty(name = "cargoName", value = "货品名称")
	@JsonProperty("cargoName")
	private String cargoName;
	/**出库通知单号*/
	@ApiModelProperty(name = "documentNo", value = "出库通知单号")
	@JsonProperty("documentNo")
	private String documentNo;
	/**计划发货数量*/
	@Valid
	@ApiModelProperty(name = "planQuantity", value = "计划发货数量")
	@JsonProperty("planQuantity")
	private BigDecimal planQuantity;
	/**前置单号*/
	@ApiModelProperty(name = "preOrderNo", value = "前置单号")
	@JsonProperty("preOrderNo")
	private String preOrderNo;
	/**关联单据号*/
	@ApiModelProperty(name = "relevanceNo", value = "关联单据号")
	@JsonProperty("relevanceNo")
	private String relevanceNo;
	/**备注*/
	@ApiModelProperty(name = "remark", value = "备注")
	@JsonProperty("remark")
	private String remark;
	/**出库数量*/
	@Valid
	@ApiModelProperty(name = "outQuantity", value = "出库数量")
	@JsonProperty("outQuantity")
	private BigDecimal outQuantity;


}
