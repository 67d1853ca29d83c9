package com.brasanor.yundt.cube.center.item.api.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ItemExtendReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String barCode;

    private Long bigRatio;

    private BigDecimal claimPrice;

    private String expirationDate;

    private BigDecimal grossWeight;

    private BigDecimal height;

    private Long id;

    private Long instanceId;

    private String itemCode;

    private List<String> itemCodeList;

    private Long itemId;

    private String itemName;

    private BigDecimal length;

    private Long middleRatio;

    private BigDecimal netWeight;

    private BigDecimal recommendPrice;

    private String securityCode;

    private Long smallRatio;

    private String specContent;

    private String specs;

    private Long tenantId;

    private BigDecimal volume;

    private BigDecimal width;

    private String heightUnit;

    private String lengThUnithum;

    private String lengThunit;

    private String volumnUnitNum;

    private String volumnUnit;

    private String grossWeightUnit;

    private String netWeightUnit;

    private String quantityUnit;

    private BigDecimal quantity;

    private String cfProducers;

    private String pictureNumber;

    private String cfadditive;

    private String property;

    private String antiFakeCode;

    private Integer midCoefficient;

    private Integer larCoefficient;

    private String name;

    private String simpleCode;

    private String secifications;

    private Integer validPeriod;

    private Integer alertLeadingDays;

    private String forms;

    private BigDecimal produceInsurePrice;

    private BigDecimal saleInsurePrice;

    private String approval;

    private String importsCode;
}
