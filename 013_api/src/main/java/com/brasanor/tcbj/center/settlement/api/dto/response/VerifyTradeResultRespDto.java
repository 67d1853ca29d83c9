/*
 * Carries one row of a trade-flow reconciliation result back to API callers. The row holds the
 * identifiers that link a platform trade to the bank's record, the amounts, fees and rates on each
 * side, the statuses and times captured at reconciliation, and the related order numbers. There is
 * no logic: each private field has a plain getter and setter that store and return the value
 * unchanged, with no validation, defaulting or copying. Nothing ties the fields together, so any
 * agreement between amounts, codes or identifiers depends entirely on whoever fills the object.
 * The Swagger annotations give each property the same name as its field.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 交易流水对账结果表（字段名与交易流水表一一对应）Eo对象
 *
 */
@ApiModel(value = "VerifyTradeResultRespDto", description = "交易流水对账结果表（字段名与交易流水表一一对应）Eo对象")
public class VerifyTradeResultRespDto extends BaseRespDto {

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 任务id
     */
    @ApiModelProperty(name = "taskId", value = "任务id")
    private Long taskId;

    /**
     * 对账类型：1：提现对账，2：威富通退款，3：威富通支付 4、登记簿支付
     */
    @ApiModelProperty(name = "verifyType", value = "对账类型：1：提现对账，2：威富通退款，3：威富通支付 4、登记簿支付")
    private Integer verifyType;

    /**
     * 对账日期
     */
    @ApiModelProperty(name = "verifyDate", value = "对账日期")
    private String verifyDate;

    /**
     * 对账状态：1成功、2失败
     */
    @ApiModelProperty(name = "verifyStatus", value = "对账状态：1成功、2失败")
    private Integer verifyStatus;

    /**
     * 对账结果
     */
    @ApiModelProperty(name = "verifyResult", value = "对账结果")
    private String verifyResult;

    /**
     * 处理状态：0不需处理，1待处理，2、已处理
     */
    @ApiModelProperty(name = "dealStatus", value = "处理状态：0不需处理，1待处理，2、已处理")
    private Integer dealStatus;

    /**
     * 中台交易流水号
     */
    @ApiModelProperty(name = "parentTradeNo", value = "中台交易流水号")
    private String parentTradeNo;

    /**
     * 中台交易发起流水号（支付中心发起给银行的）
     */
    @ApiModelProperty(name = "tradePayTradeId", value = "中台交易发起流水号（支付中心发起给银行的）")
    private String tradePayTradeId;

    /**
     * 银行流水号（银行支付成功给回的流水号）
     */
    @ApiModelProperty(name = "tradePayTradeChannelId", value = "银行流水号（银行支付成功给回的流水号）")
    private String tradePayTradeChannelId;

    /**
     * 发起方-账户名称
     */
    @ApiModelProperty(name = "optAccountName", value = "发起方-账户名称")
    private String optAccountName;

    /**
     * 发起方-账户编码
     */
    @ApiModelProperty(name = "optAccountNo", value = "发起方-账户编码")
    private String optAccountNo;

    /**
     * 交易方-账户名称
     */
    @ApiModelProperty(name = "settlementAccountName", value = "交易方-账户名称")
    private String settlementAccountName;

    /**
     * 交易方-账户编码
     */
    @ApiModelProperty(name = "settlementAccountNo", value = "交易方-账户编码")
    private String settlementAccountNo;

    /**
     * 中台交易发起-申请金额（不含手续费）
     */
    @ApiModelProperty(name = "launchTradeAmount", value = "中台交易发起-申请金额（不含手续费）")
    private BigDecimal launchTradeAmount;

    /**
     * 交易执行-手续费（系统收取）
     */
    @ApiModelProperty(name = "tradePoundage", value = "交易执行-手续费（系统收取）")
    private BigDecimal tradePoundage;

