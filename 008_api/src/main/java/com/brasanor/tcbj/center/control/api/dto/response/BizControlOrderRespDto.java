/*
 * Order-control response that extends ControlOrderRespDto with two association lists, specified
 * customers and area entries. Each list is a plain field that stays null until set and has simple
 * accessors.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description 订单管控表业务类Dto对象
 */
@ApiModel(value="BizControlOrderRespDto", description = "订单管控表业务类Dto对象")
public class BizControlOrderRespDto extends ControlOrderRespDto {

	@ApiModelProperty(name="customerList",value="指定客户列表")
	private List<ControlOrderCustomerRespDto> customerList;
	/**
	 * Area entries are typed ControlOrderAreaRespDto objects rather than the bare code strings
	 * used by the gift responses.
	 */
	@ApiModelProperty(name="areaList",value="区域信息列表")
	private List<ControlOrderAreaRespDto> areaList;

	public List<ControlOrderCustomerRespDto> getCustomerList() {
		return customerList;
	}

	public void setCustomerList(List<ControlOrderCustomerRespDto> customerList) {
		this.customerList = customerList;
	}


	public List<ControlOrderAreaRespDto> getAreaList() {
		return areaList;
	}

	public void setAreaList(List<ControlOrderAreaRespDto> areaList) {
		this.areaList = areaList;
	}
}
