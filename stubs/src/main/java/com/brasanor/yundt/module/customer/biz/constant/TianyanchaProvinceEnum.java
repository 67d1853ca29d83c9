package com.brasanor.yundt.module.customer.biz.constant;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for a constant of the platform customer module (outside code): a province as the
 * business registry lookup names it (its short code), with its name and area code.
 */
public enum TianyanchaProvinceEnum {

    BEIJING("bj", "北京市", "110000"),
    TIANJIN("tj", "天津市", "120000"),
    SHANGHAI("sh", "上海市", "310000"),
    CHONGQING("cq", "重庆市", "500000");

    /** The provinces that are cities themselves. */
    public static final List<String> BIG_CITY = Arrays.asList("北京市", "天津市", "上海市", "重庆市");

    private final String base;
    private final String provinceName;
    private final String provinceCode;

    TianyanchaProvinceEnum(String base, String provinceName, String provinceCode) {
        this.base = base;
        this.provinceName = provinceName;
        this.provinceCode = provinceCode;
    }

    public static TianyanchaProvinceEnum find(String base) {
        for (TianyanchaProvinceEnum e : values()) {
            if (Objects.equals(e.base, base)) {
                return e;
            }
        }
        return null;
    }

    public String getBase() {
        return base;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }
}
