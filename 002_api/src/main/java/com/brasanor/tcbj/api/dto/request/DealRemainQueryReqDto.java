package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @description: 交易余量查询Eo对象
 */
@Data
@ApiModel(value = "DealRemainQueryReqDto", description = "交易余量查询Eo对象")
public class DealRemainQueryReqDto extends RequestDto {
	/**
	 * 主键ID
	 */
	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;
	
	/**
	 * 记账月份
	 */
	@ApiModelProperty(name = "chargeMonth", value = "记账月份")
	private Date chargeMonth;
	
	/**
	 * 交易周期开始时间
	 */
	@ApiModelProperty(name = "dealStartDate", value = "交易周期开始时间")
	private Date dealStartDate;
	
	/**
	 * 交易周期结束时间
	 */
	@ApiModelProperty(name = "dealEndDate", value = "交易周期结束时间")
	private Date dealEndDate;
	
	/**
	 * 生成时间
	 */
	@ApiModelProperty(name = "date", value = "生成时间")
	private Date date;
	
}
