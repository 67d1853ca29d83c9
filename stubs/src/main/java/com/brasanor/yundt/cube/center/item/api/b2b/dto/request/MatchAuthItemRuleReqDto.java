package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform item center's API (outside code). */
@Data
public class MatchAuthItemRuleReqDto {

    private String customerName;

    private String customerCode;

    private Long itemId;

    private Integer subType;

    private Long brandId;

    private Long organizationId;
}
