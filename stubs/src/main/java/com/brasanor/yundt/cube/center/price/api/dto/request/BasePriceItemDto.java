package com.brasanor.yundt.cube.center.price.api.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class BasePriceItemDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String itemBrand;

    private String itemCode;

    private String itemName;

    private BigDecimal itemPrice;

    private Long organizationId;

    private Date renewTime;

    private Long shopId;

    private String skuCode;
}
