package com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant;

/** Stand-in for a constant of the platform rebate center's API (outside code). */
public enum SwitchEnum {

    ON("1", "开启"),
    OFF("0", "关闭");

    private final String code;

    private final String name;

    SwitchEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
