/*
 * Describes one serializable material price record with amount, currency, and start and end dates;
 * Lombok supplies the accessors.
 */
package com.brasanor.tcbj.app.open.biz.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class SapMaterialPriceReqDto implements Serializable {
    private String conditionType;
    private String orgCode;
    private String distChannel;
    private String materialNum;
    /**
     * BigDecimal keeps the price exact, free of floating-point rounding.
     */
    private BigDecimal price;
    private Date startDt;
    private Date endDt;
    private Date createDt;
    private String currency;
}
