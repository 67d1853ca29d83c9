package com.brasanor.yundt.cube.center.trade.ext.api.dto.response;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** Stand-in for a DTO of the platform trade center's API (outside code). */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderBizRespDto extends OrderRespDto {
}
