package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/** Stand-in for a constant of the platform promotion center (outside code): activity templates. */
public enum ActivityType {
    COMBINATION_ACTIVITY(1L, "组合套装活动");

    private final Long id;
    private final String name;

    ActivityType(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
