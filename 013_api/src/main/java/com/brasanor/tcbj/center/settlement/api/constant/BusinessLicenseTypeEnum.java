/*
 * License types coded 1 and 2, each with a display name, read in three ways. fromCode returns the
 * constant, getName returns the name text, and provideMap returns every code-to-name pair for
 * display lists.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;

/**
 * 营业执照类型（1-多证合一营业执照 2-普通营业执照）
 *
 */
public enum BusinessLicenseTypeEnum {
    UNION_CREDIT_CODE(1, "多证合一营业执照"),
    BUSINESS_LICENSE(2, "普通营业执照");

    private final Integer code;
    private final String name;

    BusinessLicenseTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The cast unboxes code, so a null argument throws NullPointerException and callers must pass
     * a non-null value.
     */
    public static BusinessLicenseTypeEnum fromCode(Integer code) {
        for (BusinessLicenseTypeEnum typeEnum : BusinessLicenseTypeEnum.values()) {
            if (typeEnum.getCode() == (int) code) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Unlike fromCode, this returns an empty string both for null and for unknown codes such as 3.
     */
    public static String getName(Integer code) {
        if (ObjectUtils.isEmpty(code))
            return "";
        for (BusinessLicenseTypeEnum typeEnum : BusinessLicenseTypeEnum.values()) {
            if (typeEnum.getCode() == (int) code) {
                return typeEnum.getName();
            }
        }
        return "";
    }

    /**
     * Keys are code strings, so a caller must look up "1", not Integer 1. A fresh map is built on
     * each call.
     */
    public static Map<Object, Object> provideMap() {
        Map<Object, Object> map = new HashMap<>();
        for (BusinessLicenseTypeEnum typeEnum : BusinessLicenseTypeEnum.values()) {
            map.put(typeEnum.getCode().toString(), typeEnum.getName());
        }
        return map;
    }
}
