/*
 * Carries the data for printing one order: header fields, delivery details, totals, deductions,
 * and three item lists that share one row type for products, materials and giveaways. Lombok's
 * @Data generates the accessors, equals, hashCode and toString, and the Swagger annotations
 * describe each field for the API docs.
 */
package com.brasanor.tcbj.module.export.biz.dto.response;

import com.brasanor.tcbj.module.export.biz.vo.order.PrintfItemVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单打印信息Dto
 */
@ApiModel(value = "OrderApplyRespDto", description = "打印输出订单对象")
@Data
public class TcbjOrderPrintInfoRespDto {

    /**
     * Every field is a reference or wrapper type, so any field can be null when not filled; the
     * class does no defaulting or checking.
     */
    @ApiModelProperty(name = "shopName", value = "订单(店铺名称)")
    private String shopName;

    /**
     * Held as a String, so the date arrives already formatted as text rather than as a date type.
     */
    @ApiModelProperty(name = "placeTime", value = "日期")
    private String placeTime;

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    @ApiModelProperty(name = "orderTradeStatusName", value = "状态")
    private String orderTradeStatusName;

    @ApiModelProperty(name = "customerName", value = "订货单位")
    private String customerName;

    @ApiModelProperty(name = "address", value = "送货地址-地址")
    private String address;

    @ApiModelProperty(name = "deliveryName", value = "送货地址-人名")
    private String deliveryName;

    @ApiModelProperty(name = "deliveryMobile", value = "送货地址-电话")
    private String deliveryMobile;

    @ApiModelProperty(name = "buyerRemark", value = "订单备注")
    private String buyerRemark;

    /**
     * Integer count, while the amount fields use BigDecimal for money.
     */
    @ApiModelProperty(name = "totalItemNum", value = "总合计-审批数量")
    private Integer totalItemNum;

    @ApiModelProperty(name = "totalAmount", value = "总合计-金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "payAmount", value = "应付金额")
    private BigDecimal payAmount;

    //审批流
    @ApiModelProperty(name = "approverName", value = "审批人")
    private String approverName;

    /**
     * All three lists hold PrintfItemVo rows; the class does not compute totals from them.
     */
    @ApiModelProperty(name = "productItemVo", value = "产品项")
    private List<PrintfItemVo> productList;

    @ApiModelProperty(name = "materialItemVo", value = "物料项")
    private List<PrintfItemVo> materialList;

    @ApiModelProperty(name = "giveAwayItemVo", value = "赠品项")
    private List<PrintfItemVo> giveAwayList;

    @ApiModelProperty(name = "discountAmount", value = "促销优惠")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "totalRebateAmount", value = "折扣抵扣")
    private BigDecimal totalRebateAmount;

    @ApiModelProperty(name = "giftDeductionAmount", value = "赠品额度抵扣")
    private BigDecimal giftDeductionAmount;
}
