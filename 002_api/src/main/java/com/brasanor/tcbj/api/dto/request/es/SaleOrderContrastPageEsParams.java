/*
 * Carries the filter criteria for a paged search over sale order lines, adding order, item,
 * warehouse, delivery, customer and transfer filters to the paging fields inherited from
 * EsBaseReqParams. Lombok generates every accessor, and its defaults make equals, hashCode and
 * toString use only the fields declared here, leaving out inherited ones. Every field is an object
 * type (String, BigDecimal, Integer, List) and none is initialized, so a criterion the caller
 * leaves out stays null rather than zero or an empty list. Time bounds are plain Strings, so no
 * date parsing or format check happens when the request is bound.
 */
package com.brasanor.tcbj.api.dto.request.es;

import com.brasanor.cis.search.api.dto.request.EsBaseReqParams;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * 销售订单明细列表查询入参
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
@ApiModel(value = "SaleOrderContrastPageParams", description = "销售订单明细列表查询入参")
public class SaleOrderContrastPageEsParams extends EsBaseReqParams {

    /**
     * 单号
     */
    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    /**
     * 单据状态
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态")
    private String orderStatus;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * 起始已出库数量
     */
    @ApiModelProperty(name = "startOutItemNum", value = "起始已出库数量")
    private BigDecimal startOutItemNum;

    /**
     * 结束已出库数量
     */
    @ApiModelProperty(name = "endOutItemNum", value = "结束已出库数量")
    private BigDecimal endOutItemNum;

    /**
     * 起始商品数量
     */
    @ApiModelProperty(name = "startItemNum", value = "起始商品数量")
    private BigDecimal startItemNum;

    /**
     * 结束商品数量
     */
    @ApiModelProperty(name = "endItemNum", value = "结束商品数量")
    private BigDecimal endItemNum;

    /**
     * 起始差异数
     */
    @ApiModelProperty(name = "startDifferenceNum", value = "起始差异数")
    private BigDecimal startDifferenceNum;

    /**
     * 结束差异数
     */
    @ApiModelProperty(name = "endDifferenceNum", value = "结束差异数")
    private BigDecimal endDifferenceNum;

    /**
     * 开始时间
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private String startTime;

    /**
     * 结束时间
     */
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private String endTime;

    /**
     * 起始总体积
     */
    @ApiModelProperty(name = "startVolumeSum", value = "起始总体积")
    private BigDecimal startVolumeSum;

    /**
     * 结束总体积
     */
    @ApiModelProperty(name = "endVolumeSum", value = "结束总体积")
    private BigDecimal endVolumeSum;

    /**
     * 逻辑仓
     */
    @ApiModelProperty(name = "logicalWarehouse", value = "逻辑仓")
    private String logicalWarehouse;


    /**
     * 起始含税单价
     */
    @ApiModelProperty(name = "startSalePrice", value = "起始含税单价")
    private BigDecimal startSalePrice;

    /**
     * 结束含税单价
     */
    @ApiModelProperty(name = "endSalePrice", value = "结束含税单价")
    private BigDecimal endSalePrice;

    /**
     * 起始税价合计
     */
    @ApiModelProperty(name = "startLineAmount", value = "起始税价合计")
    private BigDecimal startLineAmount;

    /**
     * 结束税价合计
     */
    @ApiModelProperty(name = "endLineAmount", value = "结束税价合计")
    private BigDecimal endLineAmount;

    /**
     * 订单类型
     * 订单类型 common_order: ''普通订单'',agency_order: ''经销订单'',shoppe_order: ''专柜订单'',integral_order: ''积分订单'',replenishment_order: ''货补订单'',activity_order: ''活动订单'',customer_refunding_order: ''消费者退换'',compensation_order: ''索赔订单'',quality_refunding_order: ''质量退换货'',replenish_order: ''少货补发''
     */
    @ApiModelProperty(name = "orderType", value = "订单类型 订单类型 common_order: ''普通订单'',agency_order: ''经销订单'',shoppe_order: ''专柜订单'',integral_order: ''积分订单'',replenishment_order: ''货补订单'',activity_order: ''活动订单'',customer_refunding_order: ''消费者退换'',compensation_order: ''索赔订单'',quality_refunding_order: ''质量退换货'',replenish_order: ''少货补发''")
    private String orderType;

    /**
     * 修改人
     */
    @ApiModelProperty(name = "updatePerson", value = "修改人")
    private String updatePerson;

    /**
     * 批次号
     */
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    /**
     * 订单来源：0：线下 1: 线上
     */
    @ApiModelProperty(name = "isOnline", value = "订单来源：0：线下 1: 线上")
    private Integer isOnline;

