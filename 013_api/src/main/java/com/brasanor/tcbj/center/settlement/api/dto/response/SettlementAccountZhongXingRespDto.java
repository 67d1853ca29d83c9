/*
 * Extends the account output with the bank register's balance, their difference, a comparison
 * result and a remark, and sets callSuper = true so equality also covers the inherited account
 * fields.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 结算账户与中信登记簿余额对比Dto输出对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SettlementAccountZhongXingRespDto", description = "结算账户与中信登记簿余额对比Dto输出对象")
public class SettlementAccountZhongXingRespDto extends SettlementAccountRespDto {

	@ApiModelProperty(name = "zxBalance", value = "中信登记簿余额")
	private BigDecimal zxBalance;

	@ApiModelProperty(name = "diffBalance", value = "差额：中台余额减中信余额")
	private BigDecimal diffBalance;

	@ApiModelProperty(name = "compareResult", value = "余额对比结果")
	private String compareResult;

	/**
	 * An account number with no account comes back with only its number and the remark 无账号请注意, as
	 * the account test shows.
	 */
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

}
