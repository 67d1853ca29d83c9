/*
 * Holds the paging values and optional filters for the security-code report. The filters are
 * business type and order number, outbound result document number, goods long code and name,
 * logical warehouse, strand and security codes, easSaleOrderNo, and start/end pairs for create
 * time and delivery date. Jackson binds each field under the name fixed by its @JsonProperty, so
 * renaming a field in Java leaves the JSON key unchanged. The time bounds are plain strings, and
 * nothing here parses them or checks that a start comes before its end. Only pageSize and pageNum
 * carry @NotNull, so any filter may arrive null.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class SecurityCodeReportReqDto extends BasePageDto {

    /**
     * 分页大小
     */
    @NotNull
    @JsonProperty(value = "pageSize")
    @ApiModelProperty(name = "pageSize", required = true, value = "分页大小")
    private Integer pageSize;
    /**
     * 当前页码
     */
    @NotNull
    @JsonProperty(value = "pageNum")
    @ApiModelProperty(name = "pageNum", required = true, value = "当前页码")
    private Integer pageNum;
    /**
     * 业务类型
     */
    @JsonProperty(value = "businessType")
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;
    /**
     * 关联业务单号
     */
    @JsonProperty(value = "businessOrderNo")
    @ApiModelProperty(name = "businessOrderNo", value = "关联业务单号")
    private String businessOrderNo;
    /**
     * 出库结果单号
     */
    @JsonProperty(value = "documentNo")
    @ApiModelProperty(name = "documentNo", value = "出库结果单号")
    private String documentNo;
    /**
     * 商品长编码
     */
    @JsonProperty(value = "goodsLongCode")
    @ApiModelProperty(name = "goodsLongCode", value = "商品长编码")
    private String goodsLongCode;
    /**
     * 商品名称
     */
    @JsonProperty(value = "goodsName")
    @ApiModelProperty(name = "goodsName", value = "商品名称")
    private String goodsName;
    /**
     * 逻辑仓编码
     */
    @JsonProperty(value = "logicalWarehouseCode")
    @ApiModelProperty(name = "logicalWarehouseCode", value = "逻辑仓编码")
    private String logicalWarehouseCode;
    /**
     * 逻辑仓名称
     */
    @JsonProperty(value = "logicalWarehouseName")
    @ApiModelProperty(name = "logicalWarehouseName", value = "逻辑仓名称")
    private String logicalWarehouseName;
    /**
     * 串码
     */
    @JsonProperty(value = "strandCode")
    @ApiModelProperty(name = "strandCode", value = "串码")
    private String strandCode;
    /**
     * 防伪码
     */
    @JsonProperty(value = "securityCode")
    @ApiModelProperty(name = "securityCode", value = "防伪码")
    private String securityCode;
    /**
     * 创建时间开始
     */
    @JsonProperty(value = "createTimeStart")
    @ApiModelProperty(name = "createTimeStart", value = "创建时间开始")
    private String createTimeStart;
    /**
     * 创建时间结束
     */
    @JsonProperty(value = "createTimeEnd")
    @ApiModelProperty(name = "createTimeEnd", value = "创建时间结束")
    private String createTimeEnd;
    /**
     * 发货日期开始
     */
    @JsonProperty(value = "deliveryTimeStart")
    @ApiModelProperty(name = "deliveryTimeStart", value = "发货日期开始")
    private String deliveryTimeStart;
    /**
     * 发货日期结束
     */
    @JsonProperty(value = "deliveryTimeEnd")
    @ApiModelProperty(name = "deliveryTimeEnd", value = "发货日期结束")
    private String deliveryTimeEnd;

    /*
    * EAS单号
    */
    @JsonProperty(value = "easSaleOrderNo")
    @ApiModelProperty(name = "easSaleOrderNo", value = "eas单号")
    private String easSaleOrderNo;
}
