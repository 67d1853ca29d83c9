package com.brasanor.tcbj.svr.aop;

import com.brasanor.huieryun.log.aop.AbstractApiLogAspect;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;

@Aspect
@Order(1)
public class LogAspect extends AbstractApiLogAspect {

    private static Logger logger = LoggerFactory.getLogger(LogAspect.class);

    /**
     * This matches every public method in com.brasanor.tcbj.biz.apiimpl and its subpackages.
     * Order(1) runs it first among ordered aspects.
     */
    @Override
    @Pointcut("execution (public * com.brasanor.tcbj.biz.apiimpl..*.*(..))")
    public void apiLogAop() {
    }

}
