package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 对账任务表Eo对象
 */
@ApiModel(value = "VerifyTaskRespDto", description = "对账任务表Eo对象")
public class VerifyTaskRespDto extends BaseRespDto {

	/**
	 * Left without a description in the API docs, unlike the other fields.
	 */
	@ApiModelProperty(name = "id", value = "")
	private Long id;

	/**
	 * 对账日期
	 */
	@ApiModelProperty(name = "verifyDate", value = "对账日期")
	private String verifyDate;

	/**
	 * 对账类型：1：提现对账，2：威富通退款，3：威富通支付 4、登记簿支付
	 */
	@ApiModelProperty(name = "verifyType", value = "对账类型：1：提现对账，2：威富通退款，3：威富通支付 4、登记簿支付")
	private Integer verifyType;

	/**
	 * 中台任务数
	 */
	@ApiModelProperty(name = "zhongtaiVerifyNum", value = "中台任务数")
	private Integer zhongtaiVerifyNum;

	/**
	 * 银行任务数
	 */
	@ApiModelProperty(name = "citicVerifyNum", value = "银行任务数")
	private Integer citicVerifyNum;

	/**
	 * 对账成功数
	 */
	@ApiModelProperty(name = "successNum", value = "对账成功数")
	private Integer successNum;

	/**
	 * 对账失败数
	 */
	@ApiModelProperty(name = "failNum", value = "对账失败数")
	private Integer failNum;

	/**
	 * 金额不一致数（钱包余额对账类型只提现该字段）
	 */
	@ApiModelProperty(name = "diffBalanceNum", value = "金额不一致数（钱包余额对账类型只提现该字段）")
	private Integer diffBalanceNum;

	/**
	 * 状态不一致数
	 */
	@ApiModelProperty(name = "diffStatusNum", value = "状态不一致数")
	private Integer diffStatusNum;

	/**
	 * 长款数
	 */
	@ApiModelProperty(name = "longNum", value = "长款数")
	private Integer longNum;

	/**
	 * 短款数
	 */
	@ApiModelProperty(name = "shortNum", value = "短款数")
	private Integer shortNum;

	/**
	 * 对账失败-未处理数
	 */
	@ApiModelProperty(name = "failDealNum", value = "对账失败-未处理数")
	private Integer failDealNum;

	/**
	 * 对账文件名
	 */
	@ApiModelProperty(name = "verifyFile", value = "对账文件名")
	private String verifyFile;

	/**
	 * 任务状态：1、对账错误终止 2、对账成功 3、对账失败-待处理 4、对账失败-已处理
	 */
	@ApiModelProperty(name = "taskStatus", value = "任务状态：1、对账错误终止 2、对账成功 3、对账失败-待处理 4、对账失败-已处理")
	private Integer taskStatus;

	/**
	 * 任务处理进行次数
	 */
	@ApiModelProperty(name = "taskNum", value = "任务处理进行次数")
	private Integer taskNum;

	/**
	 * 备注
	 */
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	/**
	 * 设置
	 * @param id
	 */
	public void setId(Long id) {
		this.id = id;
	}
	
	/**
	 * 获取
	 * @return
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * 设置对账日期
	 * @param verifyDate
	 */
	public void setVerifyDate(String verifyDate) {
		// Kept as plain text; no date parsing or format check happens here.
		this.verifyDate = verifyDate;
	}
	
	/**
	 * 获取对账日期
	 * @return
	 */
	public String getVerifyDate() {
		return this.verifyDate;
	}

	/**
	 * 设置对账类型：1：提现对账，2：威富通退款，3：威富通支付 4、登记簿支付
	 * @param verifyType
	 */
	public void setVerifyType(Integer verifyType) {
		// Values outside 1 to 4, or null, are stored as given; the documented codes are not
		// enforced by this class.
		this.verifyType = verifyType;
	}
	
	/**
	 * 获取对账类型：1：提现对账，2：威富通退款，3：威富通支付 4、登记簿支付
	 * @return
	 */
	public Integer getVerifyType() {
		return this.verifyType;
	}

	/**
	 * 设置中台任务数
	 * @param zhongtaiVerifyNum
	 */
	public void setZhongtaiVerifyNum(Integer zhongtaiVerifyNum) {
		this.zhongtaiVerifyNum = zhongtaiVerifyNum;
	}
	
	/**
	 * 获取中台任务数
	 * @return
	 */
	public Integer getZhongtaiVerifyNum() {
		return this.zhongtaiVerifyNum;
	}

