/*
 * Lists employee columns whose keys equal their constant names, each with a Chinese label.
 * validate checks whether a column name is one of them.
 */
package com.brasanor.tcbj.app.open.biz.enums;

public enum PsnColumnEnum {

    PSNTYPE("PSNTYPE","员工类型"),
    PSNCODE("PSNCODE","工号"),
    PSNNAME("PSNNAME","姓名"),
    USER_CODE("USER_CODE","登录用户名"),
    ORGCODE("ORGCODE","组织"),
    POSITION("POSITION","职位"),
    PSNCL("PSNCL","人员类别"),
    PHONE("PHONE","联系电话"),
    EMAIL("EMAIL","邮箱地址"),
    MEMO("MEMO","备注"),
    PINYIN("PINYIN","姓名拼音"),
    /**
     * The label records that 1 means enabled and any other value disabled; this enum does not
     * check values.
     */
    DATASTATUS("DATASTATUS","用户状态,1:启用 其他:停用"),
    LEADERCODE("LEADERCODE","直接上级"),
    OAID("OAID","OAID"),
    DINGID("DINGID","钉钉ID"),
    COMPANY("COMPANY","所属公司"),
    BUGRADE("BUGRADE","BU职级"),
    BURANK("BURANK","BU职等"),

    POSITIONCODE("POSITIONCODE","职位编码"),
    SALES("SALES","是否销售人员"),
    CIDP_TASK_UUID("CIDP_TASK_UUID","UUID");
    ;
    private String field;
    private String fieldName;

    PsnColumnEnum(String field, String fieldName) {
        this.field = field;
        this.fieldName = fieldName;
    }

    /**
     * Case-sensitive scan of constant names that returns the matching key. Example: "EMAIL" gives
     * "EMAIL", while "email" or null gives null.
     */
    public static String validate(String name){
        for (PsnColumnEnum value : PsnColumnEnum.values()) {
            if( value.name().equals(name)){
                return value.field;
            }

        }
        return null;

    }



}
