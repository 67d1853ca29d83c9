package com.brasanor.yundt.cube.bundle.org.center.user.api.constant;

/** Stand-in for a constant of the platform user center's API (outside code). */
public enum SubjectTypeEnum {

    COMPANY("company", "企业"),
    INDIVIDUAL("individual", "个体户"),
    ZOOID("zooid", "个人");

    private final String type;

    private final String name;

    SubjectTypeEnum(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
