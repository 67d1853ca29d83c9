/*
 * Carries the filter criteria for a paged platform-order list query, on top of whatever paging and
 * search settings the inherited base request holds. Lombok's @Data generates the accessors,
 * toString, equals and hashCode, and @EqualsAndHashCode(callSuper = true) makes equality also
 * compare the inherited fields. Jackson binds the JSON body to the fields, and the Swagger
 * annotations only document the API. No field is validated here, so any criterion may arrive null
 * and the query code must treat null as "no filter".
 */
package com.brasanor.tcbj.api.dto.request.es;

import com.brasanor.cis.search.api.dto.request.EsBaseReqParams;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * The Swagger description is empty, so the generated API docs show no text for this model.
 */
@ApiModel(value = "GetPlatformOrderListPageParams",description = "")
@Data
@EqualsAndHashCode(callSuper = true)
public class GetPlatformOrderListPageParams extends EsBaseReqParams {

    @ApiModelProperty(name = "orderNo",value = "单号（平台订单号/内部销售订单号）")
    @JsonProperty("orderNo")
    private String orderNo;

    @ApiModelProperty(name = "shopName",value = "店铺名称")
    @JsonProperty("shopName")
    private String shopName;

    /**
     * The platform and sale-order time bounds are raw strings; no format or parsing is declared in
     * this class, so whatever reads them must parse them and handle malformed values.
     */
    @ApiModelProperty(name = "platformCreateTimeStart",value = "平台下单时间开始")
    @JsonProperty("platformCreateTimeStart")
    private String platformCreateTimeStart;

    @ApiModelProperty(name = "platformCreateTimeEnd",value = "平台下单时间结束")
    @JsonProperty("platformCreateTimeEnd")
    private String platformCreateTimeEnd;


    @ApiModelProperty(name = "saleOrderCreateTimeStart",value = "内部订单创建时间开始")
    @JsonProperty("saleOrderCreateTimeStart")
    private String saleOrderCreateTimeStart;

    @ApiModelProperty(name = "saleOrderCreateTimeEnd",value = "内部订单创建时间结束")
    @JsonProperty("saleOrderCreateTimeEnd")
    private String saleOrderCreateTimeEnd;


    @ApiModelProperty(name = "platformCreateTimeStartDate",value = "平台下单时间开始Date")
    @JsonProperty("platformCreateTimeStartDate")
    private Date platformCreateTimeStartDate;

    @ApiModelProperty(name = "platformCreateTimeEndDate",value = "平台下单时间结束Date")
    @JsonProperty("platformCreateTimeEndDate")
    private Date platformCreateTimeEndDate;


    @ApiModelProperty(name = "saleOrderCreateTimeStartDate",value = "内部订单创建时间开始Date")
    @JsonProperty("saleOrderCreateTimeStartDate")
    private Date saleOrderCreateTimeStartDate;

    @ApiModelProperty(name = "saleOrderCreateTimeEndDate",value = "内部订单创建时间结束Date")
    @JsonProperty("saleOrderCreateTimeEndDate")
    private Date saleOrderCreateTimeEndDate;


    @ApiModelProperty(name = "deliveryName",value = "收货人姓名")
    @JsonProperty("deliveryName")
    private String deliveryName;

    @ApiModelProperty(name = "deliveryPhone",value = "收货人电话")
    @JsonProperty("deliveryPhone")
    private String deliveryPhone;

    /**
     * A single order type code, such as agency_order, taken from the code list shown in the API
     * docs.
     */
    @ApiModelProperty(name = "orderType",value = "订单类型，common_order: '普通订单',agency_order: '经销订单',shoppe_order: '专柜订单', integral_order: '积分订单',replenishment_order: '货补订单',activity_order: '活动订单',customer_refunding_order: '消费者退换货',compensation_order: '索赔订单',quality_refunding_order: '质量退换货',replenish_order: '少货补发'")
    @JsonProperty("orderType")
    private String orderType;


