/*
 * Carries one trade-reconciliation result, plus query filters, as a request payload for the
 * settlement API. The fields above the filter marker mirror a reconciliation result row. The
 * fields below it add begin and end bounds and extra keys for narrowing a search. Lombok generates
 * the accessors, and the Swagger annotations describe each field in the API documentation. No
 * validation or logic lives here, so any field may arrive null.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "VerifyTradeResultReqDto", description = "交易流水对账结果表（字段名与交易流水表一一对应）Eo对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class VerifyTradeResultReqDto extends RequestDto {

    /**
     * Wrapper types such as Long and Integer are used throughout, so null can mean "not supplied",
     * which a primitive field could not express.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    @ApiModelProperty(name = "taskId", value = "任务id")
    private Long taskId;
    /**
     * The numeric codes listed in the annotation are documentation only; nothing in this class
     * rejects a value outside that set.
     */
    @ApiModelProperty(name = "verifyType", value = "对账类型：1：提现对账，2：威富通退款，3：威富通支付 4、登记簿支付")
    private Integer verifyType;
    /**
     * The date is held as a String, so its format is whatever the caller sends, and any comparison
     * against verifyDateBegin or verifyDateEnd depends on all three using the same format.
     */
    @ApiModelProperty(name = "verifyDate", value = "对账日期")
    private String verifyDate;
    @ApiModelProperty(name = "verifyStatus", value = "对账状态：1成功、2失败")
    private Integer verifyStatus;
    @ApiModelProperty(name = "taskStatus", value = "任务状态")
    private Integer taskStatus;
    @ApiModelProperty(name = "verifyResult", value = "对账结果")
    private String verifyResult;
    @ApiModelProperty(name = "dealStatus", value = "处理状态：0不需处理，1待处理，2、已处理")
    private Integer dealStatus;
    @ApiModelProperty(name = "parentTradeNo", value = "中台交易流水号")
    private String parentTradeNo;
    @ApiModelProperty(name = "tradePayTradeId", value = "中台交易发起流水号（支付中心发起给银行的）")
    private String tradePayTradeId;
    @ApiModelProperty(name = "tradePayTradeChannelId", value = "银行流水号（银行支付成功给回的流水号）")
    private String tradePayTradeChannelId;
    @ApiModelProperty(name = "optAccountName", value = "发起方-账户名称")
    private String optAccountName;
    @ApiModelProperty(name = "optAccountNo", value = "发起方-账户编码")
    private String optAccountNo;
    @ApiModelProperty(name = "settlementAccountName", value = "交易方-账户名称")
    private String settlementAccountName;
    @ApiModelProperty(name = "settlementAccountNo", value = "交易方-账户编码")
    private String settlementAccountNo;
    /**
     * Money and rates use BigDecimal, so decimal amounts stay exact: 0.10 plus 0.20 gives 0.30,
     * with no binary floating-point drift.
     */
    @ApiModelProperty(name = "launchTradeAmount", value = "中台交易发起-申请金额（不含手续费）")
    private BigDecimal launchTradeAmount;
    @ApiModelProperty(name = "tradePoundage", value = "交易执行-手续费（系统收取）")
    private BigDecimal tradePoundage;
    @ApiModelProperty(name = "tradePoundageRate", value = "交易执行-手续费费率")
    private BigDecimal tradePoundageRate;
    @ApiModelProperty(name = "tradePayParnterPoundage", value = "交易执行-渠道手续费")
    private BigDecimal tradePayParnterPoundage;
    @ApiModelProperty(name = "tradePayParnterRate", value = "交易执行-渠道费率")
    private BigDecimal tradePayParnterRate;
    @ApiModelProperty(name = "tradeAmount", value = "中台交易执行-实付金额")
    private BigDecimal tradeAmount;
    @ApiModelProperty(name = "tradePaidAmount", value = "银行对账文件-完成金额")
    private BigDecimal tradePaidAmount;
    @ApiModelProperty(name = "zhongtaiVerifyStatus", value = "对账时-中台状态")
    private String zhongtaiVerifyStatus;
    @ApiModelProperty(name = "bankStatus", value = "对账银行状态")
    private String bankStatus;
    /**
     * The two timestamps use java.util.Date, unlike verifyDate, so they can carry a time of day as
     * well as a date.
     */
    @ApiModelProperty(name = "zhongtaiApplyTime", value = "中台申请时间")
    private Date zhongtaiApplyTime;
    @ApiModelProperty(name = "bankApplyTime", value = "银行完成时间")
    private Date bankApplyTime;
    @ApiModelProperty(name = "tradePayType", value = "交易执行-渠道方式")
    private String tradePayType;
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;
    @ApiModelProperty(name = "childOrderNo", value = "子订单号")
    private String childOrderNo;
    @ApiModelProperty(name = "verifyOrderStatus", value = "对账时-订单状态")
    private String verifyOrderStatus;
    @ApiModelProperty(name = "orderMount", value = "订单金额")
    private BigDecimal orderMount;
    @ApiModelProperty(name = "dealTradeNo", value = "中台进行处理异常流水产生的新的关联中台处理流水号")
    private String dealTradeNo;


    //--------------------------------------------筛选字段-------------------
    @ApiModelProperty(name = "verifyDateBegin", value = "对账开始日期")
    private String verifyDateBegin;

    /**
     * The end bound pairs with verifyDateBegin, and both are Strings, so range filtering is only
     * meaningful if they share verifyDate's format.
     */
    @ApiModelProperty(name = "verifyDateEnd", value = "对账结束日期")
    private String verifyDateEnd;

    /**
     * These Date bounds pair with bankApplyTime, just as the next two pair with zhongtaiApplyTime.
     */
    @ApiModelProperty(name = "bankApplyTimeBegin", value = "银行支付开始时间")
    private Date bankApplyTimeBegin;

    @ApiModelProperty(name = "bankApplyTimeEnd", value = "银行支付结束时间")
    private Date bankApplyTimeEnd;

    @ApiModelProperty(name = "zhongtaiApplyTimeBegin", value = "中台申请时间开始")
    private Date zhongtaiApplyTimeBegin;

    @ApiModelProperty(name = "zhongtaiApplyTimeEnd", value = "中台申请时间结束")
    private Date zhongtaiApplyTimeEnd;

    @ApiModelProperty(name = "formerOrderNo", value = "退款时关联原支付的订单号")
    private String formerOrderNo;

    @ApiModelProperty(name = "tradeSettleAmount", value = "银行结算金额（不含手续费）")
    private BigDecimal tradeSettleAmount;

    @ApiModelProperty(name = "outTransactionId", value = "第三方订单号\t如：微信订单号")
    private String outTransactionId;
    /**
     * The trade type is a free-form String, unlike the Integer-coded verifyType, so no set of
     * allowed values is fixed here.
     */
    @ApiModelProperty(name = "tradeType", value = "交易流水类型")
    private String tradeType;
}
