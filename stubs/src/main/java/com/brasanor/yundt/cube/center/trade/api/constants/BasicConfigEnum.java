package com.brasanor.yundt.cube.center.trade.api.constants;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum BasicConfigEnum {
    BATCH_NO("BATCH_NO", "BATCH_NO"),
    CREATE_ORDER_CS_AUDIT("CREATE_ORDER_CS_AUDIT", "CREATE_ORDER_CS_AUDIT"),
    REFUND_CS_AUDIT("REFUND_CS_AUDIT", "REFUND_CS_AUDIT");

    private final String code;

    private final String type;

    BasicConfigEnum(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}
