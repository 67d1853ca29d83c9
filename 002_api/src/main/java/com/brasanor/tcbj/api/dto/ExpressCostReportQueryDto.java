/*
 * Carries the filter and paging criteria for an express cost report query as one serializable
 * request object, with each exposed field described for Swagger. Several criteria come both as a
 * single value and as a list of values, such as warehouse, cost owner and logistics company.
 * pageNum and pageSize carry the page requested.
 */
package com.brasanor.tcbj.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class ExpressCostReportQueryDto implements Serializable {

    /**
     * 单据类型
     */
    @ApiModelProperty(name = "billType", value = "单据类型")
    private Integer billType;

    /**
     * 记账月份
     */
    @ApiModelProperty(name = "bookkeepingMonth", value = "记账月份")
    private String bookkeepingMonth;
    /**
     * 出库日期开始时间
     */
    @ApiModelProperty(name = "startTime", value = "出库日期开始时间")
    private String startTime;

    /**
     * 出库日期结束时间
     */
    @ApiModelProperty(name = "endTime", value = "出库日期结束时间")
    private String endTime;

    /**
     * 单号
     */
    @ApiModelProperty(name = "billNo", value = "单号")
    private String billNo;
    /**
     * 业务类型
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * 物理仓编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    /**
     * 物理仓编码 集合
     */
    private List<String> warehouseCodeList;

    /**
     * 费用归属名称
     */
    @ApiModelProperty(name = "freightOrg", value = "费用归属名称")
    private String freightOrg;

    /**
     * Code form of the cost owner, kept beside the name in freightOrg so a caller can filter by
     * either.
     */
    @ApiModelProperty(name = "freightOrgCode", value = "费用归属编码")
    private String freightOrgCode;

    /**
     * Many-valued form of freightOrg, holding cost owner names.
     */
    @ApiModelProperty(name = "freightOrgList", value = "费用归属名称集合")
    private List<String> freightOrgList;

    /**
     * Many-valued form of freightOrgCode, holding cost owner codes rather than names.
     */
    @ApiModelProperty(name = "freightOrgCodeList", value = "费用归属编码集合")
    private List<String> freightOrgCodeList;

    /**
     * 物流公司编码
     */
    @ApiModelProperty(name = "logisticCode", value = "物流公司编码")
    private String logisticCode;

    /**
     * 物流公司编码集合
     */
    @ApiModelProperty(name = "logisticCodeList", value = "物流公司编码集合", hidden = true)
    private List<String> logisticCodeList;

    /**
     * 承运方式
     */
    @ApiModelProperty(name = "transportType", value = "承运方式")
    private String transportType;
    /**
     * 计算方式
     */
    @ApiModelProperty(name = "chargeMode", value = "计算方式")
    private Integer chargeMode;

    /**
     * 快递单号
     */
    @ApiModelProperty(name = "expressNo", value = "快递单号")
    private String expressNo;

    /**
     * 省
     */
    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    /**
     * 市
     */
    @ApiModelProperty(name = "city", value = "城市")
    private String city;

    /**
     * 区
     */
    @ApiModelProperty(name = "area", value = "区/县")
    private String area;

    /**
     * 重量范围
     */
    @ApiModelProperty(name = "weightRange", value = "重量范围")
    private String weightRange;
    /***
     * 页码
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;
    /**
     * 每页大小
     */
    @ApiModelProperty(name = "pageSize", value = "每页大小")
    private Integer pageSize;


    /**
     * Only two values are documented, 0 for normal and 1 for abnormal. Being boxed, the field can
     * also be null.
     */
    @ApiModelProperty(name = "abnormal", value = "异常标识0正常 1异常")
    private Integer abnormal;

    /**
     * 店铺
     */
    @ApiModelProperty(name = "shopName", value = "店铺")
    private String shopName;

    /**
     * 重量差异（快递回传重量 - ocs重量）
     */
    @ApiModelProperty(name = "weightDifference", value = "重量差异（快递回传重量-ocs重量）")
    private BigDecimal weightDifference;

    /**
     * 是否重复 1是 0否
     */
    @ApiModelProperty(name = "ifRepeat", value = "是否重复，1是 0否")
    private Integer ifRepeat;

    /**
     * 是否总单 1是 0否
     */
    @ApiModelProperty(name = "masterOrder", value = "是否总单，1是 0否")
    private Integer masterOrder;


    /**
     * Customer name filter, separate from the shop name in shopName.
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * List form of transportType, for several carrier modes at once.
     */
    @ApiModelProperty(name = "transportTypeList", value = "承运方式集合")
    private List<String> transportTypeList;

    /**
     * Charge types to match; there is no single-valued counterpart.
     */
    @ApiModelProperty(name = "costTypeList", value = "计费类型集合")
    private List<String> costTypeList;

    /**
     * Billing organisation codes, distinct from the cost owner codes in freightOrgCodeList.
     */
    @ApiModelProperty(name = "billingOrgCodeList", value = "计费组织编码集合")
    private List<String> billingOrgCodeList;

    /**
     * Archive flag, 0 not archived and 1 archived.
     */
    @ApiModelProperty(name = "placedFlag", value = "是否归档,0未归档,1已归档")
    private Integer placedFlag;

    /**
     * Billing flag, 0 not billed and 1 billed.
     */
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;

    /**
     * Documented for Swagger as the largest id used for sorting. It is a Long, unlike the Integer
     * paging fields.
     */
    @ApiModelProperty(name = "maxId", value = "排序最大Id")
    private Long maxId;
}
