package com.brasanor.yundt.cube.center.item.api.dto.request;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class SellerSkuPriceReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long customerId;

    private List<Long> customerIdList;

    private List<Long> itemIdList;

    private Long shopId;

    private List<Long> skuIdList;
}
