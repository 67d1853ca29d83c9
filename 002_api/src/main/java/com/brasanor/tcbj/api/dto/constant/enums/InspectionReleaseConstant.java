package com.brasanor.tcbj.api.dto.constant.enums;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Display names of the inspection release codes, one value map per code set.
 */
public enum InspectionReleaseConstant {
    /** Release order status (Integer codes). */
    ORDER_STATUS(orderStatus()),
    /** Release task status. */
    TASK_STATUS(Collections.emptyMap()),
    /** Release record type. */
    TASK_ITEM_TYPE(Collections.emptyMap());

    public final Map<Object, String> valueMap;

    InspectionReleaseConstant(Map<Object, String> valueMap) {
        this.valueMap = Collections.unmodifiableMap(valueMap);
    }

    private static Map<Object, String> orderStatus() {
        Map<Object, String> map = new HashMap<>();
        map.put(0, "预放行");
        map.put(1, "已放行");
        return map;
    }
}
