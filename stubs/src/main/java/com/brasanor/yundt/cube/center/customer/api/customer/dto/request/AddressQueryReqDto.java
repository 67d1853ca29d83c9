package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class AddressQueryReqDto {
    private Long orgInfoId;
    private String addressType;
    private List<Long> orgInfoIds;



    private Integer status;
}
