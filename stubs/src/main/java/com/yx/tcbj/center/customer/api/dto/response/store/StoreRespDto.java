package com.yx.tcbj.center.customer.api.dto.response.store;

import lombok.Data;
import lombok.NoArgsConstructor;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
@NoArgsConstructor
public class StoreRespDto {
    private Integer isCustomer;
    private String bizChannel;
    private Integer isFlag;
    private Integer isFirstPartner;
    private Integer isReplenish;
    private String customerSystem;
    private String storeName;
    private String storeAlias;
    private String state;
    private String socialCreditNum;
    private String legalPersonName;
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String district;
    private String districtCode;
    private String storeAddr;
    private String storeId;
    private String businessPattern;
    private String chainType;

    /** The registry's view of a store: names, credit code, place, address, state and legal person. */
    public StoreRespDto(String storeName, String storeAlias, String socialCreditNum, String province, String city,
                        String district, String storeAddr, String state, String legalPersonName) {
        this.storeName = storeName;
        this.storeAlias = storeAlias;
        this.socialCreditNum = socialCreditNum;
        this.province = province;
        this.city = city;
        this.district = district;
        this.storeAddr = storeAddr;
        this.state = state;
        this.legalPersonName = legalPersonName;
    }

    private String oldSocialCreditNum;
    private String storeType;
    private String storeRegisterAddr;
    private String isChain;
    private String isInsurance;
    private String log;
    private String lat;
    private String dbln;
    private String storeParentName;
    private String parentSocialCreditNum;
}
