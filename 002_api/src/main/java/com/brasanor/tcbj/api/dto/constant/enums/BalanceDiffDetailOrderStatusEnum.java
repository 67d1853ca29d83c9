/*
 * Lists the adjustment states of a balance-difference detail order, each pairing a code with its
 * display text, and resolves a code to that text.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * @classname: BalanceDiffDetailOrderStatusEnum
 * @description: 余额核差详情的订单状态
 */
public enum BalanceDiffDetailOrderStatusEnum {
    WAIT_ADJUST("WAIT_ADJUST", "待调整"),
    ALREADY_ADJUST("ALREADY_ADJUST","已调整"),
    NOT_ADJUST("NOT_ADJUST","不调整");

    private final String code;

    private final String value;

    BalanceDiffDetailOrderStatusEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * The match on code is exact and case-sensitive, so ALREADY_ADJUST gives 已调整. A blank or
     * unmatched code returns null rather than throwing.
     */
    public static String codeOfValue(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (BalanceDiffDetailOrderStatusEnum statusEnum : BalanceDiffDetailOrderStatusEnum.values()) {
            if (statusEnum.getCode().equals(code)) {
                return statusEnum.getValue();
            }
        }
        return null;
    }
}
