/*
 * Carries the parameters of a fee-generation request: which fee module and bookkeeping month to
 * bill, the start and end instants of that month, and optional filters by cost type, outbound
 * physical warehouse, logistics company and transport type. It can also narrow generation to one
 * order number or a batch of them. Lombok generates its getters, setters and toString, and it
 * inherits the common fields of RequestDto.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * @description: 计费费用生成请求DTO
 **/
@Getter
@Setter
@ToString
@ApiModel(value = "FeeGenerateReqDto", description = "计费费用生成请求DTO")
public class FeeGenerateReqDto extends RequestDto {


	@ApiModelProperty(name = "feeType", value = "费用模块")
	private String feeType;

	/**
	 * The month is a text value in yyyy-mm form; nothing in this class derives startDate and
	 * endDate from it, so a caller must fill them separately.
	 */
	@ApiModelProperty(name = "bookkeepingMonth", value = "记账月份，yyyy-mm")
	private String bookkeepingMonth;

	@ApiModelProperty(name = "taskId", value = "任务ID")
	private String taskId;

	@ApiModelProperty(name = "menuModule", value = "菜单模块")
	private String menuModule;

	@ApiModelProperty(name = "startDate", value = "开始时间，根据记者月份转化yyyy-MM-dd HH:mm:ss")
	private Date startDate;

	@ApiModelProperty(name = "endDate", value = "结束时间，根据记者月份转化yyyy-MM-dd HH:mm:ss")
	private Date endDate;

	/**
	 * The list holds several cost types, while costType below holds a single one.
	 */
	@ApiModelProperty(name = "costTypeList", value = "计费类型集合")
	private List<String> costTypeList;

	private String costType;

	/**
	 * Warehouse, logistics company and transport type each come as separate name and code lists,
	 * and nothing here keeps a name list aligned with its code list.
	 */
	@ApiModelProperty(name = "outPhysicsWarehouseCodeList", value = "出库物理仓编码集合")
	private List<String> outPhysicsWarehouseCodeList;

	@ApiModelProperty(name = "outPhysicsWarehouseNameList", value = "出库物理仓名称集合")
	private List<String> outPhysicsWarehouseNameList;

	@ApiModelProperty(name = "logisticCompanyList", value = "物流公司名称集合")
	private List<String> logisticCompanyList;

	@ApiModelProperty(name = "logisticCompanyCodeList", value = "物流公司编码集合")
	private List<String> logisticCompanyCodeList;

	@ApiModelProperty(name = "transportTypeList", value = "承运方式集合")
	private List<String> transportTypeList;

	@ApiModelProperty(name = "transportTypeCodeList", value = "承运方式编码集合")
	private List<String> transportTypeCodeList;

	/**
	 * A new instance starts as true, so original and billing details are refreshed unless the
	 * caller sets false; being a Boolean, it can still be set to null.
	 */
	@ApiModelProperty(name = "ifRefreshOriginal", value = "是否刷新原始与计费明细，默认是")
	private Boolean ifRefreshOriginal = true;

	@ApiModelProperty(name = "stockApportionId", value = "股份分摊单据ID")
	private Long stockApportionId;

	/**
	 * Accepts a business order number, an outbound notice number or a consignment number, and the
	 * list below allows a batch of them.
	 */
	@ApiModelProperty(name = "generateOrderNo", value = "单号（支持业务单号/出库通知单/托运单）")
	private String generateOrderNo;

	@ApiModelProperty(name = "generateOrderNoList", value = "单号集合（支持批量范围生成）")
	private List<String> generateOrderNoList;
}
