/*
 * Carries one reconciliation result record, with its trade numbers, accounts, amounts, fees and
 * status codes, plus paired Begin/End string fields on the same object. As a Lombok @Data class it
 * has no logic of its own, and its fields are reached through the generated accessors.
 */
package com.brasanor.tcbj.center.settlement.dao.vo;

import com.brasanor.vo.BaseVo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, toString, equals and hashCode here. Without callSuper, the
 * generated equals and hashCode compare only the fields declared in this class, not anything
 * inherited from BaseVo.
 */
@Data
public class VerifyTradeResultVo extends BaseVo {
	/**
	 * 主键ID
	 */
	private Long id;
	
	/**
	 * 任务id
	 */
	private Long taskId;
	
	/**
	 * 核账类型（1：中台核币,2：银行核币）
	 */
	private Integer verifyType;
	
	/**
	 * 核账日期
	 */
	private String verifyDate;
	
	/**
	 * 核账状态（1：待下载，2：下载中，3：下载失败，4：待解析，5：解析中，6：解析失败，7：待核账，8：核账中，9：核账失败，10：核账成功）
	 */
	private Integer verifyStatus;
	
	/**
	 * 核账结果
	 */
	private String verifyResult;
	
	/**
	 * 处理状态（1：待处理，2：处理中，3：处理失败，4：处理成功）
	 */
	private Integer dealStatus;
	
	/**
	 * 卖家交易单号
	 */
	private String parentTradeNo;
	
	/**
	 * 支付交易单号
	 */
	private String tradePayTradeId;
	
	/**
	 * 支付渠道交易单号
	 */
	private String tradePayTradeChannelId;
	
	/**
	 * 操作账户名称
	 */
	private String optAccountName;
	
	/**
	 * 操作账户号
	 */
	private String optAccountNo;
	
	/**
	 * 结算账户名
	 */
	private String settlementAccountName;
	
	/**
	 * 结算账号
	 */
	private String settlementAccountNo;
	
	/**
	 * 发起交易金额：结算金额 + 手续费
	 */
	private BigDecimal launchTradeAmount;
	
	/**
	 * 手续费
	 */
	private BigDecimal tradePoundage ;
	
	/**
	 * 手续费比例
	 */
	private BigDecimal tradePoundageRate;
	
	/**
	 * 第三方支付手续费（ 结算金额 * % ）
	 */
	private BigDecimal tradePayParnterPoundage;
	
	/**
	 * 第三方手续费费率
	 */
	private BigDecimal tradePayParnterRate;
	
	/**
	 * 结算金额
	 */
	private BigDecimal tradeAmount;
	
	/**
	 * 实付金额（中台扣钱）
	 */
	private BigDecimal tradePaidAmount;
	
	/**
	 * 中台核账状态（1：待核账；2：收单方失败；3：代付方失败；4：成功）
	 */
	private String zhongtaiVerifyStatus;
	
	/**
	 * 银行状态
	 */
	private String bankStatus;
	
	/**
	 * 中台申请时间
	 */
	private Date zhongtaiApplyTime;
	
	/**
	 * 银行核账申请时间
	 */
	private Date bankApplyTime;
	
	/**
	 * 代付通道（台州通联（19）、原路退货（20）、手动（21）、线下（22））
	 */
	private String tradePayType;
	
	/**
	 * 线下（22）新增字段：订单号
	 */
	private String orderNo;
	
	/**
	 * 线下（22）新增字段：子订单号
	 */
	private String childOrderNo;
	
	/**
	 * 线下（22）新增字段：订单核账状态
	 */
	private String verifyOrderStatus;
	
	/**
	 * 线下（22）新增字段：订单金额
	 */
	private BigDecimal orderMount;
	
	
	
	private  String dealTradeNo;
	
	/**
	 * This and the other Begin/End pairs below are plain strings rather than Date, so nothing in
	 * this class checks their format or that a begin value precedes its end.
	 */
	private String verifyDateBegin;

	private String verifyDateEnd;

	private String createTimeBegin;

	private String createTimeEnd;

	private String formerOrderNo;

	private String tradePayFinishTimeBegin;

	private String tradePayFinishTimeEnd;

	private String tradeType;
}
