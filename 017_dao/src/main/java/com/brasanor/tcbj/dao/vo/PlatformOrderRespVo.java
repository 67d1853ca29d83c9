/*
 * Lombok data holder for a platform order row. It carries platform and sale order numbers,
 * transfer state, shop, customer, obsolete details, totals, payment and receiver.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class PlatformOrderRespVo {

    private Long id;

    private String platformOrderNo;

    private String platformParentOrderNo;

    private Date platformCreateTime;

    /**
     * Type and status codes here are Integers, whereas SaleOrderRespVo keeps orderType,
     * orderSource and saleOrderStatus as Strings.
     */
    private Integer orderType;

    private String saleOrderNo;

    private Integer transferOrderStatus;

    private Date transferOrderTime;

    private String exceptionReason;

    private String shopId;

    private String shopName;

    private String shopChannel;

    private Integer orderSource;

    private Date saleCreateTime;

    private Integer isOnline;

    private String saleChannel;

    private String customerCode;

    private String customerName;

    private String obsoletePerson;

    private Date obsoleteTime;

    private String obsoleteReason;

    /**
     * An Integer count, while the amounts are BigDecimal; SaleOrderRespVo keeps goodsTotalNum as a
     * BigDecimal.
     */
    private Integer goodsTotalNum;

    /**
     * BigDecimal equality counts scale, so amounts 10.0 and 10.00 make the generated equals false.
     */
    private BigDecimal goodsTotalAmount;

    private BigDecimal orderTotalAmount;

    private BigDecimal payAmount;

    private Date payTime;

    private String payWay;

    private Integer payStatus;

    private String remark;

    private String sellerRemark;

    private String receiveName;

    private String receivePhone;

    private String platformOrderCreatePerson;
}
