/*
 * Holds a sale order number, a platform order number and a customer code and name, which
 * StringCodeDas.syncView passes to the mapper. All four fields are final, are set only in the
 * constructor and have no setters.
 */
package com.brasanor.tcbj.app.open.dao.das;

public class SyncViewVo {

    private final String easSaleOrderNo;

    private final String platformOrderNo;

    private final String customerCode;

    private final String customerName;

    public SyncViewVo(String easSaleOrderNo, String platformOrderNo, String customerCode, String customerName) {
        this.easSaleOrderNo = easSaleOrderNo;
        this.platformOrderNo = platformOrderNo;
        this.customerCode = customerCode;
        this.customerName = customerName;
    }

    public String getEasSaleOrderNo() {
        return easSaleOrderNo;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }
}
