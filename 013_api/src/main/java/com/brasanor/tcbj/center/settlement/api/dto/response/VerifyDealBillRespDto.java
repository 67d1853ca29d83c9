/*
 * Carries one reconciliation settlement-handling record out of the settlement API as a mutable
 * bean. Each field is a nullable wrapper or String that is set and read only through its paired
 * accessors, which store and return the value unchanged. No accessor validates or converts input,
 * so range and format rules such as the documented 0/1 deal status must be kept by whoever fills
 * the object. The Swagger annotations only describe the fields in generated API docs and do not
 * change any value.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 对账结算处理单Eo对象
 */
@ApiModel(value = "VerifyDealBillRespDto", description = "对账结算处理单Eo对象")
public class VerifyDealBillRespDto extends BaseRespDto {

	/**
	 * A boxed Long, so a response built without calling setId carries null rather than 0.
	 */
	@ApiModelProperty(name = "id", value = "")
	private Long id;

	/**
	 * 任务id
	 */
	@ApiModelProperty(name = "taskId", value = "任务id")
	private Long taskId;

	/**
	 * 对账结果表id
	 */
	@ApiModelProperty(name = "resultId", value = "对账结果表id")
	private Long resultId;

	/**
	 * 对账日期
	 */
	@ApiModelProperty(name = "verifyDate", value = "对账日期")
	private String verifyDate;

	/**
	 * 结算单号
	 */
	@ApiModelProperty(name = "billNo", value = "结算单号")
	private String billNo;

	/**
	 * 结算单类别
	 */
	@ApiModelProperty(name = "billType", value = "结算单类别")
	private Integer billType;

	/**
	 * 流水类别
	 */
	@ApiModelProperty(name = "flowType", value = "流水类别")
	private Integer flowType;

	/**
	 * 异常类别
	 */
	@ApiModelProperty(name = "errorBigType", value = "异常类别")
	private String errorBigType;

	/**
	 * 异常细项
	 */
	@ApiModelProperty(name = "errorSmallType", value = "异常细项")
	private String errorSmallType;

	/**
	 * 关联银行流水号
	 */
	@ApiModelProperty(name = "bankFlowNo", value = "关联银行流水号")
	private String bankFlowNo;

	/**
	 * 关联中台流水号
	 */
	@ApiModelProperty(name = "zhongtaiFlowNo", value = "关联中台流水号")
	private String zhongtaiFlowNo;

	/**
	 * 中台订单号
	 */
	@ApiModelProperty(name = "orderNo", value = "中台订单号")
	private String orderNo;

	/**
	 * 处理状态：0未处理，1已处理
	 */
	@ApiModelProperty(name = "dealStatus", value = "处理状态：0未处理，1已处理")
	private Integer dealStatus;

	/**
	 * 处理信息说明
	 */
	@ApiModelProperty(name = "remark", value = "处理信息说明")
	private String remark;

	/**
	 * 设置
	 * @param id
	 */
	public void setId(Long id) {
		// Stores the argument as given; null is accepted and simply clears the id.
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
	 * 设置任务id
	 * @param taskId
	 */
	public void setTaskId(Long taskId) {
		// Only the identifier is kept; nothing here checks that a task with this id exists.
		this.taskId = taskId;
	}
	
	/**
	 * 获取任务id
	 * @return
	 */
	public Long getTaskId() {
		return this.taskId;
	}

	/**
	 * 设置对账结果表id
	 * @param resultId
	 */
	public void setResultId(Long resultId) {
		// Like taskId, this is a bare reference; no lookup or consistency check against taskId
		// happens here.
		this.resultId = resultId;
	}
	
	/**
	 * 获取对账结果表id
	 * @return
	 */
	public Long getResultId() {
		return this.resultId;
	}

	/**
	 * 设置对账日期
	 * @param verifyDate
	 */
	public void setVerifyDate(String verifyDate) {
		// Kept as free text: no date format is parsed or enforced, so producers and consumers must
		// agree on the format themselves.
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
	 * 设置结算单号
	 * @param billNo
	 */
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	
	/**
	 * 获取结算单号
	 * @return
	 */
	public String getBillNo() {
		return this.billNo;
	}

	/**
	 * 设置结算单类别
	 * @param billType
	 */
	public void setBillType(Integer billType) {
		// The raw code is stored as is; any Integer, including null, is accepted without mapping
		// to a known bill type.
		this.billType = billType;
	}
	
	/**
	 * 获取结算单类别
	 * @return
	 */
	public Integer getBillType() {
		return this.billType;
	}

	/**
	 * 设置流水类别
	 * @param flowType
	 */
	public void setFlowType(Integer flowType) {
		this.flowType = flowType;
	}
	
	/**
	 * 获取流水类别
	 * @return
	 */
	public Integer getFlowType() {
		return this.flowType;
	}

	/**
	 * 设置异常类别
	 * @param errorBigType
	 */
	public void setErrorBigType(String errorBigType) {
		// Stored independently of errorSmallType; nothing here ties a detail item to its category.
		this.errorBigType = errorBigType;
	}
	
	/**
	 * 获取异常类别
	 * @return
	 */
	public String getErrorBigType() {
		return this.errorBigType;
	}

	/**
	 * 设置异常细项
	 * @param errorSmallType
	 */
	public void setErrorSmallType(String errorSmallType) {
		this.errorSmallType = errorSmallType;
	}
	
	/**
	 * 获取异常细项
	 * @return
	 */
	public String getErrorSmallType() {
		return this.errorSmallType;
	}

	/**
	 * 设置关联银行流水号
	 * @param bankFlowNo
	 */
	public void setBankFlowNo(String bankFlowNo) {
		this.bankFlowNo = bankFlowNo;
	}
	
	/**
	 * 获取关联银行流水号
	 * @return
	 */
	public String getBankFlowNo() {
		return this.bankFlowNo;
	}

	/**
	 * 设置关联中台流水号
	 * @param zhongtaiFlowNo
	 */
	public void setZhongtaiFlowNo(String zhongtaiFlowNo) {
		this.zhongtaiFlowNo = zhongtaiFlowNo;
	}
	
	/**
	 * 获取关联中台流水号
	 * @return
	 */
	public String getZhongtaiFlowNo() {
		return this.zhongtaiFlowNo;
	}

	/**
	 * 设置中台订单号
	 * @param orderNo
	 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	
	/**
	 * 获取中台订单号
	 * @return
	 */
	public String getOrderNo() {
		return this.orderNo;
	}

	/**
	 * 设置处理状态：0未处理，1已处理
	 * @param dealStatus
	 */
	public void setDealStatus(Integer dealStatus) {
		// Accepts any Integer, not only the documented 0 and 1; for example setDealStatus(2)
		// stores 2 and getDealStatus then returns 2.
		this.dealStatus = dealStatus;
	}
	
	/**
	 * 获取处理状态：0未处理，1已处理
	 * @return
	 */
	public Integer getDealStatus() {
		return this.dealStatus;
	}

	/**
	 * 设置处理信息说明
	 * @param remark
	 */
	public void setRemark(String remark) {
		// Free-form text; null and empty strings are stored unchanged.
		this.remark = remark;
	}
	
	/**
	 * 获取处理信息说明
	 * @return
	 */
	public String getRemark() {
		// Returns the same String reference that setRemark stored, or null if it was never set.
		return this.remark;
	}
}
