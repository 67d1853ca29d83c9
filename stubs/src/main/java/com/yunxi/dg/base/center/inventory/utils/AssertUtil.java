package com.yunxi.dg.base.center.inventory.utils;

import com.brasanor.cube.commons.exceptions.BizException;

/** Stand-in for the platform inventory center's assertion helper (outside code). */
public class AssertUtil {

    private AssertUtil() {
    }

    /** Throws a BizException with the message unless the condition is true (null counts as false). */
    public static void isTrue(Boolean condition, String message) {
        if (!Boolean.TRUE.equals(condition)) {
            throw new BizException(message);
        }
    }
}