    /**
     * 交易执行-手续费费率
     */
    @ApiModelProperty(name = "tradePoundageRate", value = "交易执行-手续费费率")
    private BigDecimal tradePoundageRate;

    /**
     * 交易执行-渠道手续费
     */
    @ApiModelProperty(name = "tradePayParnterPoundage", value = "交易执行-渠道手续费")
    private BigDecimal tradePayParnterPoundage;

    /**
     * 交易执行-渠道费率
     */
    @ApiModelProperty(name = "tradePayParnterRate", value = "交易执行-渠道费率")
    private BigDecimal tradePayParnterRate;

    /**
     * 中台交易执行-实付金额
     */
    @ApiModelProperty(name = "tradeAmount", value = "中台交易执行-实付金额")
    private BigDecimal tradeAmount;

    /**
     * 银行对账文件-完成金额
     */
    @ApiModelProperty(name = "tradePaidAmount", value = "银行对账文件-完成金额")
    private BigDecimal tradePaidAmount;

    /**
     * 对账时-中台状态
     */
    @ApiModelProperty(name = "zhongtaiVerifyStatus", value = "对账时-中台状态")
    private String zhongtaiVerifyStatus;

    /**
     * 对账银行状态
     */
    @ApiModelProperty(name = "bankStatus", value = "对账银行状态")
    private String bankStatus;

    /**
     * 中台申请时间
     */
    @ApiModelProperty(name = "zhongtaiApplyTime", value = "中台申请时间")
    private Date zhongtaiApplyTime;

    /**
     * 银行完成时间
     */
    @ApiModelProperty(name = "bankApplyTime", value = "银行完成时间")
    private Date bankApplyTime;

    /**
     * 交易执行-渠道方式
     */
    @ApiModelProperty(name = "tradePayType", value = "交易执行-渠道方式")
    private String tradePayType;

    /**
     * 订单号
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * 子订单号
     */
    @ApiModelProperty(name = "childOrderNo", value = "子订单号")
    private String childOrderNo;

    /**
     * 对账时-订单状态
     */
    @ApiModelProperty(name = "verifyOrderStatus", value = "对账时-订单状态")
    private String verifyOrderStatus;

    /**
     * 订单金额
     */
    @ApiModelProperty(name = "orderMount", value = "订单金额")
    private BigDecimal orderMount;

    /**
     * 中台进行处理异常流水产生的新的关联中台处理流水号
     */
    @ApiModelProperty(name = "dealTradeNo", value = "中台进行处理异常流水产生的新的关联中台处理流水号")
    private String dealTradeNo;

    /**
     * 退款时关联原支付的订单号
     */
    @ApiModelProperty(name = "formerOrderNo", value = "退款时关联原支付的订单号")
    private String formerOrderNo;

    /**
     * 银行结算金额（不含手续费）
     */
    @ApiModelProperty(name = "tradeSettleAmount", value = "银行结算金额（不含手续费）")
    private BigDecimal tradeSettleAmount;
	/**
	 * 第三方订单号	如：微信订单号
	 */
	@ApiModelProperty(name="outTransactionId",value="第三方订单号\t如：微信订单号")
	private String outTransactionId;

	/**
	 * Returns the third-party order number exactly as it was set. It is null until
	 * setOutTransactionId is called, because the field has no initializer and the class declares
	 * no constructor that fills it.
	 */
	public String getOutTransactionId() {
		return outTransactionId;
	}

	/**
	 * Stores the value as given, including null or an empty string, with no trimming or format
	 * check.
	 */
	public void setOutTransactionId(String outTransactionId) {
		this.outTransactionId = outTransactionId;
	}

	/**
	 * Returns the bank settlement amount without recalculating it. It is not derived from
	 * tradeAmount or the fee fields, so a caller that needs these to agree must check that itself.
	 */
	public BigDecimal getTradeSettleAmount() {
        return tradeSettleAmount;
    }

