package com.yx.tcbj.center.customer.api.dto.request.store;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StoreReqDto {
    private String city;
    private String cityCode;
    private String districtCode;
    private String province;
    private String provinceCode;
    private String storeName;
    private String storeAlias;
    private String socialCreditNum;
    private String district;
    private String storeAddr;
    private String storeRegisterAddr;
    private String state;
    private String legalPersonName;
    private Integer isReplenish;
    private Integer dataOrigin;
    private String storeType;



    private String isChain;



    private String isInsurance;



    private String storeId;
}
