/*
 * Holds one row of overtime in-transit statistics for a logistics company and shipping type: an
 * error count plus counts of overtime shipments still unsigned and already signed. @Data supplies
 * the accessors, and each @JsonProperty pins the JSON key to the field name.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The three counts are Integer wrappers, so an unset count stays null instead of becoming zero.
 */
@ApiModel(value = "LogisticsStatisticsRespDto", description = "超时在途数据统计")
@Data
public class LogisticsStatisticsRespDto extends BaseVo {

	/**
	 * 物流公司编码
	 */
	@ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
	@JsonProperty("shippingCompanyCode")
	private String shippingCompanyCode;

	/**
	 * 物流公司
	 */
	@ApiModelProperty(name = "shippingCompany", value = "物流公司名称")
	@JsonProperty("shippingCompany")
	private String shippingCompany;

	/**
	 * 运输方式
	 */
	@ApiModelProperty(name = "shippingType", value = "运输方式")
	@JsonProperty("shippingType")
	private String shippingType;

	/**
	 * 异常数量
	 */
	@ApiModelProperty(name = "errorNum", value = "异常数量")
	@JsonProperty("errorNum")
	private Integer errorNum;

	/**
	 * 在途超时未签收数量
	 */
	@ApiModelProperty(name = "overtimeUnReceiptNum", value = "在途超时未签收数量")
	@JsonProperty("overtimeUnReceiptNum")
	private Integer overtimeUnReceiptNum;

	/**
	 * 超时已签收数量
	 */
	@ApiModelProperty(name = "overtimeReceiptNum", value = "超时已签收数量")
	@JsonProperty("overtimeReceiptNum")
	private Integer overtimeReceiptNum;
}
