/*
 * Carries one consignment order's delivery details as a response object: the numbers that identify
 * it in several systems, the carrier, vehicle and driver handling it, and its shipping and arrival
 * times. Lombok generates the getters and setters, and the Swagger annotations describe each field
 * for the API documentation. Nothing here validates or derives values, so each field stays null
 * until a caller sets it.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 运单配送信息Dto
 * </p>
 */
@Getter
@Setter
@ApiModel(value="ConsignmentOrderDeliveryInfoRespDto", description="运单配送信息Eo对象")
public class ConsignmentOrderDeliveryInfoRespDto extends BaseRespDto {

    /**
     * The same shipment can be looked up by several numbers: this one, the WMS number, the
     * outbound result and notice numbers, the business, external and merge numbers, and the
     * secondary consignment number at the end.
     */
    @ApiModelProperty(name = "consignmentNo", value = "运单号")
    private String consignmentNo;

    @ApiModelProperty(name = "wmsConsignmentNo", value = "wms运单号")
    private String wmsConsignmentNo;

    @ApiModelProperty(name = "outResultNo", value = "出库结果单单号")
    private String outResultNo;

    @ApiModelProperty(name = "outNoticeNo", value = "出库通知单单号")
    private String outNoticeNo;

    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String businessNo;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "mergeOrderNo", value = "合单号")
    private String mergeOrderNo;

    /**
     * The carrier fields are free strings with no fixed set of values here.
     */
    @ApiModelProperty(name = "carrierCode", value = "承运商编码")
    private String carrierCode;

    @ApiModelProperty(name = "carrierName", value = "承运商名称")
    private String carrierName;

    @ApiModelProperty(name = "carrierType", value = "承运方式")
    private String carrierType;

    @ApiModelProperty(name = "carrierNo", value = "承运单号")
    private String carrierNo;

    @ApiModelProperty(name = "carLicenseNo", value = "车牌号")
    private String carLicenseNo;

    @ApiModelProperty(name = "driverName", value = "司机名称")
    private String driverName;

    @ApiModelProperty(name = "driverPhone", value = "司机电话")
    private String driverPhone;

    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    /**
     * This field is an Integer, so an unset value stays null rather than 0, and nothing here
     * computes planArriveTime from it and deliveryTime.
     */
    @ApiModelProperty(name = "planArriveDays", value = "计划到达天数")
    private Integer planArriveDays;

    @ApiModelProperty(name = "planArriveTime", value = "计划到达时间")
    private Date planArriveTime;

    @ApiModelProperty(name = "actualArriveTime", value = "实际到达时间")
    private Date actualArriveTime;

    @ApiModelProperty(name = "secondaryConsignmentNo", value = "副托运单号")
    private String secondaryConsignmentNo;
}
