package com.brasanor.yundt.cube.center.inventory.constant;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for a constant of the platform inventory center (outside code): the names of the
 * consignment types and order states by their numbers.
 */
public class ConsignmentConstant {

    public static final ValueMap CONSIGNMENT_TYPE = new ValueMap(Collections.emptyMap());

    public static final ValueMap ORDER_STATUS = new ValueMap(Collections.emptyMap());

    public static final class ValueMap {

        public final Map<Integer, String> valueMap;

        ValueMap(Map<Integer, String> valueMap) {
            this.valueMap = valueMap;
        }
    }
}
