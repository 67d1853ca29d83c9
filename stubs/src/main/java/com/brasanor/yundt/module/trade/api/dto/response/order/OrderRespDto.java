package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressRespDto;
import java.util.Date;
import java.util.List;
import java.math.BigDecimal;

import lombok.Data;

/** Stand-in for a DTO of the platform trade module's API (outside code): an order. */
@Data
public class OrderRespDto {
    private String orderNo;
    private Long orgInfoId;
    private String shopName;
    private BigDecimal waitPayAmount;
    private String orderTradeStatus;
    private List<ItemRespDto> itemList;
    private String buyerRemark;
    private List<ItemRespDto> giftItems;
    private String customerName;
    private OrderAddressRespDto address;
    private Long customerId;
    private Date placeTime;
    private String orderTradeStatusName;
    private String customerCode;
    private String organizationName;
    private Integer totalItemNum;
    private BigDecimal totalAmount;
    private BigDecimal giftDeductionAmount;
    private BigDecimal discountAmount;
    private BigDecimal totalRebateAmount;
    private List<PayRecordAppRespDto> payRecordList;
    private BigDecimal alreadyPayAmount;
    private BigDecimal remainAmount;
    private BigDecimal payAmount;
}
