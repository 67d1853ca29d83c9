package com.brasanor.yundt.cube.center.customer.api.dto.response;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class StoreSellerGovernRespDto {
    private String areaCode;
    private String areaName;
    private String storeName;
    private String storeSocialCredit;
    private String blackList;
    private String blackListSocialCredit;
    private String storeParentList;
    private String storeParentListSocialCredit;
}
