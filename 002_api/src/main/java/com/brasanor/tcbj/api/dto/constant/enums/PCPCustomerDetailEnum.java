/*
 * Names the parts of a customer detail that a query can ask for, each with a camelCase code.
 * allEnum lists all seven, and getValueByCode turns the requested codes into constants.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Parts of the customer detail that a customer query can ask for.
 */
public enum PCPCustomerDetailEnum {
    STATUS("status", "客户状态"),
    TYPE("type", "客户类型"),
    LEVEL("level", "客户等级"),
    ADDRESS("address", "地址"),
    SALESMAN("salesman", "业务员"),
    CONTACTS("contacts", "联系人"),
    ORG_INFO("orgInfo", "组织信息");

    private final String code;
    private final String name;

    PCPCustomerDetailEnum(String code, String name) {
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
     * A read-only, fixed-size view of values() in declaration order; add, remove or set throws
     * UnsupportedOperationException.
     */
    public static final List<PCPCustomerDetailEnum> allEnum = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * Loops over the constants, not the input, so the result keeps declaration order, drops
     * unknown codes and holds no duplicates: ["contacts","status","status","x"] gives [STATUS,
     * CONTACTS]. Null input gives an empty list, never null.
     */
    public static List<PCPCustomerDetailEnum> getValueByCode(List<String> codes) {
        List<PCPCustomerDetailEnum> result = new ArrayList<>();
        if (codes == null) {
            return result;
        }
        for (PCPCustomerDetailEnum e : values()) {
            if (codes.contains(e.code)) {
                result.add(e);
            }
        }
        return result;
    }
}
