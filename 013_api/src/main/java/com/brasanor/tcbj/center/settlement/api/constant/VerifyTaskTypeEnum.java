/*
 * Reconciliation task kinds, each carrying an integer code, a Chinese label and a distributed-lock
 * key string of its own. formCode maps a code back to its constant, and provideMap builds a
 * code-to-label map for display.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.HashMap;
import java.util.Map;

public enum VerifyTaskTypeEnum {
    DJB_TI_XIAN(1, "登记簿提现", "RESULT_DJPTIXIAN_LOCK_KEY"),
    WFT_TUI_KUAN(2, "威富通退款", "RESULT_WFTTUIKUAN_LOCK_KEY"),
    WFT_PAY(3, "威富通支付", "RESULT_WFTPAY_LOCK_KEY"),
    DJB_PAY(4, "登记簿支付", "RESULT_DJPPAY_LOCK_KEY"),
    DJB_BALANCE(5, "登记簿钱包余额", "RESULT_DJPQIANBAO_LOCK_KEY"),
    ;

    private final Integer code;

    private final String name;

    //分布式锁key
    private final String key;

    VerifyTaskTypeEnum(Integer code, String name, String key) {
        this.code = code;
        this.name = name;
        this.key = key;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public static VerifyTaskTypeEnum formCode(Integer code){
        for (VerifyTaskTypeEnum item : values()) {
            // This returns null when no constant has the code, including a null argument, since
            // Integer.equals(null) is false.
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
        for (VerifyTaskTypeEnum typeEnum:values()){
            // Only code and name go into the map and the lock key is left out. Keys are Strings
            // such as "1".
            map.put(typeEnum.getCode().toString(),typeEnum.getName());
        }
        return map;
    }

}
