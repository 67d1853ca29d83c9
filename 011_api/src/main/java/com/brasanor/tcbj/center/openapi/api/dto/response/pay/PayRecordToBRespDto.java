/*
 * Carries one payment record in an API response as a plain Lombok data holder with Swagger field
 * descriptions; it has no logic, and Lombok generates its accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.pay;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "PayRecordRespDto", description = "收款记录清单")
@Data
public class PayRecordToBRespDto {

	@ApiModelProperty(name = "payNo", value = "支付流水号")
	private String payNo;

	@ApiModelProperty(name = "createTime", value = "新增时间")
	private Date createTime;

	@ApiModelProperty(name = "confirmTime", value = "确认时间")
	private Date confirmTime;

	@ApiModelProperty(name = "payAmount", value = "付款金额")
	private BigDecimal payAmount;

	@ApiModelProperty(name = "payMethod", value = "支付方式")
	private String payMethod;

	@ApiModelProperty(name = "payMethodName", value = "支付方式名称")
	private String payMethodName;

	/**
	 * Coarse two-value status; payStatusForALl below carries the finer payment-lifecycle code, and
	 * payStatusForALlName its display text.
	 */
	@ApiModelProperty(name = "payStatus", value = "收款状态（1待收款、2已收款）")
	private String payStatus;

	@ApiModelProperty(name = "payStatusForALl", value = "支付状态(INIT-初始化,SETTED-已选择支付方式,LOCK-已经锁定,ACCEPTED-支付渠道已受理,SUCCESS-支付成功,FAIL-支付失败,ABANDON-已废弃)区别于payStatus在于支付的状态更加丰富")
	private String payStatusForALl;

	@ApiModelProperty(name = "payStatusForALlName", value = "支付状态(INIT-初始化,SETTED-已选择支付方式,LOCK-已经锁定,ACCEPTED-支付渠道已受理,SUCCESS-支付成功,FAIL-支付失败,ABANDON-已废弃)区别于payStatus在于支付的状态更加丰富")
	private String payStatusForALlName;

	@ApiModelProperty(name = "account", value = "收款账号")
	private String account;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	/**
	 * The element type is the trade centre's request DTO, reused here for response attachments.
	 */
	@ApiModelProperty(name = "attachmentList", value = "附件")
	private List<AttachementReqDto> attachmentList;

	/**
	 * Unlike createTime and confirmTime, this time is a String, so its format is whatever the
	 * filler writes.
	 */
	@ApiModelProperty(name = "payTime", value = "支付时间")
	private String payTime;

	/**
	 * This and storePayAmount are Strings, unlike the BigDecimal payAmount, so no numeric type is
	 * enforced on them.
	 */
	@ApiModelProperty(name = "creditPayAmount", value = "信用付")
	private String creditPayAmount;

	@ApiModelProperty(name = "storePayAmount", value = "储值支付")
	private String storePayAmount;

}
