package com.brasanor.yundt.module.trade.api.dto.response.order;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform trade module's API (outside code). */
@Data
public class ItemRespDto {
    private Long skuId;
    private Long skuShopId;
    private String itemName;
    private String skuName;
    private String unitName;
    private BigDecimal itemPrice;
    private Integer itemNum;
    private BigDecimal subTotal;
    private BigDecimal brandSuggestedRetailPrice;
    private String itemCode;
    private String skuCode;
    private BigDecimal retailPrice;
    private String itemTypeName;
}
