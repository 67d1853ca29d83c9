/*
 * Chooses the basis for sharing other costs over storage bills: key 1 selects SUPPORT and key 2
 * selects VOLUME, each with a display value.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * How other costs are shared over the storage bills.
 */
public enum CalculateWayEnum {
    SUPPORT(1, "按板数"),
    VOLUME(2, "按体积");

    private final Integer key;
    private final String value;

    CalculateWayEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches with Integer.equals over both constants. Null, or any key other than 1 or 2, returns
     * null, so a missing or unknown way gives no constant rather than a default.
     */
    public static CalculateWayEnum keyOfEnum(Integer code) {
        if (code == null) {
            return null;
        }
        for (CalculateWayEnum e : values()) {
            if (e.key.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
