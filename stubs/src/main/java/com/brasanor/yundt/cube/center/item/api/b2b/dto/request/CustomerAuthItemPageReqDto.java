package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform item center's API (outside code). */
@Data
public class CustomerAuthItemPageReqDto {

    private Long shopId;

    private Long customerId;

    private String itemName;

    private String itemCode;

    private String skuCode;

    private List<Long> dirIds;

    private Long brandId;

    private Integer subType;

    private Integer prohibiteStatus;

    private Integer selectType;

    private Long organizationId;
}