    /**
     * BigDecimal is immutable, so keeping the caller's reference cannot let the caller change this
     * amount later. The Date fields further down behave differently.
     */
    public void setTradeSettleAmount(BigDecimal tradeSettleAmount) {
        this.tradeSettleAmount = tradeSettleAmount;
    }

    /**
     * Returns the original payment order number linked to a refund. It is null unless a caller set
     * it.
     */
    public String getFormerOrderNo() {
        return formerOrderNo;
    }

    /**
     * No check ties this value to verifyType, so it can be set on a row of any reconciliation
     * type.
     */
    public void setFormerOrderNo(String formerOrderNo) {
        this.formerOrderNo = formerOrderNo;
    }

    /**
     * set id : 
     *
     * @param id
     */
    public void setId( Long id ) {
        // The id is a wrapper Long, so null is a legal state. Unboxing a null id into a primitive
        // long at a call site throws NullPointerException.
        this.id = id;
    }
    
    /**
     * get id : 
     *
     * @return Long
     */
    public Long getId() {
        // Returns the stored reference. Two equal ids compared with == are only guaranteed to
        // match for values in the Long cache range, so use equals.
        return id;
    }

    /**
     * set 任务id : 
     *
     * @param taskId
     */
    public void setTaskId( Long taskId ) {
        // The task id is not checked against anything here; any Long, including null, is kept.
        this.taskId = taskId;
    }
    
    /**
     * get 任务id : 
     *
     * @return Long
     */
    public Long getTaskId() {
        return taskId;
    }

    /**
     * set 对账类型：1：提现对账，2：威富通退款，3：威富通支付 4、登记簿支付 : 
     *
     * @param verifyType
     */
    public void setVerifyType( Integer verifyType ) {
        // Accepts any Integer. The annotation lists codes 1 to 4, but a value such as 5, or null,
        // is stored just the same, so readers of this object should be ready for codes outside
        // that list.
        this.verifyType = verifyType;
    }
    
    /**
     * get 对账类型：1：提现对账，2：威富通退款，3：威富通支付 4、登记簿支付 : 
     *
     * @return Integer
     */
    public Integer getVerifyType() {
        // Returns the raw code. Switching directly on a null Integer throws NullPointerException,
        // so check for null before branching on it.
        return verifyType;
    }

    /**
     * set 对账日期 : 
     *
     * @param verifyDate
     */
    public void setVerifyDate( String verifyDate ) {
        // The reconciliation date is a String, not a Date, so no format is parsed or enforced.
        // Values written with and without separators are both stored, and comparing them as
        // strings will not order them by date.
        this.verifyDate = verifyDate;
    }
    
    /**
     * get 对账日期 : 
     *
     * @return String
     */
    public String getVerifyDate() {
        return verifyDate;
    }

    /**
     * set 对账状态：1成功、2失败 : 
     *
     * @param verifyStatus
     */
    public void setVerifyStatus( Integer verifyStatus ) {
        // Any Integer is kept, although the annotation lists only 1 and 2. This code is
        // independent of dealStatus: a row can carry any combination of the two, because neither
        // setter looks at the other field.
        this.verifyStatus = verifyStatus;
    }
    
    /**
     * get 对账状态：1成功、2失败 : 
     *
     * @return Integer
     */
    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    /**
     * set 对账结果 : 
     *
     * @param verifyResult
     */
    public void setVerifyResult( String verifyResult ) {
        // The result is free text, stored without trimming or any length limit.
        this.verifyResult = verifyResult;
    }
    
    /**
     * get 对账结果 : 
     *
     * @return String
     */
    public String getVerifyResult() {
        return verifyResult;
    }

    /**
     * set 处理状态：0不需处理，1待处理，2、已处理 : 
     *
     * @param dealStatus
     */
    public void setDealStatus( Integer dealStatus ) {
        // The annotation lists three codes: 0, 1 and 2. Nothing in this class moves a row from one
        // code to another; any change happens only through this setter.
        this.dealStatus = dealStatus;
    }
    
