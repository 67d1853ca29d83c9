/*
 * Lists the numbered reasons an item-amount import row can be rejected, pairs each integer code
 * with a display text, and resolves a code back to its reason.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * @Description: 导入失败原因
 */
public enum ImportItemAmountReason {
    /**
     * Constant suffixes run one ahead of their codes: ERROR_01 is code 0 and ERROR_21 is code 20,
     * so look a reason up by getType or enumOf, not by the number in the name.
     */
    ERROR_01(0, "客户编号错误"),
    ERROR_02(1, "年月份格式错误"),
    ERROR_03(2, "月订货额度格式错误"),
    ERROR_04(3, "月订货额度超过最大可减少额度"),
    ERROR_05(4, "月订货额度与系统已有订货额度差值为0"),
    ERROR_06(5, "可否跨月结转格式错误"),
    ERROR_07(6, "年月份在系统不存在"),
    ERROR_08(7, "额度格式错误"),

    ERROR_09(8, "当前额度不能超过（当前总额度-当前剩余额度）"),
    ERROR_10(9, "减少额度不能超过当前剩余额度"),
    ERROR_11(10, "赠品额度规则编号错误"),
    ERROR_12(11, "预支额度格式错误"),
    ERROR_13(12, "额度发放时间必须大于等于当前导入时间"),
    ERROR_14(13, "是否需要归还格式错误"),
    ERROR_15(14, "额度归还时间格式错误"),
    ERROR_16(15, "额度归还时间必须大于等于当前导入时间"),
    ERROR_17(16, "额度归还时间必须大于额度发放时间"),
    ERROR_18(17, "额度发放时间格式错误"),
    ERROR_19(18, "当前用户不存在月订货额度账户"),
    ERROR_20(19,"额度规则编号不适用于该客户"),
    ERROR_21(20,"导入预支额度不能为负数");
    private Integer type;
    private String desc;

    ImportItemAmountReason(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants by code, so enumOf(19) returns ERROR_20. Null or an unlisted code such
     * as 21 falls through to a BizException carrying the TYPE_NOT_EXIT code, with "(21)" before
     * its message.
     */
    public static ImportItemAmountReason enumOf(Integer type) {
        for (ImportItemAmountReason typeEnum : ImportItemAmountReason.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
