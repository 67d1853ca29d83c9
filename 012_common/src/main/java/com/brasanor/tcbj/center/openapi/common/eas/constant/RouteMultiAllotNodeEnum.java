/*
 * Steps of the in-transit multi-party transfer flow, such as stock preemption and release, notice
 * cancellation and splitting, and completion. Unlike the other enums here, the fields are private,
 * and forCode turns a received code string back into a constant.
 */
package com.brasanor.tcbj.center.openapi.common.eas.constant;

public enum RouteMultiAllotNodeEnum {
    PREEMPT("PREEMPT", "预占库存"),
    RELEASE   ("RELEASE", "释放库存"),
    CANCEL_WMS ("CANCEL_WMS", "WMS取消入库通知"),
    CANCEL_OCS ("CANCEL_OCS", "OCS取消入库通知"),
    ACCEPT ("ACCEPT", "接单完成"),
    SPLIT_OCS ("SPLIT_OCS", "拆单OCS创建-入库通知"),
    SPLIT_WMS ("SPLIT_WMS", "拆单WMS推送-入库通知"),
    CREATE ("CREATE", "OCS创建内部交易"),
    COMPLETE_EX ("COMPLETE_EX", "单据完成流程流转"),
    COMPLETE_OCS ("COMPLETE_OCS", "单据完成OCS创建-入库通知"),
    COMPLETE_WMS ("COMPLETE_WMS", "单据完成WMS推送-入库通知");
    private final String code;
    private final String name;

    private RouteMultiAllotNodeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the Chinese label, not the constant name; the built-in name() still returns, for
     * example, "ACCEPT".
     */
    public String getName() {
        return name;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument, case-sensitively. For example, "ACCEPT" gives ACCEPT, while "accept", an unknown
     * code or null gives null, so callers must check for null.
     */
    public static RouteMultiAllotNodeEnum forCode(String code){
        for(RouteMultiAllotNodeEnum e : values()) {
            if(e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
