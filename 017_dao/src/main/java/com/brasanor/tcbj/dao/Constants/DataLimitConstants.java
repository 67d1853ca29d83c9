/*
 * Shared string keys for a data-limit authority selector and its smoothing counter.
 */
package com.brasanor.tcbj.dao.Constants;

public interface DataLimitConstants {

    /**
     * 数据走向选择器
     */
    String AUTHORITY_SELECTOR = "data_limit_authority_selector";
    /**
     * 记录平滑计数的计数器的key
     */
    String AUTHORITY_SELECTOR_COUNTER = "data_limit_authority_selector_counter";
}
