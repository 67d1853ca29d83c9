/*
 * Enum of two identity-check modes keyed by an integer level, with a lookup that never returns
 * null.
 */
package com.brasanor.tcbj.app.open.biz.auth.config;

import java.util.stream.Stream;

/**
 * 参数身份校验方式
 */
public enum ModeTypeEnum {
    /**
     * 只校验身份
     */
    ZERO(0, "只校验身份"),
    /**
     * 参数身份校验
     */
    ONE(1, "参数身份校验");

    private final Integer level;

    private final String desc;

    ModeTypeEnum(Integer level, String desc) {
        this.level = level;
        this.desc = desc;
    }

    public Integer getLevel() {
        return level;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the constant whose level equals the argument, or ZERO otherwise: resolve(1) gives
     * ONE, while resolve(2) or resolve(null) gives ZERO.
     */
    public static ModeTypeEnum resolve(Integer level) {
        return Stream.of(values())
                .filter(e -> e.getLevel().equals(level))
                .findFirst()
                .orElse(ZERO);
    }
}
