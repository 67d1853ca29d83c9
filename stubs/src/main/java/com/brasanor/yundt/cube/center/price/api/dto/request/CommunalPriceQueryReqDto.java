package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class CommunalPriceQueryReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long custId;

    private List<Long> customerIds;

    private Date policyDate;

    private String priceCategoryCode;

    private List<ItemSkuPriceReqDto> skuList;

    @Data
    public static class ItemSkuPriceReqDto implements Serializable {
        private static final long serialVersionUID = 1L;

        private Long itemId;

        private Long shopId;

        private Long skuId;

        private BigDecimal skuSellPrice;

        private BigDecimal retailPrice;

        private String itemName;

        private boolean hasLadderPrice;

        private boolean hasDiscountPrice;

        private BigDecimal discountPrice;

        private List<ItemPolicyPriceRespDto.LadderPrice> ladderPrices;
    }
}
