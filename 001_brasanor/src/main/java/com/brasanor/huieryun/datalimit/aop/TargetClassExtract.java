/*
 * Maps a call's argument array to a class.
 */
package com.brasanor.huieryun.datalimit.aop;

@FunctionalInterface
interface TargetClassExtract {
    Class<?> handler(Object[] args);
}
