/*
 * Holds one flat row of a promotion export. Each field marked @Excel becomes an EasyPOI
 * spreadsheet column with the given header and width, and @ApiModelProperty documents the same
 * field for Swagger. activityId has no @Excel annotation, so EasyPOI leaves it out of the sheet.
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.api.biz.promotion.dto;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 促销活动导出行数据
 */
@Data
public class PromotionExportRow {

    // ============ 活动基础字段 ============

    @ApiModelProperty(name = "activityId", value = "活动ID")
    private String activityId;

    /**
     * The only non-String field; the caller assigns it, and nothing in this class numbers rows.
     */
    @Excel(name = "序号", width = 10)
    @ApiModelProperty(name = "index", value = "序号")
    private Integer index;

    @Excel(name = "事业部", width = 20)
    @ApiModelProperty(name = "division", value = "事业部")
    private String division;

    @Excel(name = "活动编号", width = 30)
    @ApiModelProperty(name = "activityCode", value = "活动编号")
    private String activityCode;

    @Excel(name = "活动名称", width = 40)
    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    // ============ 产品字段 ============

    @Excel(name = "产品类型", width = 15)
    @ApiModelProperty(name = "productType", value = "产品类型")
    private String productType;

    @Excel(name = "产品编码", width = 20)
    @ApiModelProperty(name = "productCode", value = "产品编码")
    private String productCode;

    @Excel(name = "产品名称", width = 40)
    @ApiModelProperty(name = "productName", value = "产品名称")
    private String productName;

    /**
     * Kept as a String, so the caller decides formatting such as decimal places, and no numeric
     * conversion happens here.
     */
    @Excel(name = "建议零售价", width = 15)
    @ApiModelProperty(name = "price", value = "建议零售价")
    private String price;

    @Excel(name = "换购价", width = 15)
    @ApiModelProperty(name = "exchangePrice", value = "换购价")
    private String exchangePrice;

    @Excel(name = "不支持单独购买", width = 15)
    @ApiModelProperty(name = "notAloneBuy", value = "不支持单独购买")
    private String notAloneBuy;

    // ============ 规则明细字段 ============

    @Excel(name = "换购方式", width = 15)
    @ApiModelProperty(name = "exchangeMethod", value = "换购方式")
    private String exchangeMethod;

    @Excel(name = "额度类型", width = 15)
    @ApiModelProperty(name = "quotaType", value = "额度类型")
    private String quotaType;

    /**
     * Like the prices, the ratio is stored as text exactly as the caller formatted it.
     */
    @Excel(name = "比例", width = 10)
    @ApiModelProperty(name = "ratio", value = "比例")
    private String ratio;

    // ============ 客户字段 ============

    @Excel(name = "客户类型", width = 20)
    @ApiModelProperty(name = "customerType", value = "客户类型")
    private String customerType;

    @Excel(name = "客户明细", width = 40)
    @ApiModelProperty(name = "customerDetail", value = "客户明细")
    private String customerDetail;

    // ============ 活动时间 ============

    @Excel(name = "活动开始时间", width = 25)
    @ApiModelProperty(name = "activityStartTime", value = "活动开始时间")
    private String activityStartTime;

    /**
     * Start and end times are Strings, so the sheet shows whatever date format the caller
     * produced, and no ordering between them is checked.
     */
    @Excel(name = "活动结束时间", width = 25)
    @ApiModelProperty(name = "activityEndTime", value = "活动结束时间")
    private String activityEndTime;

    // ============ 活动状态 ============

    @Excel(name = "活动状态", width = 15)
    @ApiModelProperty(name = "activityStatus", value = "活动状态")
    private String activityStatus;

    // ============ 备注 ============

    @Excel(name = "备注", width = 40)
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
}
