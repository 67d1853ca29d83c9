/*
 * Three-digit string codes for exchanged file types, such as the bank code list, withdrawal and
 * return results, order details and register transactions.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 中信文件类型
 */
public enum CiticFileTypeEnum {

    BANK_CODE("999", "人行联行号文件"),
    WITH_RESULT("102", "提现结果文件"),
    WITH_RETURN("104", "退汇结果文件"),
    ORDERS("001", "订单明细文件"),
    ORDERS_RESULT("101", "订单明细结果文件"),
    TRANS_DETAIL("111", "登记簿交易明细文件")
    ;

    public String key;

    public String label;

    CiticFileTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
