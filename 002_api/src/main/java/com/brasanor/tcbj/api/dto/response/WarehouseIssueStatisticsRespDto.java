/*
 * Serializable row of warehouse issue statistics for one sale creation date and warehouse, with
 * issued and not-issued counts and volumes, an Integer type and a uniqueKey string.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "WarehouseIssueStatisticsRespDto")
public class WarehouseIssueStatisticsRespDto implements Serializable {

    private String saleCreateDate;

    private String warehouseCode;

    private String warehouseName;

    private Long notIssuedNum;

    private BigDecimal notIssuedVolume;

    private Long issuedNumber;

    private BigDecimal issuedVolume;

    /**
     * The tr-prefixed counts and volumes form a second set parallel to the plain ones; counts are
     * Long and volumes BigDecimal.
     */
    private Long trNotIssuedNum;

    private BigDecimal trNotIssuedVolume;

    private Long trIssuedNumber;

    private BigDecimal trIssuedVolume;

    private Integer type;

    private String uniqueKey;
}
