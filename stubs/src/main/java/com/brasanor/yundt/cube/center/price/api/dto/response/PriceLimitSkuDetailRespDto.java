/*
 * Lombok @Data generates getters and setters for these price-limit fields and the policy list.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.yundt.cube.center.price.api.dto.es.PriceLimitPolicyEsSkuExtDto;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class PriceLimitSkuDetailRespDto {
    private List<PriceLimitPolicyEsSkuExtDto> skuLimitPolicyExtDtoList;
    private String skuAttr;

    private String customerCode;

    private String customerName;

    private String itemCode;

    private String itemName;

    private Integer subType;

    private String brandName;

    private String dirName;

    private String skuCode;

    private String itemOrgName;

    private String priceLimitSpace;

    private String curPriceLimit;

    private String name;

    private String policyCode;

    private Date effectiveTime;

    private Date invalidTime;

    private String customerRangeDesc;

    private String itemRangeDesc;

    private Date createTime;

    private Date auditPassTime;
}
