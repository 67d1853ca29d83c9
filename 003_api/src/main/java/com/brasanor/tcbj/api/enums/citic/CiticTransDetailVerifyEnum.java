/*
 * Reconciliation state of a transaction detail as an Integer key: 0 unreconciled, 1 reconciled, 2
 * not needed.
 */
package com.brasanor.tcbj.api.enums.citic;

public enum CiticTransDetailVerifyEnum {

    VERIFY_REQUIRED(0, "未对账"),
    VERIFIED(1, "已对账"),
    IGNORE(2, "无需对账");

    public Integer key;

    public String label;

    CiticTransDetailVerifyEnum(Integer key, String label) {
        this.key = key;
        this.label = label;
    }
}
