package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform item center's API (outside code). */
@Data
public class CustomerAuthItemRespDto {
    private Integer subType;
    private Integer prohibiteStatus;
    private String itemCode;

    private String itemName;
    private String subTypeName;
    private String brandName;
    private String dirName;
    private String skuDesc;
    private String skuCode;
    private String prohibiteStatusName;
    private String organizationName;
}
