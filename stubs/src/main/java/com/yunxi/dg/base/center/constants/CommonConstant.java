package com.yunxi.dg.base.center.constants;

import java.util.Collections;
import java.util.Map;

/** Stand-in for a constant of the platform base centers (outside code): the names of the adjustment states by their codes. */
public class CommonConstant {

    public static final Map<String, Object> ADJUSTMENT_STATUS_VALUE_MAP = Collections.emptyMap();
}
