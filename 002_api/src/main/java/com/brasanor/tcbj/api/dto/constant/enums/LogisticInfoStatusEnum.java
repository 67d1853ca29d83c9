/*
 * Logistics info status codes run from "0" to "5", with "-1" meaning no logistics information;
 * each has a display name. The static map gives a direct lookup from code to name.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * Logistics info status: code to name.
 */
public enum LogisticInfoStatusEnum {
    SUBMIT("0", "提交"),
    PICK("1", "揽货"),
    DELIVER("2", "发货"),
    IN_TRANSIT("3", "在途"),
    SIGN("4", "签收"),
    RECEIPT("5", "回单"),
    NO_MSG("-1", "暂无物流信息");

    private final String code;
    private final String name;

    LogisticInfoStatusEnum(String code, String name) {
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
     * Must be declared above the static block, because static initialisers run in source order and
     * a forward reference in the block would not compile. get with an unknown code returns null.
     */
    public static final Map<String, String> map = new HashMap<>();

    static {
        // Runs after all constants exist, since enum constants are created first. It copies each
        // code with its name, so the map ends with seven entries, including "-1" for NO_MSG.
        for (LogisticInfoStatusEnum e : values()) {
            map.put(e.code, e.name);
        }
    }
}
