/* Stand-in for the maker's framework: the date patterns used in formatting and parsing. */
package com.brasanor.constant.enums;

public enum DatePattern {
    DATE_PATTERN("yyyy-MM-dd"),
    DATETIME_PATTERN("yyyy-MM-dd HH:mm:ss"),
    MONTH_PATTERN("yyyy-MM"),
    PURE_DATETIME_FORMAT("yyyyMMddHHmmss"),
    SIMPLE_MONTH_FORMAT("yyyyMM");

    private final String pattern;

    DatePattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
