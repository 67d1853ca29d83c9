package com.yx.tcbj.center.customer.api.dto.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ComputeCustomerNameRateReqDto {
    private String creditCode;
    private String cusName;
    private String orgName;
}
