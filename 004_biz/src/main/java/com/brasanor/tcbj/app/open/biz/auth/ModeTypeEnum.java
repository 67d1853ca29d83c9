/*
 * Defines the two authentication modes, each keyed by an integer level, and maps a configured
 * level back to a mode.
 */
package com.brasanor.tcbj.app.open.biz.auth;

import java.util.stream.Stream;

/**
 * 鉴权模式
 **/
public enum ModeTypeEnum {

    /**
     * 只验证身份
     */
    ZERO(0, "只校验身份"),

    /**
     * 参数与身份绑定
     */
    ONE(1, "参数身份校验");


    /**
     * 模式标识
     */
    private final Integer level;

    /**
     * 模式描述
     */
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
     * Matches on the level value. A null or unknown level matches nothing and falls back to ZERO,
     * so parameters are left out of the signature.
     */
    public static ModeTypeEnum resolve(Integer level) {
        return Stream.of(ModeTypeEnum.values())
                .filter(level1 -> level1.getLevel().equals(level))
                .findFirst()
                .orElse(ModeTypeEnum.ZERO);
    }

}
