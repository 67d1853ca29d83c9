/*
 * Order split result code; AAAAA, the only constant, means success.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 订单分账结果
 */
public enum CiticSplitOrderResultEnum {

    SUCCESS("AAAAA", "成功");

    public String key;

    public String label;

    CiticSplitOrderResultEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
