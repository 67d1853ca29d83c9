/*
 * Holds one row of a paged drop-ship order list for the API: order identifiers and statuses,
 * customer and organization names, times, money amounts, type codes, remarks, after-sales counters
 * and the line items. Lombok's @Data generates getters, setters, equals, hashCode and toString
 * from the fields, and the Swagger annotations only describe the fields in the API docs. No logic
 * runs here.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 一件代发订单分页返回数据 Dto
 */
@Data
@ApiModel(value = "DropshipOrderPageRespDto", description = "一件代发订单分页列表行")
public class DropshipOrderPageRespDto {

    /**
     * The order and customer IDs are Long, while the shop, seller and user IDs below are Strings,
     * so the two groups cannot be compared without a conversion.
     */
    @ApiModelProperty(name = "id", value = "订单ID")
    private Long id;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "orderTradeStatus", value = "订单业务状态")
    private String orderTradeStatus;

    @ApiModelProperty(name = "orderStatus", value = "订单状态")
    private String orderStatus;

    @ApiModelProperty(name = "payStatus", value = "支付状态")
    private String payStatus;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "customerOrgName", value = "客户组织名称")
    private String customerOrgName;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private String userId;

    @ApiModelProperty(name = "placeUserId", value = "下单用户ID")
    private String placeUserId;

    @ApiModelProperty(name = "placeTime", value = "下单时间")
    private Date placeTime;

    @ApiModelProperty(name = "closeTime", value = "订单关闭时间")
    private Date closeTime;

    /**
     * Amounts are BigDecimal so that decimal sums keep their exact values instead of taking double
     * rounding error.
     */
    @ApiModelProperty(name = "totalAmount", value = "总价")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "freightAmount", value = "运费")
    private BigDecimal freightAmount;

    @ApiModelProperty(name = "bizType", value = "业务类型")
    private String bizType;

    @ApiModelProperty(name = "payType", value = "支付类型")
    private String payType;

    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;

    @ApiModelProperty(name = "integral", value = "积分")
    private Integer integral;

    @ApiModelProperty(name = "deliveryType", value = "发货方式")
    private Integer deliveryType;

    /**
     * The address is kept as raw JSON text and is not parsed into an object here; the reader must
     * parse it.
     */
    @ApiModelProperty(name = "deliveryAddress", value = "收货地址JSON")
    private String deliveryAddress;

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    private String sellerRemark;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    /**
     * Integer rather than boolean, so the flag can also be null when it was not set.
     */
    @ApiModelProperty(name = "returnFlag", value = "申请售后按钮是否显示")
    private Integer returnFlag;

    @ApiModelProperty(name = "returnTotalSum", value = "已退货商品总数")
    private Integer returnTotalSum;

    /**
     * Line items can come both as a typed list and as the JSON text in itemsJson; nothing here
     * keeps the two in step.
     */
    @ApiModelProperty(name = "items", value = "商品明细")
    private List<DropshipOrderItemRespDto> items;

    @ApiModelProperty(name = "itemsJson", value = "商品明细JSON")
    private String itemsJson;

    /**
     * The page's total row count sits on each row, so every row of one page carries the same
     * figure.
     */
    @ApiModelProperty(name = "totalCount", value = "分页总数")
    private Long totalCount;
}
