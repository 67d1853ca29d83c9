package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform promotion center (outside code). */
@Data
public class TargetCustomerReqDto {
}
