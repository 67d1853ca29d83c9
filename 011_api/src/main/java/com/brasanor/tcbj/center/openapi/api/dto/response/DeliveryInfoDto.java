/*
 * Response describing one shipment's logistics. It holds the waybill and consignment numbers, the
 * waybill type as both a code and a display name, the carrier, the physical warehouse, the vehicle
 * plate, and the shipping and arrival times. It also holds the tracking trail as a list of log
 * entries. Lombok @Data generates the accessors, equals, hashCode and toString, and the class has
 * no logic of its own.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import com.brasanor.tcbj.api.dto.response.ConsignmentOrderLogisticsInfoRespDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class DeliveryInfoDto {

	@ApiModelProperty(name = "consignmentNo", value = "物流单号")
	private String consignmentNo;

	@ApiModelProperty(name = "consignmentType", value = "运单类型")
	private Integer consignmentType;

	@ApiModelProperty(name = "consignmentTypeName", value = "运单类型名称")
	private String consignmentTypeName;

	@ApiModelProperty(name = "wmsConsignmentNo", value = "托运单号")
	private String wmsConsignmentNo;

	@ApiModelProperty(name = "carrierType", value = "承运方式")
	private String carrierType;

	@ApiModelProperty(name = "carrierName", value = "承运商")
	private String carrierName;

	@ApiModelProperty(name = "physicsWarehouseName", value = "物理仓")
	private String physicsWarehouseName;

	@ApiModelProperty(name = "physicsWarehouseCode", value = "物理编码")
	private String physicsWarehouseCode;

	@ApiModelProperty(name = "carLicenseNo", value = "车牌号")
	private String carLicenseNo;

	/**
	 * The annotation describes this field as the shipping time, not an estimate; the planned
	 * arrival date and day count come next.
	 */
	@ApiModelProperty(name = "estimatedTime", value = "发货时间")
	private Date estimatedTime;

	@ApiModelProperty(name = "planArriveTime", value = "预计到达时间")
	private Date planArriveTime;

	@ApiModelProperty(name = "planArriveDays", value = "预计到达天数")
	private Integer planArriveDays;

	@ApiModelProperty(name = "actualArriveTime", value = "实际到达时间")
	private Date actualArriveTime;

	/**
	 * Business-side arrival values sit beside the logistics ones. Note that day is a String while
	 * planArriveDays is an Integer, so the two day counts cannot be compared without parsing.
	 */
	@ApiModelProperty(name = "businessEstimatedTime", value = "业务预计到达时间")
	private Date businessEstimatedTime;

	@ApiModelProperty(name = "day", value = "业务预计到达天数")
	private String day;

	@ApiModelProperty(name = "actualActualArriveTime", value = "业务实际到达时间")
	private Date businessActualArriveTime;

	@ApiModelProperty(name = "logisticsInfo", value = "物流轨迹列表")
	private List<ConsignmentOrderLogisticsInfoRespDto> logisticsInfo;

}
