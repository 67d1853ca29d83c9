/*
 * Log types for third-party interactions; its one constant MQ_PRODUCER marks message production.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * 第三方交互日志类型
 */
public enum ThirdLogTypeEnum {

    /**
     * The code matches the constant name.
     */
    MQ_PRODUCER("MQ_PRODUCER", "消息生产");

    private String code;
    private String desc;

    ThirdLogTypeEnum(String code, String desc) {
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
