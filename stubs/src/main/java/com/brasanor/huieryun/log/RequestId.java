/* Stand-in for the maker's framework: creates request ids for log correlation. */
package com.brasanor.huieryun.log;

import java.util.UUID;

public final class RequestId {

    private RequestId() {
    }

    public static String createReqId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
