package com.brasanor.yundt.module.trade.api.dto.response.order;

import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform trade module's API (outside code). */
@Data
public class OrderListRespDto {
    private List<ItemRespDto> itemList;
    private List<ItemRespDto> giftItems;
    private String orderNo;
    private Date placeTime;
    private String orderTradeStatusName;
    private String shopName;
    private Long customerId;
    private String customerName;
    private String buyerRemark;
}
