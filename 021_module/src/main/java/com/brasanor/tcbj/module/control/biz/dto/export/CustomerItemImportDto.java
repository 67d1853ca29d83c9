package com.brasanor.tcbj.module.control.biz.dto.export;

import cn.afterturn.easypoi.excel.annotation.Excel;

/**
 * One row of the item-control import sheet. Cells are read as text and checked by the service;
 * rows that fail get errorReason set and are written back to the error file.
 */
public class CustomerItemImportDto {

    @Excel(name = "客户编码", width = 20)
    private String customerCode;

    @Excel(name = "商品编码", width = 20)
    private String itemCode;

    @Excel(name = "限购数量", width = 15)
    private String limitCount;

    @Excel(name = "错误原因", width = 40)
    private String errorReason;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(String limitCount) {
        this.limitCount = limitCount;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }
}
