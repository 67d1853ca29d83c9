/*
 * Serializable result row of a store search. It holds the store, its parent store and its
 * distributor with their credit numbers, location, brand and category data, and customer codes.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "StoreSearchRespDto")
public class StoreSearchRespDto implements Serializable {

    private Long id;

    private String storeName;

    private String socialCreditNum;

    /**
     * ifCustomer, ifParentCustomer and ifSupply are Integer flags that can be null, so unboxing
     * them needs a null check.
     */
    private Integer ifCustomer;

    private String storeType;

    private String storeParentName;

    private String parentSocialCreditNum;

    private Integer ifParentCustomer;

    private String parentDistributionName;

    private String distributionCreditCode;

    private String distributionCustomerCode;

    private String province;

    private String city;

    private String district;

    private String storeAddr;

    private String isInsurance;

    private String dbln;

    private String state;

    private String brand;

    /**
     * brandCodes is a list while brand and brandNames are single strings; the bean does not keep
     * them in step.
     */
    private List<String> brandCodes;

    private String brandNames;

    private String storeCategoryCode;

    private String customerCode;

    private Integer ifSupply;

    private String parentCustomerCode;

    private String storeCategoryName;
}
