package com.brasanor.yundt.cube.center.transform.api.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/** Stand-in for an assertion helper of the platform transform center (outside code): a failed check throws a BizException. */
public class PlatformAssert {

    public static void notNull(Object object, PlatformExceptionCode code, String message) {
        if (object == null) {
            throw new BizException(message);
        }
    }
}
