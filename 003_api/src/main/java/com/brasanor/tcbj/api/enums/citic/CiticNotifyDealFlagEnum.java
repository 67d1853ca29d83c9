/*
 * Notification handling flag as an Integer key: 0 is pending, 1 is handled.
 */
package com.brasanor.tcbj.api.enums.citic;

public enum CiticNotifyDealFlagEnum {

    FINISHED(1, "已处理"),
    TO_DO(0, "待处理");

    public Integer key;

    public String label;

    CiticNotifyDealFlagEnum(Integer key, String label) {
        this.key = key;
        this.label = label;
    }
}
