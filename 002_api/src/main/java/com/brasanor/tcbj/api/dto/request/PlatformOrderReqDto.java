/*
 * Carries the filter criteria for querying platform orders, from the API layer to whatever service
 * runs the query. It holds no logic. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString. Because equals and hashCode are not told to call the superclass, the
 * BaseDto fields are left out of equality. Time filters come as separate start and end Date
 * fields, and nothing here checks that start precedes end or that either is set. Most fields carry
 * Swagger annotations for the generated API docs, and a few add @JsonProperty with the same name
 * as the field, so their JSON keys match the field names.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.BaseDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 平台订单表 Eo对象
 * </p>
 *
 */
@Data
@ApiModel(value = "PlatformOrderReqDto", description = "平台订单表Eo对象")
public class PlatformOrderReqDto extends BaseDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 单号（平台订单号/内部销售订单号）
     */
    @ApiModelProperty(name = "orderNo", value = "单号（平台订单号/内部销售订单号）")
    private String orderNo;

    /**
     * 平台下单时间
     */
    @ApiModelProperty(name = "platformCreateTimeStart", value = "平台下单时间开始")
    private Date platformCreateTimeStart;
    /**
     * 平台下单时间
     */
    @ApiModelProperty(name = "platformCreateTimeEnd", value = "平台下单时间结束")
    private Date platformCreateTimeEnd;

    /**
     * 内部销售订单创建时间
     */
    @ApiModelProperty(name = "saleOrderCreateTimeStart", value = "内部订单创建时间开始")
    private Date saleOrderCreateTimeStart;
    /**
     * 内部销售订单创建时间
     */
    @ApiModelProperty(name = "saleOrderCreateTimeEnd", value = "内部订单创建时间结束")
    private Date saleOrderCreateTimeEnd;

    /**
     * 收货人姓名
     */
    @ApiModelProperty(name = "receiveName", value = "收货人姓名")
    private String receiveName;

    /**
     * 收货人手机号
     */
    @ApiModelProperty(name = "receivePhone", value = "收货人手机号")
    private String receivePhone;



    /**
     * 订单类型
     */
    @ApiModelProperty(name = "orderType", value = "订单类型 0-大B订单 1-积分订单 2-普通订单")
    private String orderType;

    /**
     * 转单状态
     */
    @ApiModelProperty(name = "transferOrderStatus", value = "转单状态 0-正常 1-异常 2-作废")
    private Integer transferOrderStatus;

    /**
     * 店铺id
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * 店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * 店铺渠道
     */
    @ApiModelProperty(name = "shopChannel", value = "店铺渠道")
    private String shopChannel;

    /**
     * 订单来源
     */
    @ApiModelProperty(name = "orderSource", value = " 订单来源 订单来源 0-手工创建 1-CSP推送 2-员工购 3-营养家 4-拆单 5-导入")
    private Integer orderSource;

    /**
     * 订单来源：0：线下 1: 线上
     */
    @ApiModelProperty(name = "isOnline", value = "订单来源：0：线下 1: 线上")
    private Integer isOnline;

    /**
     * 经销渠道
     */
    @ApiModelProperty(name = "saleChannel", value = "经销渠道")
    private String saleChannel;

    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 支付方式 支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-银联,union_pay-其他,sign_pay-标记支付
     */
    @ApiModelProperty(name = "payWay", value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-银联,union_pay-其他,sign_pay-标记支付")
    private String payWay;

    /**
     * 支付状态（0-未支付、1-已支付）
     */
    @ApiModelProperty(name = "payStatus", value = "支付状态（0-未支付、1-已支付）")
    private Integer payStatus;

    /**
     * 平台订单创建人
     */
    @ApiModelProperty(name = "platformOrderCreatePerson", value = "平台订单创建人")
    private String platformOrderCreatePerson;

    /**
     * 第三方来源订单号(csp经销订单传平台订单号和积分订单平台订单号)
     */
    @JsonProperty(value = "sourceOrderNo")
    @ApiModelProperty(name = "sourceOrderNo", value = "第三方来源订单号(csp经销订单传平台订单号和积分订单平台订单号)")
    private String sourceOrderNo;

    /**
     * 转单号
     */
    @JsonProperty(value = "transformOrderNo")
    @ApiModelProperty(name = "transformOrderNo", value = "转单号")
    private String transformOrderNo;

    /**
     * 关联转单号
     */
    @JsonProperty(value = "reTransformOrderNo")
    @ApiModelProperty(name = "reTransformOrderNo", value = "关联转单号")
    private String reTransformOrderNo;

    /**
     * 渠道仓
     */
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓")
    private String channelWarehouseCode;

    /**
     * 订单状态集合
     */
    @ApiModelProperty(name = "orderNoList", value = "订单状态集合")
    private List<String> orderNoList;

    /**
     * This field has no Swagger annotation, so it is missing from the documented API model.
     * Jackson still binds it under the key platformParentOrderNo through the Lombok-generated
     * setter. It is left null when the request omits it.
     */
    private String platformParentOrderNo;

    /**
     * 归属仓
     */
    private String defaultLogicalWarehouseName;

    /**
     * 收货人姓名
     */
    private String deliveryName;

    /**
     * 收货人电话
     */
    private String deliveryPhone;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "goodsSku", value = "商品长编码")
    private String goodsSku;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * This is a plain list of strings that is neither documented in Swagger nor validated. The DTO
     * does not distinguish a null list from an empty one, or enforce any overlap rules with
     * orderTypeList. Any such meaning depends on the query code that reads both fields.
     */
    private List<String> excludeOrderTypeList;

    /**
     * 订单类型 common_order: '普通订单',agency_order: '经销订单',shoppe_order: '专柜订单', integral_order: '积分订单',
     * replenishment_order: '货补订单',activity_order: '活动订单',customer_refunding_order: '消费者退换货',
     * compensation_order: '索赔订单',quality_refunding_order: '质量退换货',replenish_order: '少货补发'
     */
    @ApiModelProperty(name = "orderTypeList", value = "订单类型，common_order: '普通订单',agency_order: '经销订单',shoppe_order: '专柜订单', integral_order: '积分订单',replenishment_order: '货补订单',activity_order: '活动订单',customer_refunding_order: '消费者退换货',compensation_order: '索赔订单',quality_refunding_order: '质量退换货',replenish_order: '少货补发'")
    @JsonProperty("orderTypeList")
    private List<String> orderTypeList;

    /**
     * 订单渠道名称
     */
    @ApiModelProperty(name = "orderChannelName", value = "订单渠道名称")
    private String orderChannelName;

    /**
     * 区域名称
     */
    @ApiModelProperty(name = "regionName", value = "区域名称")
    private String regionName;

    /**
     * This is a free-form String, not an enum. Any value the caller sends is passed through
     * unchanged, and an unrecognised value is only rejected if downstream code checks it.
     */
    @ApiModelProperty(name = "type", value = "类型，区别物流索赔单和渠道订单。")
    private String type;

    @ApiModelProperty(name = "lossInsuranceCompany", value = "托运单号")
    private String lossInsuranceCompany;

}
