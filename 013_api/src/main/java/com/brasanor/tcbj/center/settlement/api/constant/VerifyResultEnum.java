/*
 * Lists sixteen reconciliation discrepancy results, each with a code equal to the constant name, a
 * full display name, and a major and a minor error category. formCode resolves a stored code, and
 * provideMap exports code-to-name pairs. Several constants across the WFT_ and DJB_ sources share
 * the same categories, so results can be grouped by kind through the category getters.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 待处理-待单向数据错误类型
 * </p>
 *
 */
public enum VerifyResultEnum {
    WFT_PAY_CHANGKUAN("WFT_PAY_CHANGKUAN","威富通支付流水-长款","长款","长款"),
    WFT_PAY_BALANCE_DIFF("WFT_PAY_BALANCE_DIFF","威富通支付流水-金额不相等","金额不相等","金额不相等"),
    WFT_PAY_STATUS_ZHONGTAI_FAIL("WFT_PAY_STATUS_ZHONGTAI_FAIL","威富通支付流水-状态不一致-中台失败银行成功","状态不一致","中台失败银行成功"),
    WFT_PAY_DUANKUAN("WFT_PAY_DUANKUAN","威富通支付流水-短款","短款","短款"),
    WFT_REFUND_BALANCE_DIFF("WFT_REFUND_BALANCE_DIFF","威富通退款流水-金额不相等","金额不相等","金额不相等"),
    WFT_REFUND_STATUS_ZHONGTAI_FAIL("WFT_REFUND_STATUS_ZHONGTAI_FAIL","威富通退款流水-状态不一致-中台失败银行成功","状态不一致","中台失败银行成功"),
    WFT_REFUND_CHANGKUAN("WFT_REFUND_CHANGKUAN","威富通退款流水-长款","长款","长款"),
    WFT_REFUND_DUANKUAN("WFT_REFUND_DUANKUAN","威富通退款流水-短款","短款","短款"),
    DJB_PAY_CHANGKUAN("DJB_PAY_CHANGKUAN","登记簿支付流水-长款","长款","长款"),
    DJB_WITHDRAW_CHANGKUAN("DJB_WITHDRAW_CHANGKUAN","登记簿提现流水-长款","长款","长款"),
    DJB_PAY_STATUS_ZHONGTAI_FAIL("DJB_PAY_STATUS_ZHONGTAI_FAIL","登记簿支付流水-状态不一致-中台失败银行成功","状态不一致","中台失败银行成功"),
    DJB_WITHDRAW_STATUS_ZHONGTAI_FAIL("DJB_WITHDRAW_STATUS_ZHONGTAI_FAIL","登记簿提现流水-状态不一致-中台失败银行成功","状态不一致","中台失败银行成功"),
    DJB_PAY_BALANCE_DIFF("DJB_PAY_BALANCE_DIFF","登记簿支付流水-金额不相等","金额不相等","金额不相等"),
    DJB_WITHDRAW_BALANCE_DIFF("DJB_WITHDRAW_BALANCE_DIFF","登记簿提现流水-金额不相等","金额不相等","金额不相等"),
    DJB_PAY_DUANKUAN("DJB_PAY_DUANKUAN","登记簿支付流水-短款","短款","短款"),
    DJB_WITHDRAW_DUANKUAN("DJB_WITHDRAW_DUANKUAN","登记簿提现流水-短款","短款","短款");
    private final String code;
    private final String name;
    /**
     * Major category label shared by several constants; e.g. all four status-mismatch results have
     * 状态不一致 here, and errorSmallType narrows it to 中台失败银行成功.
     */
    private final String errorBigType;
    /**
     * Minor category; for every constant except the four status mismatches it equals errorBigType.
     */
    private final String errorSmallType;

    VerifyResultEnum(String code, String name, String errorBigType, String errorSmallType) {
        this.code = code;
        this.name = name;
        this.errorBigType = errorBigType;
        this.errorSmallType = errorSmallType;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
    public String getErrorBigType(){return errorBigType;}
    public String getErrorSmallType(){return errorSmallType;}
    /**
     * Exact, case-sensitive comparison; a null or unknown code returns null. Each code string
     * equals its constant name, e.g. "DJB_PAY_DUANKUAN".
     */
    public static VerifyResultEnum formCode(String code){
        for (VerifyResultEnum item : VerifyResultEnum.values()) {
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
        // Keys are the code strings, since toString on a String returns it unchanged, and values
        // are the full display names; the category fields are left out.
        Map<Object, Object> map = new HashMap<>();
        for (VerifyResultEnum typeEnum : VerifyResultEnum.values()) {
            map.put(typeEnum.getCode().toString(), typeEnum.getName());
        }
        return map;
    }

}
