package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CreditEntityDetailSaveReqDto {
    private Long customerGroupId;
    private String customerGroupName;



    private String customerCode;



    private Long customerId;



    private String customerName;



    private Long customerTypeId;



    private String customerTypeName;



    private Long instanceId;



    private String region;



    private String regionCode;



    private Long statusId;



    private String statusName;



    private String tenantId;
}
