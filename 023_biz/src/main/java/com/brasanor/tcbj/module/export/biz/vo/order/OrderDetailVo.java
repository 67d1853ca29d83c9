/*
 * Describes one order for an easypoi export, with one parent record per order and its line items
 * nested under it. The order-level fields carry needMerge, so each of their cells is merged down
 * across all the item rows from orderItemDetailVoList. Lombok's @Data generates the accessors, and
 * the Swagger annotations document the same fields for the API.
 */
package com.brasanor.tcbj.module.export.biz.vo.order;

import cn.afterturn.easypoi.excel.annotation.Excel;
import cn.afterturn.easypoi.excel.annotation.ExcelCollection;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class OrderDetailVo {

    @ApiModelProperty(name = "orderNo", value = "订单编号")
    @Excel(name = "订单编号", width = 25, needMerge = true)
    private String orderNo;


    @ApiModelProperty(name = "placeTime", value = "下单时间")
    @Excel(name = "下单时间", exportFormat = "yyyy-MM-dd HH:mm:ss", width = 20, needMerge = true)
    private Date placeTime;


    @ApiModelProperty(name = "orderTradeStatusName", value = "订单状态")
    @Excel(name = "订单状态", width = 12, needMerge = true)
    private String orderTradeStatusName;


    @ApiModelProperty(name = "shopName", value = "店铺名称")
    @Excel(name = "店铺名称", width = 15, needMerge = true)
    private String shopName;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    @Excel(name = "客户编号", width = 20, needMerge = true)
    private String customerCode;


    @ApiModelProperty(name = "customerName", value = "客户名称")
    @Excel(name = "客户名称", width = 20, needMerge = true)
    private String customerName;


    /**
     * Each element becomes its own sub-row, so an order with three items spans three rows, with
     * the merged order cells spanning all three.
     */
    @ExcelCollection(name = "")
    List<OrderItemDetailVo> orderItemDetailVoList;


    @ApiModelProperty(value = "收货人")
    @Excel(name = "收货人", width = 10, needMerge = true)
    private String deliveryName;

    @ApiModelProperty(name = "deliveryMobile", value = "手机号码")
    @Excel(name = "手机号码", width = 15, needMerge = true)
    private String deliveryMobile;


    @ApiModelProperty(name = "address", value = "详细地址")
    @Excel(name = "详细地址", width = 25, needMerge = true)
    private String address;


    @ApiModelProperty(value = "订单备注")
    @Excel(name = "订单备注", width = 15, needMerge = true)
    private String buyerRemark;
}
