/*
 * Holds three string keys for pulling a SKU's suggested retail price, with no validation or
 * defaults.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.price;

import java.io.Serializable;

import lombok.Data;

/**
 * @desc 拉取sku建议零售价
 */

@Data
public class PullSuggestedPriceDto implements Serializable {
    private String longCode;
    private String thirdPartyId;
    private String organizationId;
}
