package com.brasanor.yundt.cube.center.shop.api.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class SellerReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    private Long id;

    private Long instanceId;

    private String name;

    private Long organizationId;

    private String organizationName;

    private Long ownerId;

    private String status;

    private Long tenantId;

    private String thirdSellerId;
}
