/*
 * Fixed catalogue of business error codes, each pairing a numeric-string code from 3000 to 3013
 * with a Chinese message that callers read through the two getters. There is no lookup method, so
 * finding a constant by its code means scanning values().
 */
package com.brasanor.tcbj.center.openapi.api.exception;

/**
 * <p>
 * 异常码枚举
 * </p>
 *
 */
public enum DataDistributeExceptionCode {

    /**
     * 业务异常码：根据应用id无法找到应用
     */
    APPLICATION_EXCEPTION_CODE("3000", "根据应用id无法找到应用"),

    /**
     * 根据应用id无法找到应用
     */
    APPINSTANCE_IDCHECKE_FAIL("3001", "根据应用id无法找到应用"),
    /**
     * 通过用户id无法查找到用户信息
     */
    USER_IDCHECK_FAIL("3002", "通过用户id无法查找到用户信息"),
    /**
     * 对应信息已存在
     */
    EXIST_FAIL("3003", "对应信息已存在"),
    /**
     * 对应信息不存在
     */
    NON_EXIST_FAIL("3004", "对应信息不存在"),

    /**
     * 属性拷贝操作失败
     */
    BEAN_COPY_FAIL("3005", "属性拷贝出错"),
    /**
     * 通过组织id无法查找到组织信息
     */
    ORGANIZATION_IDCHECK_FAIL("3006", "通过组织id无法查找到组织信息"),

    /**
     * 更新组织部门信息异常
     */
    ORGANIZATION_UPDATE_FAIL("3007", "更新组织部门信息异常"),
    /**
     * 更新组织信息id不能为空
     */
    ORGANIZATION_IDNULL_FAIL("3008", "更新组织信息id不能为空"),
    /**
     * 通过员工id无法找到员工信息
     */
    EMPLOYEE_IDCHECK_FAIL("3009", "通过员工id无法找到员工信息"),
    /**
     * 通过属性id无法找到属性信息
     */
    PROP_IDCHECK_FAIL("3010", "通过属性id无法找到属性信息"),
    /**
     * 通过按钮id无法找到按钮信息
     */
    BUTTON_IDCHECK_FAIL("3011", "通过按钮id无法找到按钮信息"),
    /**
     * 通过用户账号无法查找到用户信息
     */
    USERNAME_CHECK_FAIL("3012", "通过用户账号无法查找到用户信息"),
    /**
     * 密码不正确
     */
    MODIFYPW_CHECK_FAIL("3013", "密码不正确");

    /**
     * Each constant has its own code even where two messages are identical (3000 and 3001), so the
     * code is what tells those cases apart.
     */
    private final String code;
    private final String msg;

    /**
     * Both fields are final and set only here, so each constant's code and message never change at
     * runtime.
     */
    DataDistributeExceptionCode(String val, String info) {
        this.code = val;
        this.msg = info;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
