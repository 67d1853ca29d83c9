/*
 * Links the order type of a statistics request, 1 for orders and 2 for after-sale, to the name of
 * the query service bean that serves it. getNameByCode returns that bean name.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Order type of the statistics requests and the query service bean that serves it.
 */
public enum OrderStatisticsServiceEnum {
    ORDER(1, "orderQueryServiceImpl"),
    AFTER_SALE(2, "afterSaleQueryServiceImpl");

    private final Integer code;
    private final String name;

    OrderStatisticsServiceEnum(Integer code, String name) {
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
     * Returns the bean name as a String, not the service itself. For example, code 2 gives
     * "afterSaleQueryServiceImpl", while null or an unknown code such as 3 gives null.
     */
    public static String getNameByCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (OrderStatisticsServiceEnum e : values()) {
            if (e.code.equals(code)) {
                return e.name;
            }
        }
        return null;
    }
}
