package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/** Stand-in for a constant of the platform credit center's API (outside code). */
public enum PolicyType {

    LIMIT(1, "额度校验"),
    OVERDUE(2, "逾期校验");

    private final Integer type;

    private final String name;

    PolicyType(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
