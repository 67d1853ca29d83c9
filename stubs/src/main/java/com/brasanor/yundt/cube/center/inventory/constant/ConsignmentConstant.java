package com.brasanor.yundt.cube.center.inventory.constant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a constant of the platform inventory center (outside code): the names of the
 * consignment types and order states by their numbers. A name is found by the number or by its
 * text ("1"), as callers hold the code as either.
 */
public class ConsignmentConstant {

    /** 运单类型：1:原单 2:转运单 */
    public static final ValueMap CONSIGNMENT_TYPE = new ValueMap(1, "原单", 2, "转运单");

    /** 运单状态，0:待出库确认, 1:正常, 2:已转运 */
    public static final ValueMap ORDER_STATUS = new ValueMap(0, "待出库确认", 1, "正常", 2, "已转运");

    public static final class ValueMap {

        public final Map<Object, String> valueMap;

        ValueMap(Object... numbersAndNames) {
            Map<Object, String> names = new HashMap<Object, String>() {
                @Override
                public String get(Object key) {
                    return key == null ? null : super.get(String.valueOf(key));
                }
            };
            for (int i = 0; i < numbersAndNames.length; i += 2) {
                names.put(String.valueOf(numbersAndNames[i]), (String) numbersAndNames[i + 1]);
            }
            this.valueMap = Collections.unmodifiableMap(names);
        }
    }
}
