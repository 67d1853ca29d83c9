package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform item center's API (outside code). */
@Data
public class BatchOptProhibiteSaleItemReqDto {
    private Long customerId;
    private int optType;
    private List<ProhibiteSaleItemReqDto> prohibiteSaleItemReqDtos;
}
