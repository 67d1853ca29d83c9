/*
 * Lombok @Data generates accessors for a policy price row and its nested LadderPrice tiers.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ItemPolicyPriceRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String custId;

    private BigDecimal discountPrice;

    private Map<String, Object> extFields;

    private Boolean hasDiscountPrice;

    private Boolean hasLadderPrice;

    private Long itemId;

    private List<LadderPrice> ladderPrices;

    private BigDecimal price;

    private Long shopId;

    private Object skuId;

    @Data
    public static class LadderPrice implements Serializable {
        private static final long serialVersionUID = 1L;

        private Integer lower;

        private BigDecimal price;

        private Integer upper;
    }
}