	/**
	 * 设置银行任务数
	 * @param citicVerifyNum
	 */
	public void setCiticVerifyNum(Integer citicVerifyNum) {
		this.citicVerifyNum = citicVerifyNum;
	}
	
	/**
	 * 获取银行任务数
	 * @return
	 */
	public Integer getCiticVerifyNum() {
		return this.citicVerifyNum;
	}

	/**
	 * 设置对账成功数
	 * @param successNum
	 */
	public void setSuccessNum(Integer successNum) {
		// The counters are independent fields: nothing keeps successNum plus failNum equal to a
		// task total, so 8 and 2 can sit beside a zhongtaiVerifyNum of 5.
		this.successNum = successNum;
	}
	
	/**
	 * 获取对账成功数
	 * @return
	 */
	public Integer getSuccessNum() {
		return this.successNum;
	}

	/**
	 * 设置对账失败数
	 * @param failNum
	 */
	public void setFailNum(Integer failNum) {
		this.failNum = failNum;
	}
	
	/**
	 * 获取对账失败数
	 * @return
	 */
	public Integer getFailNum() {
		return this.failNum;
	}

	/**
	 * 设置金额不一致数（钱包余额对账类型只提现该字段）
	 * @param diffBalanceNum
	 */
	public void setDiffBalanceNum(Integer diffBalanceNum) {
		this.diffBalanceNum = diffBalanceNum;
	}
	
	/**
	 * 获取金额不一致数（钱包余额对账类型只提现该字段）
	 * @return
	 */
	public Integer getDiffBalanceNum() {
		return this.diffBalanceNum;
	}

	/**
	 * 设置状态不一致数
	 * @param diffStatusNum
	 */
	public void setDiffStatusNum(Integer diffStatusNum) {
		this.diffStatusNum = diffStatusNum;
	}
	
	/**
	 * 获取状态不一致数
	 * @return
	 */
	public Integer getDiffStatusNum() {
		return this.diffStatusNum;
	}

	/**
	 * 设置长款数
	 * @param longNum
	 */
	public void setLongNum(Integer longNum) {
		this.longNum = longNum;
	}
	
	/**
	 * 获取长款数
	 * @return
	 */
	public Integer getLongNum() {
		return this.longNum;
	}

	/**
	 * 设置短款数
	 * @param shortNum
	 */
	public void setShortNum(Integer shortNum) {
		this.shortNum = shortNum;
	}
	
	/**
	 * 获取短款数
	 * @return
	 */
	public Integer getShortNum() {
		return this.shortNum;
	}

	/**
	 * 设置对账失败-未处理数
	 * @param failDealNum
	 */
	public void setFailDealNum(Integer failDealNum) {
		// Not tied to failNum; a failDealNum of 5 with a failNum of 2 is accepted as given.
		this.failDealNum = failDealNum;
	}
	
	/**
	 * 获取对账失败-未处理数
	 * @return
	 */
	public Integer getFailDealNum() {
		return this.failDealNum;
	}

	/**
	 * 设置对账文件名
	 * @param verifyFile
	 */
	public void setVerifyFile(String verifyFile) {
		this.verifyFile = verifyFile;
	}
	
	/**
	 * 获取对账文件名
	 * @return
	 */
	public String getVerifyFile() {
		return this.verifyFile;
	}

	/**
	 * 设置任务状态：1、对账错误终止 2、对账成功 3、对账失败-待处理 4、对账失败-已处理
	 * @param taskStatus
	 */
	public void setTaskStatus(Integer taskStatus) {
		// Any Integer is accepted and no move between the four documented states is checked;
		// setting 2 after 3 succeeds just the same.
		this.taskStatus = taskStatus;
	}
	
	/**
	 * 获取任务状态：1、对账错误终止 2、对账成功 3、对账失败-待处理 4、对账失败-已处理
	 * @return
	 */
	public Integer getTaskStatus() {
		// Boxed, so null when never set; unboxing it into an int throws NullPointerException.
		return this.taskStatus;
	}

	/**
	 * 设置任务处理进行次数
	 * @param taskNum
	 */
	public void setTaskNum(Integer taskNum) {
		// Only stores the count; nothing in this class increments it.
		this.taskNum = taskNum;
	}
	
	/**
	 * 获取任务处理进行次数
	 * @return
	 */
	public Integer getTaskNum() {
		return this.taskNum;
	}

	/**
	 * 设置备注
	 * @param remark
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	/**
	 * 获取备注
	 * @return
	 */
	public String getRemark() {
		return this.remark;
	}
}
