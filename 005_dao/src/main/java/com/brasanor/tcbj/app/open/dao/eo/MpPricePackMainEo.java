/*
 * Lombok data bean extending BaseEo with supplier and applier ids, a BigDecimal rate, and a string
 * field for rates.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class MpPricePackMainEo extends BaseEo {
    private String supplierId;
    private String applierId;
    private BigDecimal settleRate;
    private String brandRateList;
    //最后更新时间
    private String lastUpdateDt;
}
