package com.brasanor.yundt.cube.center.trade.api.constant;

/** Stand-in for a constant of the platform trade center (outside code): second states of a sale order. */
public enum SecondSaleOrderStatusEnum {
    WAIT_PICK_LOCK_UN_APPOINT("WAIT_PICK_LOCK_UN_APPOINT", "待拣货-已锁定商品-未指定拣货人");

    private final String code;
    private final String desc;

    SecondSaleOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** The state of a code, or null. */
    public static SecondSaleOrderStatusEnum forCode(String code) {
        for (SecondSaleOrderStatusEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
