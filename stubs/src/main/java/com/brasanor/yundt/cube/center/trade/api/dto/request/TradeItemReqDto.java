/*
 * One order item in plain fields, with BigDecimal prices and an open map of extra fields; Lombok
 * @Data supplies accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import java.math.BigDecimal;
import java.util.Map;

import lombok.Data;

/** Stand-in for a DTO of the platform trade center's API (outside code). */
@Data
public class TradeItemReqDto {



    private String brandSerial;



    private Object busType;



    private String cargoSerial;



    private String cargoSrc;



    private String catalogSerial;



    private Integer discounted;



    private Map<String, Object> extFields;



    private String extension;



    private Long instanceId;



    private Integer isNotCondition;



    private String itemCode;



    private BigDecimal itemMarketPrice;



    private String itemName;



    private Integer itemNum;



    private BigDecimal itemOrigPrice;



    private BigDecimal itemPrice;



    private String itemSerial;



    private String itemSrc;



    private String itemType;



    private String itemVer;



    private Integer priceType;



    private String sellerId;



    private String shopId;



    private String shopType;



    private String skuCode;



    private String skuDesc;



    private String skuName;



    private String skuSerial;



    private Integer subType;



    private String supplierSerial;



    private String tenantId;
}
