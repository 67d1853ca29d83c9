package com.brasanor.finance.api.exception;

/** Stand-in for a constant of the platform finance center (outside code): season kinds of the logistics templates. */
public enum SeasonTypeEnum {
    COMMON(1, "平季"),
    OFF_OR_PEAK(2, "淡旺季");

    private final Integer type;
    private final String name;

    SeasonTypeEnum(Integer type, String name) {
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