    /**
     * 订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入
     */
    @ApiModelProperty(name = "orderSource", value = "订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入")
    private String orderSource;

    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCodeList", value = "组织code")
    private List<String> organizationCodeList;

    /**
     * 物理仓仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓仓库编码")
    private String warehouseCode;

    /**
     * 物理仓仓库编码
     */
    @ApiModelProperty(name = "warehouseCodeList", value = "物理仓仓库编码")
    private List<String> warehouseCodeList;

    /**
     * 订单级别：0-原 1-主 2-子
     */
    @ApiModelProperty(name = "orderLevelList", value = "订单级别：0-原 1-主 2-子")
    private List<Integer> orderLevelList;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    @JsonProperty("customerName")
    private String customerName;

    /**
     * 收件人姓名
     */
    @ApiModelProperty(name = "deliveryName", value = "收件人姓名")
    @JsonProperty("deliveryName")
    private String deliveryName;

    /**
     * 收件人电话
     */
    @ApiModelProperty(name = "deliveryPhone", value = "收件人电话")
    @JsonProperty("deliveryPhone")
    private String deliveryPhone;

    /**
     * 实际发货出库批次
     */
    @ApiModelProperty(name = "deliveryOutBatchNo", value = "实际发货出库批次")
    private String deliveryOutBatchNo;

    /**
     * 承运商（物流公司）
     */
    @ApiModelProperty(name = "logisticsCompany", value = "承运商（物流公司）")
    @JsonProperty("logisticsCompany")
    private String logisticsCompany;

    /**
     * 发货方式
     */
    @JsonProperty("deliveryType")
    @ApiModelProperty(name = "deliveryType", value = "发货方式")
    private String deliveryType;

    /**
     * 省份名称
     */
    @ApiModelProperty(name = "province")
    @JsonProperty("province")
    private String province;

    /**
     * 省份编码
     */
    @ApiModelProperty(name = "provinceCode")
    @JsonProperty("provinceCode")
    private String provinceCode;

    /**
     * 发货状态 undelivered 未发货；delivered 已发货
     */
    @ApiModelProperty(name = "deliveryStauts", value = "发货状态 undelivered 未发货；delivered 已发货")
    private String deliveryStauts;

    /**
     * 订单类型
     */
    @ApiModelProperty(name = "orderTypeList", value = "订单类型")
    @JsonProperty("orderTypeList")
    private List<String> orderTypeList;

    /**
     * 订单来源
     */
    private List<String> orderSourceList;

    /**
     * 单号
     */
    private List<String> orderNoList;

    /**
     * 单据状态
     */
    private List<String> saleOrderStatusList;

    /**
     * 是否积分商品:0否，1是
     */
    @ApiModelProperty(name = "integral", value = "是否积分商品:0否，1是")
    private Integer integral;

    /**
     * 快递单号
     */
    @ApiModelProperty(name = "shippingNo", value = "快递单号")
    @JsonProperty("shippingNo")
    private String shippingNo;

    /**
     * 物流单号
     */
    @ApiModelProperty(name = "logisticsNo", value = "物流单号")
    @JsonProperty("logisticsNo")
    private String logisticsNo;

    /**
     * 发货方式
     */
    @JsonProperty("deliveryTypeList")
    @ApiModelProperty(name = "deliveryTypeList", value = "发货方式")
    private List<String> deliveryTypeList;

    /**
     * 发货物理仓
     */
    @ApiModelProperty(name = "deliveryPhysicalWarehouseList", value = "发货物理仓")
    private List<String> deliveryPhysicalWarehouseList;

    /**
     * 开始时间
     */
    @ApiModelProperty(name = "deliveryStartTime", value = "开始时间")
    private String deliveryStartTime;

    /**
     * 结束时间
     */
    @ApiModelProperty(name = "deliveryEndTime", value = "结束时间")
    private String deliveryEndTime;


    /**
     * 开始时间
     */
    @ApiModelProperty(name = "easVerifyStartTime", value = "开始时间")
    private String easVerifyStartTime;

    /**
     * 结束时间
     */
    @ApiModelProperty(name = "easVerifyEndTime", value = "结束时间")
    private String easVerifyEndTime;

    @ApiModelProperty(name = "allotType", value = "调拨方式")
    private String allotType;

    /**
     * 调出仓编码
     */
    @ApiModelProperty(name = "allotOutWarehouseCode", value = "调出仓编码")
    private String allotOutWarehouseCode;

    /**
     * 调入仓编码
     */
    @ApiModelProperty(name = "allotInWarehouseCode", value = "调入仓编码")
    private String allotInWarehouseCode;

    /**
     * 排除的订单类型
     */
    @ApiModelProperty(name = "excludeOrderTypeList", value = "排除的订单类型")
    private List<String> excludeOrderTypeList;
}