    /**
     * The status codes are numeric but kept as a String, so "-1" for orders awaiting transfer must
     * be sent as text, for example "transferOrderStatus": "-1".
     */
    @ApiModelProperty(name = "transferOrderStatus",value = "转单状态 -1-待转单 0-正常 1-异常 2-作废 3-已合并")
    @JsonProperty("transferOrderStatus")
    private String transferOrderStatus;

    @ApiModelProperty(name = "customerName",value = "客户名称")
    @JsonProperty("customerName")
    private String customerName;

    @ApiModelProperty(name = "customerCode",value = "客户编码")
    @JsonProperty("customerCode")
    private String customerCode;

    @ApiModelProperty(name = "platformOrderCreatePerson",value = "平台订单创建人")
    @JsonProperty("platformOrderCreatePerson")
    private String platformOrderCreatePerson;

    @ApiModelProperty(name = "saleChannel",value = "经销渠道")
    @JsonProperty("saleChannel")
    private String saleChannel;

    @ApiModelProperty(name = "channelWarehouseName",value = "渠道仓名称")
    @JsonProperty("channelWarehouseName")
    private String channelWarehouseName;

    @ApiModelProperty(name = "channelWarehouseCode",value = "渠道仓编码")
    @JsonProperty("channelWarehouseCode")
    private String channelWarehouseCode;

    @ApiModelProperty(name = "orderChannelName",value = "订单渠道名称")
    @JsonProperty("orderChannelName")
    private String orderChannelName;


    @ApiModelProperty(name = "defaultLogicalWarehouseName",value = "默认逻辑仓")
    @JsonProperty("defaultLogicalWarehouseName")
    private String defaultLogicalWarehouseName;

    @JsonProperty("sourceOrderNo")
    @ApiModelProperty(name = "sourceOrderNo",value = "第三方来源订单号(csp经销订单传平台订单号和积分订单平台订单号)")
    private String sourceOrderNo;

    @JsonProperty("transformOrderNo")
    @ApiModelProperty(name = "transformOrderNo",value = "转单号")
    private String transformOrderNo;

    @JsonProperty("reTransformOrderNo")
    @ApiModelProperty(name = "reTransformOrderNo",value = "关联转单号")
    private String reTransformOrderNo;


    @ApiModelProperty(name = "platformParentOrderNo",value = "渠道订单父单号")
    @JsonProperty("platformParentOrderNo")
    private String platformParentOrderNo;

    /**
     * This field has no Jackson or Swagger annotation. It still binds under the JSON key
     * orderNoList through the Lombok accessors, but it is absent from the API docs.
     */
    private List<String> orderNoList;

    @ApiModelProperty(name = "goodsSku",value = "商品长编码")
    private String goodsSku;

    @ApiModelProperty(name = "organizationId",value = "组织id")
    private Long organizationId;

    /**
     * Like orderNoList, this binds by its field name and is undocumented. Nothing here stops one
     * type from appearing in both this list and orderTypeList.
     */
    private List<String> excludeOrderTypeList;

    /**
     * This list sits alongside the single orderType field, and this class does not define how the
     * two combine.
     */
    @ApiModelProperty(name = "orderTypeList",value = "订单类型，common_order: '普通订单',agency_order: '经销订单',shoppe_order: '专柜订单', integral_order: '积分订单',replenishment_order: '货补订单',activity_order: '活动订单',customer_refunding_order: '消费者退换货',compensation_order: '索赔订单',quality_refunding_order: '质量退换货',replenish_order: '少货补发'")
    @JsonProperty("orderTypeList")
    private List<String> orderTypeList;

    @ApiModelProperty(name = "regionName",value = "区域名称")
    private String regionName;

    /**
     * Per its description, this separates logistics claim orders from channel orders. No allowed
     * values are defined here.
     */
    @ApiModelProperty(name = "type",value = "类型，区别物流索赔单和渠道订单。")
    private String type;

    @ApiModelProperty(name = "lossInsuranceCompany",value = "托运单号")
    @JsonProperty("lossInsuranceCompany")
    private String lossInsuranceCompany;
}
