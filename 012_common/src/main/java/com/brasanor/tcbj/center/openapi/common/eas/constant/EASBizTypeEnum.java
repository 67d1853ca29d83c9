/*
 * Second-level EAS business type codes, each a code string with a Chinese label in public final
 * fields; the enum offers no lookup from code to constant.
 */
package com.brasanor.tcbj.center.openapi.common.eas.constant;

/**
 * @Description eas的单据业务类型枚举--二级单据
 **/
public enum EASBizTypeEnum {

    IMPORT_002_PURCHASE("110", "普通采购"),

    IMPORT_002_PURCHASE_RETURN("111", "普通采购退货"),

    IMPORT_002_OUTSOURCE("130", "委外"),

    IMPORT_007_PRODUCT("401", "生产"),

    IMPORT_006_SALE("210", "销售");

    public final String code;

    public final String value;

    EASBizTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }
}
