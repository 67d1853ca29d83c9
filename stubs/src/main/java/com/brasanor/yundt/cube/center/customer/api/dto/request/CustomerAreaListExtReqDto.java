package com.brasanor.yundt.cube.center.customer.api.dto.request;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class CustomerAreaListExtReqDto {
    private Long orgInfoId;
    private List<String> nameList;
}
