/*
 * Serializable Lombok data holder pairing a warehouse's code and name with a count and a
 * proportion for the statistics screen.
 */
package com.brasanor.tcbj.api.dto.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @ Description  : 大屏统计返回对象
 * @ PackagePath  : com.brasanor.tcbj.api.dto.response.LargeDataScreenRespDto
 */
@Data
public class LargeDataScreenRespDto implements Serializable {

    /**
     * Kept as BigDecimal, so fractional amounts carry no floating-point rounding.
     */
    private BigDecimal count;

    /** 仓库编码 */
    private String warehouseCode;
    /** 仓库名称 */
    private String warehouseName;

    /** 库存占比 */
    private BigDecimal proportion;
}
