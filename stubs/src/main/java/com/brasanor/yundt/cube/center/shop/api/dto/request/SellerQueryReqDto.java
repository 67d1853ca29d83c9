package com.brasanor.yundt.cube.center.shop.api.dto.request;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform shop center's API (outside code). */
@Data
public class SellerQueryReqDto {
    private List<Long> idList;



    private String code;



    private String name;



    private Long organizationId;
}
