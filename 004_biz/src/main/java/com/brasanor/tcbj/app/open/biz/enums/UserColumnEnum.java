/*
 * Lists user columns, each with an uppercase request key, a Chinese label and a lowercase column
 * name such as account for USER_CODE. The enum declares no methods.
 */
package com.brasanor.tcbj.app.open.biz.enums;

public enum UserColumnEnum {
    PSNTYPE("PSNTYPE","类型","user_type"),
    PSNNAME("PSNNAME","姓名","user_name"),
    USER_CODE("USER_CODE","登录用户名","account"),
    PASSWORD("PASSWORD","登录密码","password"),
    PHONE("PHONE","联系电话","phone"),
    EMAIL("EMAIL","邮箱地址","email"),
    SEX("SEX","性别","sex"),
    MEMO("MEMO","备注","brief");
    private String requstName;
    private String name;
    private String value;
    /**
     * The Chinese label goes into value and the lowercase column name into name.
     */
    UserColumnEnum(String requstName, String value,String name) {
        this.name = name;
        this.value = value;
    }
}
