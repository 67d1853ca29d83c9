/*
 * Result of a return query as Y or N: Y means returned, N means no return record found yet.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 退汇查询结果
 */
public enum CiticReturnResultEnum {

    RETURNED("Y", "已退汇"),
    NOT_RETURNED("N", "暂未查询到退汇记录");

    public String key;

    public String label;

    CiticReturnResultEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
