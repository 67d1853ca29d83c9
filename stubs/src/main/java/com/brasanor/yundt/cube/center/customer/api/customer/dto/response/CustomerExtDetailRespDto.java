package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerExtDetailRespDto extends CustomerRespDto {
}
