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
    /** Release record status: the release order's status as text (0 releasing, 1 released, -99 failed). */
    TASK_STATUS(taskStatus()),
    /** Release record type: the release order's type as text (1 pre-release, 2 normal release). */
    TASK_ITEM_TYPE(taskItemType());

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

    private static Map<Object, String> taskStatus() {
        Map<Object, String> map = new HashMap<>();
        map.put("0", "放行中");
        map.put("1", "放行成功");
        map.put("-99", "放行失败");
        return map;
    }

    private static Map<Object, String> taskItemType() {
        Map<Object, String> map = new HashMap<>();
        map.put("1", "预放行");
        map.put("2", "正常放行");
        return map;
    }
}
