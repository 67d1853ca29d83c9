/*
 * Receipt statuses for an upload, each pairing a code string with a display name; fromCode maps a
 * stored code back to its constant.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * 上送回执标识
 *
 */
public enum ArrivalUploadStatusEnum {
    ACCEPT("ACCEPT", "已接收"),

    SUCCESS("SUCCESS", "成功"),

    FAIL("FAIL", "失败");

    private final String code;
    private final String name;

    ArrivalUploadStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches exactly and case-sensitively. An unknown or null code returns null rather than
     * throwing.
     */
    public static ArrivalUploadStatusEnum fromCode(String code) {
        for (ArrivalUploadStatusEnum typeEnum : ArrivalUploadStatusEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
