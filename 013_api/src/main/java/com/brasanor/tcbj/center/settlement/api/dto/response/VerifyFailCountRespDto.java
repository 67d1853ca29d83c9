package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 对账预警统计Eo对象
 */
@ApiModel(value = "VerifyFailCountRespDto", description = "对账预警统计Eo对象")
@Data
public class VerifyFailCountRespDto extends BaseRespDto {

	/**
	 * 威富通支付异常流水未处理数
	 */
	@ApiModelProperty(name = "wftPayNum", value = "威富通支付异常流水未处理数")
	private Integer wftPayNum;

	/**
	 * 威富通退款异常流水未处理数
	 */
	@ApiModelProperty(name = "wftTuikuanNum", value = "威富通退款异常流水未处理数")
	private Integer wftTuikuanNum;

	/**
	 * 登记簿支付异常流水未处理数
	 */
	@ApiModelProperty(name = "djbPayNum", value = "登记簿支付异常流水未处理数")
	private Integer djbPayNum;

	/**
	 * 登记簿提现异常流水未处理数
	 */
	@ApiModelProperty(name = "djbTixianNum", value = "登记簿提现异常流水未处理数")
	private Integer djbTixianNum;

	/**
	 * 未处理结算单数
	 */
	@ApiModelProperty(name = "billNoDeal", value = "未处理结算单数")
	private Integer billNoDeal;

	/**
	 * 已处理结算单数
	 */
	@ApiModelProperty(name = "billHasDeal", value = "已处理结算单数")
	private Integer billHasDeal;

}
