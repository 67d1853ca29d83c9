/*
 * Holds one quality inspection order submission as flat String fields, and Lombok @Data generates
 * the getters, setters, equals, hashCode and toString. Because @Data leaves callSuper off by
 * default, equality and hash code compare only the fields declared here and ignore anything
 * inherited from RequestDto.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 质检提单数据
 *
 */
@ApiModel(value = "QualityInspectionDataSubmitReqDto", description = "质检提单数据")
@Data
public class QualityInspectionSubmitDataReqDto extends RequestDto {

    @ApiModelProperty(name = "orderNo", value = "委托单号")
    private String orderNo;

    @ApiModelProperty(name = "longCode", value = "物料编码")
    private String longCode;

    @ApiModelProperty(name = "itemName", value = "物料名称")
    private String itemName;

    @ApiModelProperty(name = "batch", value = "批号")
    private String batch;

    @ApiModelProperty(name = "supplier", value = "供应商名称")
    private String supplier;

    /**
     * Yes/no flags such as ifUrgent, ifOutside and ifCertificateFull are Strings, so no boolean
     * values are enforced.
     */
    @ApiModelProperty(name = "ifUrgent", value = "是否加急")
    private String ifUrgent;

    /**
     * Every date and time field in this class is free text with no pattern check.
     */
    @ApiModelProperty(name = "acceptDate", value = "受理日期")
    private String acceptDate;

    @ApiModelProperty(name = "submitTime", value = "提交时间")
    private String submitTime;

    @ApiModelProperty(name = "ifOutside", value = "是否外检")
    private String ifOutside;

    @ApiModelProperty(name = "theoryReportDate", value = "理论出报告日期")
    private String theoryReportDate;

    @ApiModelProperty(name = "overtime", value = "超期时间")
    private String overtime;
    @ApiModelProperty(name = "ifCertificateFull", value = "证件是否齐全")
    private String ifCertificateFull;
    @ApiModelProperty(name = "orderStatus", value = "委托单当前状态")
    private String orderStatus;
    @ApiModelProperty(name = "theoryMovePassWarehouseDate", value = "理论调到合格仓时间")
    private String theoryMovePassWarehouseDate;
    @ApiModelProperty(name = "overtimeMovePassWarehouseDate", value = "超期调到合格仓时间")
    private String overtimeMovePassWarehouseDate;
}
