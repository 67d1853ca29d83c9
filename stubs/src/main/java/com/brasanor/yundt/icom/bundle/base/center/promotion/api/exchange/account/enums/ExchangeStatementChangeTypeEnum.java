package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums;

import java.util.Objects;

/** Stand-in for a constant of the platform promotion center's API (outside code). */
public enum ExchangeStatementChangeTypeEnum {

    ;

    private final String type;

    private final String desc;

    ExchangeStatementChangeTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static String getDescByType(String type) {
        for (ExchangeStatementChangeTypeEnum e : values()) {
            if (Objects.equals(e.type, type)) {
                return e.desc;
            }
        }
        return null;
    }
}
