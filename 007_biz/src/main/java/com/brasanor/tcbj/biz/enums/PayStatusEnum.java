/*
 * Lists payment states, each with a numeric code, a symbolic name and a message. The numeric codes
 * are not sequential, so the order of the constants says nothing about their values. Lookups go by
 * name or by the code written as text.
 */
package com.brasanor.tcbj.biz.enums;

import java.util.Arrays;

/**
 * @Classname PayStatusEnum
 * @Description 支付状态枚举
 */
public enum PayStatusEnum {

    INIT(0, "INIT", "初始化"),
    SETTED(1, "SETTED", "已选择支付方式"),
    LOCK(108, "LOCK", "已经锁定"),
    ACCEPTED(2, "ACCEPTED", "支付渠道已受理"),
    SUCCESS(200, "SUCCESS", "支付成功"),
    FAIL(199, "FAIL", "支付失败"),
    ABANDON(7, "ABANDON", "已废弃"),
    ;

    private final Integer code;
    private final String name;
    private final String msg;


    PayStatusEnum(Integer code, String name, String msg) {
        this.code = code;
        this.name = name;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public static PayStatusEnum getByName(String name) {
        // Matches the symbolic name exactly, so "LOCK" gives LOCK; no match yields null.
        return Arrays.stream(PayStatusEnum.values())
                .filter(tradeEnum -> tradeEnum.getName().equals(name))
                .findFirst()
                .orElse(null);
    }

    public static PayStatusEnum fromCode(String status) {
        for (PayStatusEnum typeEnum : PayStatusEnum.values()) {
            // code 为数值，按字符串形式与入参比较
            if (String.valueOf(typeEnum.getCode()).equals(status)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static String toName(String status) {
        // Turns numeric text into the symbolic name, so "200" gives "SUCCESS"; unmatched input
        // such as "0108" is returned unchanged.
        PayStatusEnum newEnum = fromCode(status);
        return newEnum == null ? status : newEnum.getName();
    }

}
