package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform item center's API (outside code). */
@Data
public class ItemAuthQueryRespDto {
    private Integer status;
    private Long businessId;
    private String itemCode;
}
