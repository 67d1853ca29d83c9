/*
 * Lists the account-flow business types, each with a code, a display name and an integer group of
 * 0, 1 or 2. fromCode and getName map between code and constant by linear scan. provideMap returns
 * code-to-name pairs, filtered by group when a group is given.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 账户流水业务类型
 * </p>
 *
 */
public enum SettlementAccountFlowTypeEnum {

    SALES("SALES", "销售" ,2),
    SALES_SETTLE("SALES_SETTLE", "销售结算" ,2),
    SALES_REFUND("SALES_REFUND", "销售退款" ,2),
    ORDER_GOODS("ORDER_GOODS", "订货" ,1),
    ORDER_GOODS_REFUND("ORDER_GOODS_REFUND", "订货退款" ,1),
    WITHDRAW("WITHDRAW", "提现" ,0),
    WITHDRAW_RETURN("WITHDRAW_RETURN", "提现退汇" ,0),
    OFFLINE_RECHARGE("OFFLINE_RECHARGE", "线下充值" ,0),
    CLIENT_FEE("CLIENT_FEE", "客户承担手续费" ,2),
    CLIENT_FEE_RETURN("CLIENT_FEE_RETURN", "客户承担支付手续费退回" ,2),
    CLIENT_FEE_SETTLE("CLIENT_FEE_SETTLE", "客户承担支付手续费结算" ,2),
    BUSINESS_FEE("BUSINESS_FEE", "商家承担支付手续费" ,2),
    SALES_NEXT_REFUND("SALES_NEXT_REFUND", "销售隔天退款结算" ,2);

    private final String code;
    private final String name;
    /**
     * Group read by provideMap; group-0 constants are included for every non-null filter.
     */
    private final Integer type;

    SettlementAccountFlowTypeEnum(String code, String name, Integer type) {
        this.code = code;
        this.name = name;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public static SettlementAccountFlowTypeEnum fromCode(String code) {
        for (SettlementAccountFlowTypeEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * A null or empty code gives "", and an unknown code comes back unchanged rather than null.
     */
    public static String getName(String code) {
        if (StringUtils.isEmpty(code)) {
            return "";
        }
        for (SettlementAccountFlowTypeEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum.getName();
            }
        }
        return code;
    }

    /**
     * 提供map
     *
     * @return
     */
    public static Map<Object, Object> provideMap(Integer type) {
        // With a null type every constant is added; otherwise a constant is added when its group
        // equals type or is 0. E.g. type 1 gives ORDER_GOODS, ORDER_GOODS_REFUND and the three
        // group-0 entries, 5 in all; type 2 gives the eight group-2 entries plus those three, 11
        // in all; a type matching no group, such as 5, still yields the three group-0 entries.
        Map<Object, Object> map = new HashMap<>();
        for (SettlementAccountFlowTypeEnum typeEnum : values()) {
            if(Objects.isNull(type)){
                map.put(typeEnum.getCode(), typeEnum.getName());
            }else {
                // intValue() compares the numbers, since == on two Integer objects would compare
                // references; the second test unboxes and compares with 0.
                if(typeEnum.getType().intValue() == type.intValue() || typeEnum.getType() == 0){
                    map.put(typeEnum.getCode(), typeEnum.getName());
                }
            }

        }
        return map;
    }
}
