package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform customer center (outside code). */
@Data
public class CustomerAreaListReqDto extends BaseReqDto {
    private List<Long> ids;
    private List<String> codes;



    private Long orgInfoId;
}
