package com.brasanor.yundt.cube.center.customer.api.constants;

/** Stand-in for a constant of the platform customer center (outside code): binding states of a customer check relation. */
public enum CustomerCheckStatusEnum {
    NOT_BOUND(0, "未绑定"),
    BOUND(1, "已绑定"),
    DISABLE(2, "已禁用");

    private final Integer status;
    private final String name;

    CustomerCheckStatusEnum(Integer status, String name) {
        this.status = status;
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
