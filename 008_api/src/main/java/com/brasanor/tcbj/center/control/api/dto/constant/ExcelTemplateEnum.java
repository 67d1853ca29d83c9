/*
 * Numbers six Excel import templates from 1 to 6: order quotas, remaining quotas, advanced gift
 * quotas, gift quota import, products and customers. enumOf resolves a template number to its
 * constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 *     模板
 *
 *
 */
public enum ExcelTemplateEnum {



    /**
     * Codes start at 1, so 0 is not a valid template number.
     */
    TEMPLATE_01(1, "导入订货额度模板"),
    TEMPLATE_02(2, "导入剩余额度模板"),
    TEMPLATE_03(3, "导入预支赠品额度模板"),
    TEMPLATE_04(4, "赠品额度导入模板"),
    TEMPLATE_05(5, "商品导入模板"),
    TEMPLATE_06(6, "客户导入模板");


    private Integer type;
    private String desc;

    private ExcelTemplateEnum(Integer type, String desc)  {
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
     * Looks up the template by code: enumOf(5) yields TEMPLATE_05. enumOf(7) or enumOf(null)
     * throws BizException, with "(7)" or "(null)" in front of the TYPE_NOT_EXIT message.
     */
    public static ExcelTemplateEnum enumOf(final Integer type) {
        for (ExcelTemplateEnum typeEnum : ExcelTemplateEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
