package com.brasanor.yundt.cube.center.customer.api.dto.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StoreQueryProvinceReqDto {
    private String parentCode;
    private String level;
    private String name;
}
