/*
 * Lombok data holder for a sale order row. It carries order numbers, shop, customer, delivery and
 * logistics, times, reasons, totals, volume and weight, and linked notice orders.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class SaleOrderRespVo {

    private Long id;

    private String platformOrderNo;

    private String saleOrderNo;

    private Integer orderLevel;

    private String shopName;

    private String shopChannel;

    private String customerName;

    private String orderRemark;

    private String sellerRemark;

    private String deliveryName;

    private String deliveryPhone;

    private Date platformCreateTime;

    private Date saleOrderCreateTime;

    private Date confirmReceiveTime;

    private String needHandleReason;

    private String payWay;

    private Integer payStatus;

    private String orderType;

    private String cancelReason;

    /**
     * Box counts, volume and weight are BigDecimal too, so fractional values survive.
     */
    private BigDecimal goodsTotalNum;

    private String orderSource;

    private String saleOrderStatus;

    /**
     * bunchCodeFlag and onlineFlag are Integers, so null stays distinct from any number.
     */
    private Integer bunchCodeFlag;

    private BigDecimal volume;

    private BigDecimal weight;

    private String rdcInfo;

    private Integer onlineFlag;

    private String deliveryWay;

    private Date preDeliveryTime;

    private String logisticsCompany;

    private String logisticsNo;

    private String sellerName;

    private String saleChannel;

    private String customerCode;

    private BigDecimal totalBoxNum;

    private BigDecimal joinBoxNum;

    private Date preArriveTime;

    private String interceptInfo;

    private Date pushOrderTime;

    private Date deliveryTime;

    /**
     * Delivery-notice and out-notice orders each come as a number with a status String; nothing
     * here ties them to documentNo.
     */
    private String deliveryNoticeOrderNo;

    private String deliveryNoticeOrderStatus;

    private String outNoticeOrderNo;

    private String outNoticeOrderStatus;

    private String logicalWarehouseName;

    private String mainOrderNo;

    private String documentNo;
}
