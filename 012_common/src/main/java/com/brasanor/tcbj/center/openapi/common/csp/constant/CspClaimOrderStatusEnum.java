/*
 * Maps claim order status codes to descriptions. Each description pairs the claim status with a
 * second status label, separated by a slash.
 */
package com.brasanor.tcbj.center.openapi.common.csp.constant;

/**
 * csp索赔单状态
 */

public enum CspClaimOrderStatusEnum {

    WAIT_BUSINESS_REVIEW("1", "待业务审核/1：初始化"),
    DENIED("11", "已拒绝/2:已作废"),
    WAREHOUSE_APPROVE("14", "仓库审核通过/6：已审核"),
    WAREHOUSE_TO_EAS("15", "15:仓库推送EAS/0 正常");

    /**
     * Status codes such as "1" or "14" are stored as Strings, so match them with equals and not as
     * numbers.
     */
    private String type;
    private String desc;

    CspClaimOrderStatusEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

}
