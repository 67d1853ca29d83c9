/* Stand-in for the maker's framework: distributed (snowflake) id generation, by MyBatis-Plus's IdWorker. */
package com.brasanor.util;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;

public final class IdGenrator {

    private IdGenrator() {
    }

    public static long getDistributedId() {
        return IdWorker.getId();
    }

    /** A new id; this node's generator already keeps ids unique, so worker and tenant do not change it. */
    public static Long nextId(Long workerId, Long tenantCode) {
        return IdWorker.getId();
    }
}
