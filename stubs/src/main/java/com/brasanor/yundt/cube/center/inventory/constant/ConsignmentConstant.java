package com.brasanor.yundt.cube.center.inventory.constant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a constant of the platform inventory center (outside code): the names of the
 * consignment types and order states by their numbers.
 */
public class ConsignmentConstant {

    /** 运单类型：1:原单 2:转运单 */
    public static final ValueMap CONSIGNMENT_TYPE = new ValueMap(names(1, "原单", 2, "转运单"));

    /** 运单状态，0:待出库确认, 1:正常, 2:已转运 */
    public static final ValueMap ORDER_STATUS = new ValueMap(names(0, "待出库确认", 1, "正常", 2, "已转运"));

    private static Map<Integer, String> names(Object... numbersAndNames) {
        Map<Integer, String> map = new HashMap<>();
        for (int i = 0; i < numbersAndNames.length; i += 2) {
            map.put((Integer) numbersAndNames[i], (String) numbersAndNames[i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }

    public static final class ValueMap {

        public final Map<Integer, String> valueMap;

        ValueMap(Map<Integer, String> valueMap) {
            this.valueMap = valueMap;
        }
    }
}
