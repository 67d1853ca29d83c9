/*
 * Lombok @Data generates getters and setters; prices appear both as BigDecimal fields and as
 * String fields such as curPrice and skuPolicyPrice.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.yundt.cube.center.price.api.dto.es.PricePolicyEsSkuExtDto;
import java.util.Date;
import java.util.List;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class SkuPolicyPriceRespDto {
    private String skuAttr;
    private String skuLowerLimit;
    private String skuUpperLimit;
    private BigDecimal skubrandBasePrice;
    private BigDecimal skuDealerBasePrice;
    private Integer giftBox;
    private List<PricePolicyEsSkuExtDto> pricePolicyEsSkuExtDtos;
    private BigDecimal supplyPrice;

    private String customerCode;
    private String customerName;
    private String itemName;
    private String itemCode;
    private Integer subType;
    private String dirName;
    private String brandName;
    private String skuAttrStr;
    private String skuSpace;
    private String curPrice;
    private String skuPolicyPriceOutRangeStr;
    private String skuLadderPrice;
    private String skuPolicyPrice;
    private String calculateFormula;
    private String calculateFormulaDesc;
    private String priceTypeName;
    private String priceModeName;
    private String name;
    private String policyCode;
    private Date effectiveTime;
    private Date invalidTime;
    private String customerRangeDesc;
    private String itemRangeDesc;
    private Date createTime;
    private Date auditPassTime;
    private String shopName;
}
