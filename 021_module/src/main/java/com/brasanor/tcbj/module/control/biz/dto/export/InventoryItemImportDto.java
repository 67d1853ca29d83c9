package com.brasanor.tcbj.module.control.biz.dto.export;

import cn.afterturn.easypoi.excel.annotation.Excel;

/**
 * One row of the safety-stock item import sheet. Cells are read as text and checked by the
 * service; rows that fail get errorReason set and are written back to the error file.
 */
public class InventoryItemImportDto {

    @Excel(name = "商品编码", width = 20)
    private String itemCode;

    @Excel(name = "安全库存数量", width = 15)
    private String floorInventoryCount;

    @Excel(name = "错误原因", width = 40)
    private String errorReason;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getFloorInventoryCount() {
        return floorInventoryCount;
    }

    public void setFloorInventoryCount(String floorInventoryCount) {
        this.floorInventoryCount = floorInventoryCount;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }
}
