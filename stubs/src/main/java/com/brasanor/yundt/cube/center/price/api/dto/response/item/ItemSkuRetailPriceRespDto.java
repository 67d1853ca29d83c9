/*
 * Lombok @Data generates accessors; skuPriceMap maps Long keys to BigDecimal prices.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response.item;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class ItemSkuRetailPriceRespDto {
    private String skuAttr;
    private Integer giftBox;
    private Map<Long, BigDecimal> skuPriceMap;

    private String itemCode;
    private String itemName;
    private Integer subType;
    private String brandName;
    private String dirName;
    private String skuCode;
    private String giftBoxStr;
    private String skuPrice;
    private String changeBuyPrice;
    private Date updateTime;
    private String itemOrgName;
}
