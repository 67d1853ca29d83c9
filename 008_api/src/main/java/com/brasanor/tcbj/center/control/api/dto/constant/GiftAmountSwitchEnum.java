/*
 * On/off switch for gift quotas. When open (1), an order must spend gift quota to qualify for the
 * matching gifts; when closed (0), orders are not limited by gift quota. enumOf maps the stored
 * value to a constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * 赠品额度开关枚举
 */
public enum GiftAmountSwitchEnum {

    //开启
    OPEN(1, "开启（下单时必须使用赠品额度兑换相应赠品购买资格）"),
    //关闭
    CLOSE(0, "关闭（下单时不限制有无赠品额度）");


    /**
     * OPEN is declared before CLOSE, so ordinal() 0 is OPEN while getType() 0 is CLOSE. Lookups
     * and stored values go through type, not ordinal.
     */
    private Integer type;
    private String desc;

    private GiftAmountSwitchEnum(Integer type, String desc)  {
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
     * Null or any value besides 0 and 1 throws BizException.
     */
    public static GiftAmountSwitchEnum enumOf(final Integer type) {
        for (GiftAmountSwitchEnum typeEnum : GiftAmountSwitchEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
