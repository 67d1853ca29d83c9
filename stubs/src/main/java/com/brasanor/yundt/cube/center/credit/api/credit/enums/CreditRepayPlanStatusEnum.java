package com.brasanor.yundt.cube.center.credit.api.credit.enums;

import java.util.Objects;

/** Stand-in for a constant of the platform credit center's API (outside code). */
public enum CreditRepayPlanStatusEnum {

    RECEIVABLE(0, "已回款"),
    NOT_RECEIVABLE(1, "未回款"),
    PART_RECEIVABLE(2, "部分回款");

    private final Integer code;

    private final String name;

    CreditRepayPlanStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static String toName(Integer code) {
        for (CreditRepayPlanStatusEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e.name;
            }
        }
        return null;
    }
}
