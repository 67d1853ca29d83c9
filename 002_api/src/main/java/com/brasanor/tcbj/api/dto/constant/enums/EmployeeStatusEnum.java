/*
 * Employee status as Integer codes: ENABLE is 1 and DISABLE is 0, even though DISABLE is declared
 * second. As a result, ordinal() does not equal the code.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Employee status.
 */
public enum EmployeeStatusEnum {
    ENABLE(1, "启用"),
    DISABLE(0, "禁用");

    private final Integer code;
    private final String name;

    EmployeeStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
