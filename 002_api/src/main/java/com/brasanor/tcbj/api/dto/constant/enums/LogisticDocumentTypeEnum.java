/*
 * Integer codes 1 to 5 mark a logistics detail or report row as an original document, a merged
 * document, or the master, child or other part of a merge. No lookup from code is provided.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Types of logistics details and report rows.
 */
public enum LogisticDocumentTypeEnum {
    ORIGINAL(1, "原始单据"),
    MERGE(2, "合并单据"),
    MERGE_MASTER(3, "合并主单"),
    MERGE_CHILD(4, "合并子单"),
    MERGE_OTHER(5, "合并其他单");

    private final Integer code;
    private final String name;

    LogisticDocumentTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
