/*
 * Business error codes, each paired with a fixed user-facing message, which getException turns
 * into a BizException carrying both.
 */
package com.brasanor.tcbj.module.export.biz;

import com.brasanor.cube.commons.exceptions.BizException;

public enum BizExceptionCode {
    CONTROL_ORDER_EMPTY("11000", "订单管控规则内容为空！"),
    CONTROL_RULE_FAIL("11001", "添加规则失败！"),
    CONTROL_RULE_CONFLIC("11002", "管控规则存在冲突！"),
    VERIFY_FAIL("11003", "规则校验不通过"),

    /**
     * The message holds a %s placeholder for the goods; getException passes msg unformatted, so a
     * caller wanting the goods named must format getMsg() itself.
     */
    INVENTORY_NOT_ENOUGH("11004", "商品(%s)库存不足！"),

    BEAN_COPY_FAIL("3005", "属性拷贝出错"),


    ORGANIZATION__IDCHECK_FAIL("3006", "通过组织id无法查找到组织信息"),
    ORGANIZATION_UPDATE_FAIL("3007", "更新组织部门信息异常"),
    ORGANIZATION__IDNULL_FAIL("3008", "更新组织信息id不能为空"),
    EMPLOYEE__IDCHECK_FAIL("3009", "通过员工id无法找到员工信息"),
    PROP_IDCHECK_FAIL("3010", "通过属性id无法找到属性信息"),
    BUTTON_IDCHECK_FAIL("3011", "通过按钮id无法找到按钮信息"),
    USERNAME_CHECK_FAIL("3012", "通过用户账号无法查找到用户信息"),

    INVENTORY_EXPORT_ERROR("4001", "库存导出错误"),
    INVENTORY_EXPORT_EMPTY("4002", "库存导出为空"),
    INVENTORY_EXPORT_QUERY_ERROR("4003", "库存导出查询时出错"),

    MODIFYPW_CHECK_FAIL("3013", "密码不正确"),

    /**
     * Codes fall in separate ranges (3005–3013, 4001–4003, 11000–11004, 30014), and no two
     * constants share one.
     */
    ITEMAUTH_UPLOAD_OSS_ERROR("30014", "导入商品授权失败时上传oss出现异常"),

    ;
    private final String code;
    private final String msg;

    private BizExceptionCode(String val, String info) {
        this.code = val;
        this.msg = info;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Builds a new exception on each call, so the caller decides whether and where to throw it.
     */
    public BizException getException() {
        return new BizException(code, msg);
    }
}
