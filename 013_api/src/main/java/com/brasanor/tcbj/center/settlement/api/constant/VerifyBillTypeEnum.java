/*
 * Lists sixteen reconciliation bill handling types, numbered 1 to 16. Each names a source flow by
 * its WFT_ or DJB_ prefix, a pay, refund or withdraw kind, and the discrepancy being handled.
 * formCode resolves an integer code, and provideMap exports code-to-name pairs with String keys.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 账单类型
 * </p>
 *
 */
public enum VerifyBillTypeEnum {
    /**
     * Codes 1 to 8 carry the WFT_ prefix and 9 to 16 the DJB_ prefix. Each constant name is a
     * VerifyResultEnum constant name plus _DEAL, in the same order.
     */
    WFT_PAY_CHANGKUAN_DEAL(1,"威富通支付流水-长款处理"),

    WFT_PAY_BALANCE_DIFF_DEAL(2,"威富通支付流水-金额不等异常-人工排查处理"),
    WFT_PAY_STATUS_ZHONGTAI_FAIL_DEAL(3,"威富通支付流水-状态不一致-中台失败银行成功-流水补齐及退款处理"),
    WFT_PAY_DUANKUAN_DEAL(4,"威富通支付流水-短款处理-商城待支付结算或人工驳回处理类型"),
    WFT_REFUND_BALANCE_DIFF_DEAL(5,"威富通退款流水-金额不等处理"),
    WFT_REFUND_STATUS_ZHONGTAI_FAIL_DEAL(6,"威富通退款流水-状态不一致-中台失败银行成功-订单审核取消驳回类型"),
    WFT_REFUND_CHANGKUAN_DEAL(7,"威富通退款流水-长款处理"),
    WFT_REFUND_DUANKUAN_DEAL(8,"威富通退款流水-短款处理-全付通退款处理类型"),
    DJB_PAY_CHANGKUAN_DEAL(9,"登记簿支付流水-长款处理"),
    DJB_WITHDRAW_CHANGKUAN_DEAL(10,"登记簿提现流水-长款处理"),
    DJB_PAY_STATUS_ZHONGTAI_FAIL_DEAL(11,"登记簿支付流水-状态不一致-中台失败银行成功"),
    DJB_WITHDRAW_STATUS_ZHONGTAI_FAIL_DEAL(12,"登记簿提现流水-状态不一致-中台失败银行成功"),
    DJB_PAY_BALANCE_DIFF_DEAL(13,"登记簿支付流水-金额不等异常-人工排查处理"),
    DJB_WITHDRAW_BALANCE_DIFF_DEAL(14,"登记簿提现流水-金额不等处理"),
    DJB_PAY_DUANKUAN_DEAL(15,"登记簿支付流水-短款处理"),
    DJB_WITHDRAW_DUANKUAN_DEAL(16,"登记簿提现流水-短款处理-负数提现流水生成类型");
    private final Integer code;
    private final String name;

    VerifyBillTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Integer.equals compares values, so any boxed code with the same number matches; null or a
     * code outside 1 to 16 returns null.
     */
    public static VerifyBillTypeEnum formCode(Integer code){
        for (VerifyBillTypeEnum item : VerifyBillTypeEnum.values()) {
            if(item.getCode().equals(code)) {
                return item;
            }
        }
        return null;
    }

    /**
     * 提供map
     *
     * @return
     */
    public static Map<Object, Object> provideMap() {
        // Keys are the codes as strings, e.g. "3" rather than 3, so lookups in the returned map
        // must use String keys.
        Map<Object, Object> map = new HashMap<>();
        for (VerifyBillTypeEnum typeEnum : VerifyBillTypeEnum.values()) {
            map.put(typeEnum.getCode().toString(), typeEnum.getName());
        }
        return map;
    }

}
