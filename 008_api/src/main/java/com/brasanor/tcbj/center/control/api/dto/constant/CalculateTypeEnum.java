/*
 * Names the two purchase-limit methods of single-item control by their integer codes, the values a
 * calculateType field carries.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

/**
 * 单品管控限购方式：0-固定限量 1-自动限量
 */
public enum CalculateTypeEnum {
    PURCHASE_LIMITS(0, "固定限量"),
    AUTO_PURCHASE_LIMITS(1, "自动限量");

    private Integer type;
    private String desc;

    /**
     * Each constant keeps its code and label, which getType and getDesc return unchanged.
     */
    CalculateTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
