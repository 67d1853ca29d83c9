package com.yunxi.dg.base.center.enums;

/** Stand-in for a constant of the platform base centers (outside code): document states. */
public enum BaseOrderStatusEnum {
    ORO_HANG_UP("ORO_HANG_UP", "出库结果单挂起"),
    IRO_HANG_UP("IRO_HANG_UP", "入库结果单挂起"),
    ORO_DONE_OUT("ORO_DONE_OUT", "ORO_DONE_OUT");

    private final String code;
    private final String desc;

    BaseOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
