package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform item center's API (outside code). */
@Data
public class AuthItemRuleReqDto {
    private List<CustomerAuthItemReqDto> customerAuthItemReqDtos;
    private int authType;
    private String customerCode;
    private Long customerId;
    private String customerName;
    private Long organizationId;
    private Long id;
    private Long tenantId;
    private Long instanceId;
}
