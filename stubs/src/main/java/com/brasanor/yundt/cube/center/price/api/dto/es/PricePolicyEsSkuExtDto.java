package com.brasanor.yundt.cube.center.price.api.dto.es;

import com.brasanor.yundt.cube.center.price.api.dto.response.CalcPriceDescriptionRespDto;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class PricePolicyEsSkuExtDto {
    private List<SkuLadderPrice> skuLadderPriceList;
    private BigDecimal supplyPrice;
    private Boolean hasDiscountPrice;
    private BigDecimal skuPolicyPrice;
    private CalcPriceDescriptionRespDto calcPriceDescriptionRespDto;
    private String rankNo;
    private boolean skuPolicyPriceOutRange;
    private String name;
    private String policyCode;
    private Date effectiveTime;
    private Date invalidTime;
    private String priceTypeName;
    private List<String> customerRangeDescList;
    private List<String> itemRangeDescList;
    private Date createTime;
    private Date auditPassTime;
    private String shopName;
    private Integer priceModelSetType;

    /** One SkuLadderPrice of the DTO. */
    @Data
    public static class SkuLadderPrice {
        private Integer lowerNum;
        private Integer upperNum;
        private BigDecimal ladderPrice;
        private BigDecimal supplyPrice;
    }
}
