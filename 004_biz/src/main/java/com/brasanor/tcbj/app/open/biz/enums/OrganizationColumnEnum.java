/*
 * Maps organization request field keys to a label and a snake_case column name.
 */
package com.brasanor.tcbj.app.open.biz.enums;

/**
 * 组织信息字段映射关系
 */

public enum OrganizationColumnEnum {

    ORGCODE("ORGCODE","组织编码","org_code"),
    ORGNAME("ORGNAME","组织名称","org_name"),
    SHORTNAME("SHORTNAME","组织简称","simple_name"),
    FATHERORG("FATHERORG","上级组织","parent_id"),
    ORGTYPE("ORGTYPE","组织类型","org_type"),
    ORGANIZATIONCODE("ORGANIZATIONCODE","统一社会信用代码","credit_code"),
    ADDRESS("ADDRESS","地址","address"),
    PHONE("PHONE","联系电话","phone_num"),
    POSTCODE("POSTCODE","邮编","postcode"),
    ORGID("ORGID","组织ID","id");


    private String requstName;
    private String name;
    //中文名称
    private String value;


    /**
     * Arguments are stored out of declaration order: the second goes to value and the third to
     * name, so ORGID holds "id" in name.
     */
    OrganizationColumnEnum(String requstName, String value,String name) {
        this.name = name;
        this.value = value;
    }
}
