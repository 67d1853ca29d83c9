/* Stand-in for the maker's framework: its logger factory, handing out SLF4J loggers. */
package com.brasanor.huieryun.log;

import org.slf4j.Logger;

public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> type) {
        return org.slf4j.LoggerFactory.getLogger(type);
    }

    public static Logger getLogger(String name) {
        return org.slf4j.LoggerFactory.getLogger(name);
    }
}
