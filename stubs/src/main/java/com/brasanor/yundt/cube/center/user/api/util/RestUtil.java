package com.brasanor.yundt.cube.center.user.api.util;

/** Stand-in for a utility of the platform user center's API (outside code). */
public final class RestUtil {

    private RestUtil() {
    }
}
