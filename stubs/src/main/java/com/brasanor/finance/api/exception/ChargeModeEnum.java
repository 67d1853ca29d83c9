package com.brasanor.finance.api.exception;

/** Stand-in for a constant of the platform finance center (outside code): charge modes of the logistics templates (their numbers are the gateway numbers). */
public enum ChargeModeEnum {
    VOLUME("1", "按体积", "立方米"),
    TRANSPORT("2", "按运价", "车"),
    WEIGHT("3", "按重量", "千克"),
    MINIMUM("4", "最低收费", "票"),
    VOLUME_TWO("12", "按件数体积", "立方米");

    private final String type;
    private final String name;
    private final String defaultUnitName;

    ChargeModeEnum(String type, String name, String defaultUnitName) {
        this.type = type;
        this.name = name;
        this.defaultUnitName = defaultUnitName;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDefaultUnitName() {
        return defaultUnitName;
    }

    /** The mode of a charge-mode number, or null. */
    public static ChargeModeEnum getChargeMode(Integer type) {
        for (ChargeModeEnum value : values()) {
            if (type != null && value.type.equals(String.valueOf(type))) {
                return value;
            }
        }
        return null;
    }
}
