/*
 * Carries one logistics record back to API callers: order numbers from several systems, carrier
 * and waybill identifiers, shipment timestamps, operation details, receipt images, carton counts
 * and driver data. Lombok generates a getter and setter for every field, and there is no other
 * logic, so values pass through exactly as set, nulls included. Swagger annotations document each
 * field for the generated API description.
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
 * 物流信息Dto对象
 * </p>
 */
@Getter
@Setter
@ApiModel(value="CsLogisticsInfoRespDto", description="物流信息表Eo对象")
public class CsLogisticsInfoRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "carrierId", value = "承运商序列号，唯一索引")
    private String carrierId;

    /**
     * Coded integer where 1 means logistics and 2 means express delivery; nothing here rejects
     * other values.
     */
    @ApiModelProperty(name = "type", value = "类型： 1物流，2快递")
    private Integer type;

    @ApiModelProperty(name = "cspNo", value = "CSP客户订单号")
    private String cspNo;

    @ApiModelProperty(name = "pcpNo", value = "PCP订单号")
    private String pcpNo;

    @ApiModelProperty(name = "easNo", value = "EAS订单号")
    private String easNo;

    @ApiModelProperty(name = "carrierCode", value = "承运商代码")
    private String carrierCode;

    @ApiModelProperty(name = "carrierName", value = "承运商名称")
    private String carrierName;

    @ApiModelProperty(name = "carrierNo", value = "承运商单号")
    private String carrierNo;

    @ApiModelProperty(name = "carrierType", value = "承运方式")
    private String carrierType;

    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    private String consignmentNo;

    @ApiModelProperty(name = "ocsConsignmentNo", value = "OCS运单号")
    private String ocsConsignmentNo;

    @ApiModelProperty(name = "secondaryConsignmentNo", value = "副托运单号")
    private String secondaryConsignmentNo;

    /**
     * Held as a String even though it carries numeric codes 0 to 4 (submitted, picked up, shipped,
     * in transit, signed for), so comparisons must be against "0" to "4", not integers.
     */
    @ApiModelProperty(name = "status", value = "状态 0:提交，1：揽货，2：发货，3：在途，4.签收")
    private String status;

    /**
     * Its Swagger description is empty; it is a field separate from organizationName below, and
     * nothing here keeps the two in step.
     */
    @ApiModelProperty(name = "orgName", value = "")
    private String orgName;

    /**
     * The timestamps in this DTO are java.util.Date values, unlike optTime in the WMS status DTO,
     * which is a plain String.
     */
    @ApiModelProperty(name = "deliveStartTime", value = "揽货时间")
    private Date deliveStartTime;

    @ApiModelProperty(name = "shipTime", value = "发货时间")
    private Date shipTime;

    @ApiModelProperty(name = "expectedArrivalTime", value = "预计到达时间")
    private Date expectedArrivalTime;

    @ApiModelProperty(name = "actualArrivalTime", value = "实际到达时间")
    private Date actualArrivalTime;

    /**
     * The only count stored as a number; the carton counts below are Strings.
     */
    @ApiModelProperty(name = "cargoDamageNum", value = "货损数量")
    private Integer cargoDamageNum;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "operTime", value = "操作时间")
    private Date operTime;

    @ApiModelProperty(name = "operAddr", value = "操作地点")
    private String operAddr;

    @ApiModelProperty(name = "operPerson", value = "操作人")
    private String operPerson;

    @ApiModelProperty(name = "operInfo", value = "操作详情")
    private String operInfo;

    /**
     * Several receipt image addresses can share this one String, joined by commas, so readers must
     * split on commas to get each address.
     */
    @ApiModelProperty(name = "pictureUrl", value = "回单图片地址,如果有多张图，可以用逗号分隔")
    private String pictureUrl;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * Kept as a String rather than a number, so any arithmetic on carton counts needs parsing by
     * the consumer first.
     */
    @ApiModelProperty(name = "totalCartons", value = "总箱数")
    private String totalCartons;

    @ApiModelProperty(name = "mergeQuantity", value = "拼箱数")
    private String mergeQuantity;

    @ApiModelProperty(name = "warehouseName", value = "发货仓")
    private String warehouseName;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "carLicenseNo", value = "车牌号")
    private String carLicenseNo;

    @ApiModelProperty(name = "driverName", value = "司机名称")
    private String driverName;

    @ApiModelProperty(name = "driverPhone", value = "司机电话")
    private String driverPhone;


}
