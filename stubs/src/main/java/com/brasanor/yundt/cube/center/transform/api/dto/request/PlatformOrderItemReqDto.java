package com.brasanor.yundt.cube.center.transform.api.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PlatformOrderItemReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cspItemExtendJson;

    private Object price;

    private Object saleUnitPrice;

    private Integer rowNo;

    private String itemCode;

    private BigDecimal itemNum;

    private String batchNo;

    private String skuCode;

    private String itemName;

    private String itemType;

    private String itemUom;

    private String taxCode;

    private BigDecimal taxRate;

    private BigDecimal salePrice;

    private BigDecimal lineAmount;

    private BigDecimal lineTaxAmount;

    private BigDecimal settleRate;

    private BigDecimal settleAmount;

    private String lineMemo;

    private String createdByName;

    private Date createdDate;

    private String lastUpdateByName;

    private Date lastUpdateDate;

    private BigDecimal itemDiscountMoney;

    private BigDecimal itemFullDiscountMoney;

    private BigDecimal orderTotalAmount;

    private BigDecimal payAmount;

    private Integer gift;
}
