/*
 * Fixed set of four reconciliation task states, each pairing an integer code with a Chinese
 * display label. formCode turns a stored code back into its constant, and provideMap exposes every
 * code with its label for lookups.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.HashMap;
import java.util.Map;

public enum VerifyTaskStatusEnum {
    WAIT_DOING(1, "待对账"),
    SUCCESS(2, "对账成功"),
    FAIL_WAIT_DEAL(3, "对账失败-待处理"),
    FAIL_HAS_DEAL(4, "对账失败-已处理"),
    ;

    private final Integer code;

    private final String name;

    VerifyTaskStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static VerifyTaskStatusEnum formCode(Integer code){
        for (VerifyTaskStatusEnum item : values()) {
            // This scans in declaration order. A null or unmatched code returns null, so 5 yields
            // null while 3 yields FAIL_WAIT_DEAL.
            if(item.getCode().equals(code)){
                return item;
            }
        }
        return null;
    }

    /**
     * 功能描述:枚举转换为code-name映射
     */
    public static Map<Object,Object> provideMap(){
        Map<Object,Object> map = new HashMap<>();
        for (VerifyTaskStatusEnum typeEnum:values()){
            // Keys are the code as a String, so lookups must use "2", not Integer 2.
            map.put(typeEnum.getCode().toString(),typeEnum.getName());
        }
        return map;
    }
}
