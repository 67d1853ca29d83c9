package com.brasanor.yundt.cube.center.customer.api.customer.constants;

/**
 * Stand-in for a constant of the platform customer center's API (outside code): the customer type.
 * Its codes are the Integer codes the settlement center's organization types use (dealer 2, retailer 3).
 */
public enum CustomerTypeEnum {
    BRAND(1, "品牌商"),
    DEALER(2, "经销商"),
    RETAILER(3, "零售商");

    private final Integer code;
    private final String name;

    CustomerTypeEnum(Integer code, String name) {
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