    /**
     * get 处理状态：0不需处理，1待处理，2、已处理 : 
     *
     * @return Integer
     */
    public Integer getDealStatus() {
        return dealStatus;
    }

    /**
     * set 中台交易流水号 : 
     *
     * @param parentTradeNo
     */
    public void setParentTradeNo( String parentTradeNo ) {
        // The platform trade serial is kept separately from tradePayTradeId and
        // tradePayTradeChannelId. Setting one of the three never fills the others.
        this.parentTradeNo = parentTradeNo;
    }
    
    /**
     * get 中台交易流水号 : 
     *
     * @return String
     */
    public String getParentTradeNo() {
        return parentTradeNo;
    }

    /**
     * set 中台交易发起流水号（支付中心发起给银行的） : 
     *
     * @param tradePayTradeId
     */
    public void setTradePayTradeId( String tradePayTradeId ) {
        // This is the identifier the payment side sent to the bank, which differs from
        // parentTradeNo. Matching a bank record by parentTradeNo instead would compare against the
        // wrong number.
        this.tradePayTradeId = tradePayTradeId;
    }
    
    /**
     * get 中台交易发起流水号（支付中心发起给银行的） : 
     *
     * @return String
     */
    public String getTradePayTradeId() {
        return tradePayTradeId;
    }

    /**
     * set 银行流水号（银行支付成功给回的流水号） : 
     *
     * @param tradePayTradeChannelId
     */
    public void setTradePayTradeChannelId( String tradePayTradeChannelId ) {
        // This is the bank's own serial number. It is stored as given, and no relationship to
        // tradePayTradeId is checked here.
        this.tradePayTradeChannelId = tradePayTradeChannelId;
    }
    
    /**
     * get 银行流水号（银行支付成功给回的流水号） : 
     *
     * @return String
     */
    public String getTradePayTradeChannelId() {
        return tradePayTradeChannelId;
    }

    /**
     * set 发起方-账户名称 : 
     *
     * @param optAccountName
     */
    public void setOptAccountName( String optAccountName ) {
        this.optAccountName = optAccountName;
    }
    
    /**
     * get 发起方-账户名称 : 
     *
     * @return String
     */
    public String getOptAccountName() {
        return optAccountName;
    }

    /**
     * set 发起方-账户编码 : 
     *
     * @param optAccountNo
     */
    public void setOptAccountNo( String optAccountNo ) {
        this.optAccountNo = optAccountNo;
    }
    
    /**
     * get 发起方-账户编码 : 
     *
     * @return String
     */
    public String getOptAccountNo() {
        return optAccountNo;
    }

    /**
     * set 交易方-账户名称 : 
     *
     * @param settlementAccountName
     */
    public void setSettlementAccountName( String settlementAccountName ) {
        this.settlementAccountName = settlementAccountName;
    }
    
    /**
     * get 交易方-账户名称 : 
     *
     * @return String
     */
    public String getSettlementAccountName() {
        return settlementAccountName;
    }

    /**
     * set 交易方-账户编码 : 
     *
     * @param settlementAccountNo
     */
    public void setSettlementAccountNo( String settlementAccountNo ) {
        this.settlementAccountNo = settlementAccountNo;
    }
    
    /**
     * get 交易方-账户编码 : 
     *
     * @return String
     */
    public String getSettlementAccountNo() {
        return settlementAccountNo;
    }

    /**
     * set 中台交易发起-申请金额（不含手续费） : 
     *
     * @param launchTradeAmount
     */
    public void setLaunchTradeAmount( BigDecimal launchTradeAmount ) {
        // The requested amount excludes fees according to its annotation. No arithmetic is done
        // here, so setting the fees afterwards does not change this value.
        this.launchTradeAmount = launchTradeAmount;
    }
    
