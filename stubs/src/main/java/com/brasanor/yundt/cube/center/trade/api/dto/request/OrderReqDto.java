/*
 * An order request in plain fields, with BigDecimal amounts, a nested delivery address and a list
 * of item requests; Lombok @Data supplies accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class OrderReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String amountDetail;

    private Integer auditType;

    private String bizType;

    private Integer busType;

    private String buyerRemark;

    private Date closeTime;

    private String customerId;

    private OrderAddressReqDto deliveryAddress;

    private Integer deliveryType;

    private String deviceType;

    private Map<String, Object> extFields;

    private BigDecimal freightAmount;

    private Long instanceId;

    private Integer isCycleBuy;

    private Integer isSplit;

    private String mktChannel;

    private List<TradeItemReqDto> orderItems;

    private String orderNo;

    private BigDecimal payAmount;

    private String payUserId;

    private String placeUserId;

    private BigDecimal platformDiscountAmount;

    private String saleChannel;

    private String sellerId;

    private String sellerSrc;

    private BigDecimal shopDiscountAmount;

    private String shopId;

    private String shopType;

    private String submitType;

    private Long tenantId;

    private BigDecimal totalAmount;

    private Integer totalItemNum;

    private BigDecimal totalRebateAmount;

    private String userId;

    private String userSrc;
}
