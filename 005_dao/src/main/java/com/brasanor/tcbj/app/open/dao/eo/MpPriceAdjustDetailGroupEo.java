/*
 * Serializable Lombok bean with a flag, three string fields named for lists of codes, and an int
 * count that reads 0 if never set.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import lombok.Data;

import java.io.Serializable;

@Data
public class MpPriceAdjustDetailGroupEo implements Serializable {
    private static final long serialVersionUID = -6797987329209542967L;
    private String groupFlag;
    private String customerCodes;
    private String skuCodes;
    private String areaCodes;
    private int subCount;
}