    /**
     * get 中台交易发起-申请金额（不含手续费） : 
     *
     * @return BigDecimal
     */
    public BigDecimal getLaunchTradeAmount() {
        return launchTradeAmount;
    }

    /**
     * set 交易执行-手续费（系统收取） : 
     *
     * @param tradePoundage
     */
    public void setTradePoundage( BigDecimal tradePoundage ) {
        this.tradePoundage = tradePoundage;
    }
    
    /**
     * get 交易执行-手续费（系统收取） : 
     *
     * @return BigDecimal
     */
    public BigDecimal getTradePoundage() {
        return tradePoundage;
    }

    /**
     * set 交易执行-手续费费率 : 
     *
     * @param tradePoundageRate
     */
    public void setTradePoundageRate( BigDecimal tradePoundageRate ) {
        // The rate is kept with whatever scale the caller supplied. For example, 0.006 and 0.0060
        // are both stored as given, and no unit or scale is normalized.
        this.tradePoundageRate = tradePoundageRate;
    }
    
    /**
     * get 交易执行-手续费费率 : 
     *
     * @return BigDecimal
     */
    public BigDecimal getTradePoundageRate() {
        return tradePoundageRate;
    }

    /**
     * set 交易执行-渠道手续费 : 
     *
     * @param tradePayParnterPoundage
     */
    public void setTradePayParnterPoundage( BigDecimal tradePayParnterPoundage ) {
        this.tradePayParnterPoundage = tradePayParnterPoundage;
    }
    
    /**
     * get 交易执行-渠道手续费 : 
     *
     * @return BigDecimal
     */
    public BigDecimal getTradePayParnterPoundage() {
        return tradePayParnterPoundage;
    }

    /**
     * set 交易执行-渠道费率 : 
     *
     * @param tradePayParnterRate
     */
    public void setTradePayParnterRate( BigDecimal tradePayParnterRate ) {
        // The channel rate is kept separately from tradePoundageRate, and neither is computed from
        // the other or from the fee amounts.
        this.tradePayParnterRate = tradePayParnterRate;
    }
    
    /**
     * get 交易执行-渠道费率 : 
     *
     * @return BigDecimal
     */
    public BigDecimal getTradePayParnterRate() {
        return tradePayParnterRate;
    }

    /**
     * set 中台交易执行-实付金额 : 
     *
     * @param tradeAmount
     */
    public void setTradeAmount( BigDecimal tradeAmount ) {
        // The paid amount is independent of launchTradeAmount and the fees; setting any one of
        // them leaves the others untouched.
        this.tradeAmount = tradeAmount;
    }
    
    /**
     * get 中台交易执行-实付金额 : 
     *
     * @return BigDecimal
     */
    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    /**
     * set 银行对账文件-完成金额 : 
     *
     * @param tradePaidAmount
     */
    public void setTradePaidAmount( BigDecimal tradePaidAmount ) {
        // When reconciling this amount against tradeAmount, use compareTo rather than equals.
        // BigDecimal.equals also compares scale, so 10.0 and 10.00 are unequal under equals, while
        // compareTo returns 0.
        this.tradePaidAmount = tradePaidAmount;
    }
    
    /**
     * get 银行对账文件-完成金额 : 
     *
     * @return BigDecimal
     */
    public BigDecimal getTradePaidAmount() {
        return tradePaidAmount;
    }

    /**
     * set 对账时-中台状态 : 
     *
     * @param zhongtaiVerifyStatus
     */
    public void setZhongtaiVerifyStatus( String zhongtaiVerifyStatus ) {
        // The platform status is a String rather than a code, so it is stored verbatim;
        // comparisons against it are case-sensitive.
        this.zhongtaiVerifyStatus = zhongtaiVerifyStatus;
    }
    
    /**
     * get 对账时-中台状态 : 
     *
     * @return String
     */
    public String getZhongtaiVerifyStatus() {
        return zhongtaiVerifyStatus;
    }

