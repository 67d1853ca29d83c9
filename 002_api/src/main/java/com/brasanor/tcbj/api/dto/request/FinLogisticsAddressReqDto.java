package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.tcbj.api.dto.response.AddressDepotRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @description: 地址库Eo对象
 */
@Data
@ApiModel(value = "FinLogisticsAddressReqDto", description = "地址库Eo对象")
public class FinLogisticsAddressReqDto extends BaseRespDto {
	/**
	 * 账单ID
	 */
	@ApiModelProperty(name = "logisticsDetailId", value = "账单ID")
	private Long logisticsDetailId;
	/**
	 * 账单IDs
	 */
	@ApiModelProperty(name = "logisticsDetailIds", value = "账单IDs")
	private String logisticsDetailIds;
	/**
	 * 省份
	 */
	@ApiModelProperty(name = "province", value = "省份")
	private String province;
	/**
	 * 省份CODE
	 */
	@ApiModelProperty(name = "provinceCode", value = "省份CODE")
	private String provinceCode;
	/**
	 * 市
	 */
	@ApiModelProperty(name = "city", value = "市")
	private String city;
	/**
	 * 市CODE
	 */
	@ApiModelProperty(name = "cityCode", value = "市CODE")
	private String cityCode;
	/**
	 * 区
	 */
	@ApiModelProperty(name = "area", value = "区")
	private String area;
	/**
	 * 区CODE
	 */
	@ApiModelProperty(name = "areaCode", value = "区CODE")
	private String areaCode;
	/**
	 * 详细地址
	 */
	@ApiModelProperty(name = "address", value = "详细地址")
	private String address;
	
	/**
	 * 合并主地址
	 */
	@ApiModelProperty(name = "mergeMainAddress", value = "合并主地址")
	private AddressDepotRespDto mergeMainAddress;
	
	/**
	 * 是否主地址，1:是；0:否
	 */
	@ApiModelProperty(name = "ifMain", value = "是否主地址，1:是；0:否")
	private Integer ifMain;
}
