package com.yx.tcbj.center.price.api.constant;

/** Stand-in for a constant of the platform price center's API (outside code). */
public enum BaseDiscountImportEnum {

    CUSTOMER_CODE("customerCode", "客户编号"),
    CUSTOMER_NAME("customerName", "客户名称"),
    STANDARD_DISCOUNT("standardDiscount", "标准折扣");

    private final String code;

    private final String name;

    BaseDiscountImportEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
