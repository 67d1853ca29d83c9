package com.brasanor.yundt.cube.center.customer.api.constants;

import java.util.Objects;

/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum TianyanchaProvinceEnum {
    BIG_CITY("BIG_CITY", "BIG_CITY");

    private final String provinceCode;

    private final String provinceName;

    TianyanchaProvinceEnum(String provinceCode, String provinceName) {
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public static TianyanchaProvinceEnum find(String param) {
        for (TianyanchaProvinceEnum e : values()) {
            if (Objects.equals(e.provinceCode, param)) {
                return e;
            }
        }
        return null;
    }

    public Boolean contains(String param) {
        return false;
    }
}
