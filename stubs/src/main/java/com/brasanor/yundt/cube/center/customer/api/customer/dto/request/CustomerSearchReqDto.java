package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import java.util.List;

import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class CustomerSearchReqDto {
    private List<Long> orgInfoIds;
    private Long tenantId;
    private String code;
    private Long merchantId;
    private boolean listFlag;
    private Integer channel;
    private Integer type;
}
