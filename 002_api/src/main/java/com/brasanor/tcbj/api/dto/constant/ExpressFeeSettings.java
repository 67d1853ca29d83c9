/*
 * Groups constants for express fee calculation: two integer configuration modes, a map from each
 * mode to its display label, and two comparison labels held as strings.
 */
package com.brasanor.tcbj.api.dto.constant;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 快递费计算相关Constant
 */
public interface ExpressFeeSettings {

    abstract class ORDER_STATUS {
        public static final int UNIFIED = 1;
        public static final int INTERVAL = 2;

        public static Map<Integer, String> valueMap = Maps.newHashMap();

        static {
            valueMap.put(UNIFIED, "统一配置");
            valueMap.put(INTERVAL, "区间配置");
        }
    }

    abstract class COMPARE {
        public static final String LESS_THAN = "小于";
        public static final String LESS_EQUAL = "小于等于";
    }
}
