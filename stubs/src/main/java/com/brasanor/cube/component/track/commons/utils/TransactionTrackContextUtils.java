/* Stand-in for the maker's framework: records the request and result data of the current tracked call (per thread, logged at debug). */
package com.brasanor.cube.component.track.commons.utils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransactionTrackContextUtils {

    private static final Logger LOG = LoggerFactory.getLogger(TransactionTrackContextUtils.class);
    private static final ThreadLocal<Map<String, Object>> REQUEST = ThreadLocal.withInitial(HashMap::new);
    private static final ThreadLocal<Map<String, Object>> RESULT = ThreadLocal.withInitial(HashMap::new);

    private TransactionTrackContextUtils() {
    }

    public static void setTrackLogRequestData(String key, Object value) {
        REQUEST.get().put(key, value);
        LOG.debug("track request {} = {}", key, value);
    }

    public static void setTrackLogResultData(String key, Object value) {
        RESULT.get().put(key, value);
        LOG.debug("track result {} = {}", key, value);
    }
}
