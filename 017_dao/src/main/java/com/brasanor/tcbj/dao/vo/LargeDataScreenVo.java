/*
 * Lombok data holder of a BigDecimal count per warehouse code and name.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class LargeDataScreenVo {

    private BigDecimal count;

    private String warehouseCode;

    private String warehouseName;
}
