package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/** Stand-in for a constant of the platform promotion center (outside code): states of an activity. */
public enum ActivityStatusEnum {
    ACTIVATE("ACTIVATE", "已生效");

    private final String key;
    private final String value;

    ActivityStatusEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /** The state of a key, or null. */
    public static ActivityStatusEnum getByKey(String key) {
        for (ActivityStatusEnum status : values()) {
            if (status.key.equals(key)) {
                return status;
            }
        }
        return null;
    }
}