    /**
     * set 对账银行状态 : 
     *
     * @param bankStatus
     */
    public void setBankStatus( String bankStatus ) {
        this.bankStatus = bankStatus;
    }
    
    /**
     * get 对账银行状态 : 
     *
     * @return String
     */
    public String getBankStatus() {
        return bankStatus;
    }

    /**
     * set 中台申请时间 : 
     *
     * @param zhongtaiApplyTime
     */
    public void setZhongtaiApplyTime( Date zhongtaiApplyTime ) {
        // Date is mutable, and this setter keeps the caller's instance. Calling setTime on that
        // same Date later changes the value this object reports.
        this.zhongtaiApplyTime = zhongtaiApplyTime;
    }
    
    /**
     * get 中台申请时间 : 
     *
     * @return Date
     */
    public Date getZhongtaiApplyTime() {
        // Returns the stored Date instance itself, so a caller who mutates the returned object
        // also changes this DTO's value.
        return zhongtaiApplyTime;
    }

    /**
     * set 银行完成时间 : 
     *
     * @param bankApplyTime
     */
    public void setBankApplyTime( Date bankApplyTime ) {
        // Keeps the caller's Date instance in the same way, so the same aliasing applies to this
        // field.
        this.bankApplyTime = bankApplyTime;
    }
    
    /**
     * get 银行完成时间 : 
     *
     * @return Date
     */
    public Date getBankApplyTime() {
        return bankApplyTime;
    }

    /**
     * set 交易执行-渠道方式 : 
     *
     * @param tradePayType
     */
    public void setTradePayType( String tradePayType ) {
        this.tradePayType = tradePayType;
    }
    
    /**
     * get 交易执行-渠道方式 : 
     *
     * @return String
     */
    public String getTradePayType() {
        return tradePayType;
    }

    /**
     * set 订单号 : 
     *
     * @param orderNo
     */
    public void setOrderNo( String orderNo ) {
        // The order number is stored separately from childOrderNo and formerOrderNo; none is
        // derived from another.
        this.orderNo = orderNo;
    }
    
    /**
     * get 订单号 : 
     *
     * @return String
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * set 子订单号 : 
     *
     * @param childOrderNo
     */
    public void setChildOrderNo( String childOrderNo ) {
        this.childOrderNo = childOrderNo;
    }
    
    /**
     * get 子订单号 : 
     *
     * @return String
     */
    public String getChildOrderNo() {
        return childOrderNo;
    }

    /**
     * set 对账时-订单状态 : 
     *
     * @param verifyOrderStatus
     */
    public void setVerifyOrderStatus( String verifyOrderStatus ) {
        // The order status captured at reconciliation is a free String and is not validated.
        this.verifyOrderStatus = verifyOrderStatus;
    }
    
    /**
     * get 对账时-订单状态 : 
     *
     * @return String
     */
    public String getVerifyOrderStatus() {
        return verifyOrderStatus;
    }

    /**
     * set 订单金额 : 
     *
     * @param orderMount
     */
    public void setOrderMount( BigDecimal orderMount ) {
        // The property is spelled orderMount in both the field and its Swagger name. Renaming it
        // changes both the accessor names and the documented property.
        this.orderMount = orderMount;
    }
    
    /**
     * get 订单金额 : 
     *
     * @return BigDecimal
     */
    public BigDecimal getOrderMount() {
        return orderMount;
    }

    /**
     * Returns the platform number linked to handling an abnormal trade. It has no relationship to
     * dealStatus here, so it can be null even on a row whose code marks it as handled.
     */
    public String getDealTradeNo() {
        return dealTradeNo;
    }

    /**
     * Stores the value as given. Unlike most setters in this class it carries no Javadoc, but it
     * works the same way.
     */
    public void setDealTradeNo(String dealTradeNo) {
        this.dealTradeNo = dealTradeNo;
    }
}
