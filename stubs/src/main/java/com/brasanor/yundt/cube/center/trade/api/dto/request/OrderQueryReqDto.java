package com.brasanor.yundt.cube.center.trade.api.dto.request;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform trade center's API (outside code). */
@Data
public class OrderQueryReqDto {
    private List<String> tradeNos;
    private Long organizationId;
}
