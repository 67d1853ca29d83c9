package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import java.util.Date;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform item center's API (outside code). */
@Data
public class ItemAuthReqDto {
    private int targetType;
    private List<Long> targetIdList;
    private List<Long> businessIdList;
    private Integer status;
    private Long instanceId;
    private Long tenantId;
    private String businessType;
    private Long businessId;
    private Long targetId;



    private Date authEndTime;



    private String externalCode;



    private Long id;
}
