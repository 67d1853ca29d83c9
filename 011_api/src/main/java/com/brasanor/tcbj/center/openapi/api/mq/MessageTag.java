/*
 * Declares two message tag constants whose string values equal their own field names.
 */
package com.brasanor.tcbj.center.openapi.api.mq;

public interface MessageTag {
    /**
     * 新增客户同时创建默认员工
     */
    public static final String ACCOUNT_EMPLOYEE_ADD_TAG="ACCOUNT_EMPLOYEE_ADD_TAG";

    /**
     * 负责人信息新增（多个经营范围）
     */
    public static final String ADMINISTRATORS_PERSON_ADD_TAG = "ADMINISTRATORS_PERSON_ADD_TAG";
}
