/* Stand-in for the maker's framework: the tables already marked as under data-limit control on this thread. */
package com.brasanor.huieryun.datalimit.utils;

import java.util.HashSet;
import java.util.Set;

public final class ControlledEntityHolder {

    private static final ThreadLocal<Set<String>> TABLES = ThreadLocal.withInitial(HashSet::new);

    private ControlledEntityHolder() {
    }

    public static boolean hasTable(String tableName) {
        return TABLES.get().contains(tableName);
    }

    public static void addTable(String tableName) {
        TABLES.get().add(tableName);
    }
}
