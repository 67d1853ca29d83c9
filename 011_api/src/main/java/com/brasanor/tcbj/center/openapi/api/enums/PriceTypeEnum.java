/*
 * Picks a price-lookup scheme from a string code, falling back to DEFAULT so callers always get a
 * non-null value.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

import cn.hutool.core.util.StrUtil;

public enum PriceTypeEnum {
    PRICE_CENTER("PRICE_CENTER","价格中心查价规则"),
    TCBJ("TCBJ","示例企业查价规则"),
    DEFAULT("DEFAULT","默认方案")
    ;
    private String code;
    private String msg;

    PriceTypeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 字符串转价格类型枚举，空值或未匹配时返回默认方案
     * @param codeStr 价格类型编码
     * @return price
     * */
    public static PriceTypeEnum toPriceTypeEnum(String codeStr){
        // isBlank treats null, empty and whitespace-only strings alike.
        if(StrUtil.isBlank(codeStr)){
            return DEFAULT;
        }
        for (PriceTypeEnum priceTypeEnum : PriceTypeEnum.values()) {
            // Matching ignores case but does not trim. "tcbj" gives TCBJ, while " tcbj" passes the
            // blank check, matches nothing and ends at DEFAULT.
            if (codeStr.equalsIgnoreCase(priceTypeEnum.getCode())) {
                return priceTypeEnum;
            }

        }
        return PriceTypeEnum.DEFAULT;
    }


}
