/*
 * An order summary in plain fields; organizationId is held as Object and updateTime as String.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class OrderRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String buyerRemark;

    private Date createTime;

    private String customerId;

    private String deliveryAddress;

    private String deliveryType;

    private Long id;

    private String orderNo;

    private String orderTradeStatus;

    private Object organizationId;

    private String organizationName;

    private BigDecimal payAmount;

    private Date placeTime;

    private String placeUserId;

    private String saleChannel;

    private BigDecimal shopDiscountAmount;

    private String shopId;

    private Integer totalItemNum;

    private String updateTime;

    private String userId;
}
