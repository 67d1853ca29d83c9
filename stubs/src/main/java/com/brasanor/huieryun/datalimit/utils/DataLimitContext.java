/* Stand-in for the maker's framework: the data-limit SQL conditions of the current thread, per table. */
package com.brasanor.huieryun.datalimit.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DataLimitContext {

    private static final ThreadLocal<Map<String, List<String>>> RULES = ThreadLocal.withInitial(HashMap::new);

    private DataLimitContext() {
    }

    public static List<String> getLimitRule(String tableName) {
        return RULES.get().get(tableName);
    }

    public static void addLimitRule(String tableName, List<String> conditions) {
        RULES.get().put(tableName, conditions);
    }

    public static void clear() {
        RULES.remove();
    }
}
