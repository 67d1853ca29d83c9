/*
 * Stand-in for the maker's framework: base of API logging aspects. A subclass names the
 * methods by overriding apiLogAop() with its @Pointcut; each call is logged with its
 * arguments, duration and outcome.
 */
package com.brasanor.huieryun.log.aop;

import java.util.Arrays;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractApiLogAspect {

    private static final Logger LOG = LoggerFactory.getLogger(AbstractApiLogAspect.class);

    public abstract void apiLogAop();

    @Around("apiLogAop()")
    public Object around(ProceedingJoinPoint point) throws Throwable {
        long start = System.currentTimeMillis();
        String name = point.getSignature().toShortString();
        try {
            Object result = point.proceed();
            LOG.info("api {} args={} took {} ms", name, Arrays.toString(point.getArgs()), System.currentTimeMillis() - start);
            return result;
        } catch (Throwable t) {
            LOG.warn("api {} args={} failed after {} ms: {}", name, Arrays.toString(point.getArgs()),
                    System.currentTimeMillis() - start, t.toString());
            throw t;
        }
    }
}
