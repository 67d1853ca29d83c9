/*
 * One line of a stock callback: a quantity keyed by item, SKU, batch and warehouse codes.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import lombok.Data;

@Data
public class StockDetailCallBackDto {
    private Integer quantity;
    private String itemCode;
    private String skuCode;
    private String batch;
    /**
     * 仓库代码
     */
    private String warehouseCode;

}
