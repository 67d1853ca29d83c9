/*
 * Serializable Lombok bean holding string identifiers and a name, a date range, a scope string and
 * three int counts, which read as 0 when never set, never null.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class MpPriceAdjustEo implements Serializable {
    private static final long serialVersionUID = -6797987329209542967L;
    private String rowId1;
    private String adjustmentName;
    private String orgId;
    private Date startDate;
    private Date endDate;
    private String controlScope;
    private int customerCount;
    private int areaCount;
    private int skuTypeCount;
}
