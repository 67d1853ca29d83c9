/*
 * User operation type codes; the only one, 01, closes an account.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 用户操作类型
 */
public enum CiticUserOperateTypeEnum {

    CANCEL("01", "销户");

    public String key;

    public String label;

    CiticUserOperateTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
