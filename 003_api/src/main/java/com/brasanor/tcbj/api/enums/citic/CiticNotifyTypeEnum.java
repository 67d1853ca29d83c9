/*
 * Notification type codes; the only constant, 01, marks a deposit account movement.
 */
package com.brasanor.tcbj.api.enums.citic;

public enum CiticNotifyTypeEnum {

    RECHARGE("01", "入金动账");

    public String key;

    public String label;

    CiticNotifyTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
