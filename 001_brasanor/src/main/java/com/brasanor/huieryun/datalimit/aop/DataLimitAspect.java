/*
 * Wraps each MyBatis-Plus BaseMapper call, and each ComBaseDas call other than exists, around
 * data-limit handling. It finds the entity class behind the call and reads its @Table name. When
 * the metadata service reports that table as controlled, it loads sub-query rules from the rule
 * handler into DataLimitContext before the call proceeds. A per-thread skip set, filled and
 * cleared through the static methods, lets callers bypass tables. A per-thread, per-table nesting
 * count stops re-entrant calls from fetching rules twice, and the context is cleared once the
 * outermost call exits.
 */
package com.brasanor.huieryun.datalimit.aop;

import cn.hutool.core.util.ReflectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.override.MybatisMapperProxy;
import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.datalimit.service.IMetaDataQueryService;
import com.brasanor.huieryun.datalimit.utils.ControlledEntityHolder;
import com.brasanor.huieryun.datalimit.utils.DataLimitContext;
import com.brasanor.huieryun.datalimit.utils.DataLimitRuleHandler;
import com.brasanor.huieryun.util.EoUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.persistence.Table;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.framework.AdvisedSupport;
import org.springframework.aop.framework.AopProxy;
import org.springframework.aop.support.AopUtils;
import org.springframework.util.CollectionUtils;

/**
 * 扩展数据权限拦截
 */
@Aspect
public class DataLimitAspect {

    private static final Logger log = LoggerFactory.getLogger(DataLimitAspect.class);

    /**
     * Holds only "*". This one instance is put into the thread-local by skipAllTable and handed to
     * its consumer, so every thread that skips all tables shares this same set object.
     */
    private final static Set<String> ALL_SKIP_TABLE_SET = new HashSet<>(1);

    static {
        ALL_SKIP_TABLE_SET.add("*");
    }

    private final DataLimitRuleHandler dataLimitRuleHandler;
    private final IMetaDataQueryService metaDataQueryService;

    /**
     * 防止递归的stack
     */
    private final static ThreadLocal<Map<String, Integer>> LOCAL_STACK_MAP = new ThreadLocal<>();
    /**
     * 忽略权限的表名
     */
    private final static ThreadLocal<java.util.Set<String>> skipPermissionTables = new ThreadLocal<>();


    /**
     * Attachment key whose value, a fully qualified class name, replaces the entity class that
     * would otherwise be derived from the join point.
     */
    private final static String AUTHORITY_SELECTOR = "data_limit_authority_selector";
    /**
     * When the attachment under this key equals the key string itself, parseEoClass returns null
     * and the call proceeds with no data-limit handling at all.
     */
    private final static String AUTHORITY_SELECTOR_IGNORE = "data_limit_authority_selector_ignore";
    private final static String AUTHORITY_SELECTOR_COUNTER = "data_limit_authority_selector_counter";


    public DataLimitAspect(DataLimitRuleHandler dataLimitRuleHandler, IMetaDataQueryService metaDataQueryService) {
        this.dataLimitRuleHandler = dataLimitRuleHandler;
        this.metaDataQueryService = metaDataQueryService;
        log.info("扩展数据权限拦截已开启");
    }

    /**
     * 进入dataLimit拦截的切点：
     *      1 com.baomidou.mybatisplus.core.mapper.BaseMapper+.*(..)
     *      2 com.brasanor.cube.framework.das.ComBaseDas+.*(..)
     *      排除 com.brasanor.cube.framework.das.ComBaseDas+.exists(..)
     *
     */
    @Around("execution(*  com.baomidou.mybatisplus.core.mapper.BaseMapper+.*(..)) ||" +
            " (execution(* com.brasanor.cube.framework.das.ComBaseDas+.*(..)) && " +
            "!execution(* com.brasanor.cube.framework.das.ComBaseDas+.exists(..)))")
    public Object checkPermission(ProceedingJoinPoint joinPoint) throws Throwable {
        //通过代理对象得到该类的topEntity, 规则是拿到代理对象的实现的范型，这样就可以拿到TopEntity
        Class<?> eoClass= parseEoClass(joinPoint);
        // Calls with no resolvable class, or with a class lacking @Table, proceed directly and
        // leave the thread-local counters and context untouched.
        if (null != eoClass && eoClass.isAnnotationPresent(Table.class)) {
            //通过TopEntity实现类的注解得到tableName
            String tableName = eoClass.getAnnotation(Table.class).name();
            //如果表名已经存在，说明已经注入过了，不需要再注入
            if (!CollectionUtils.isEmpty(DataLimitContext.getLimitRule(tableName))) {
                //当前上下文已经请求了此表拦截，直接跳过拦截
                return joinPoint.proceed(joinPoint.getArgs());
            }
            // The finally block runs even when dataLimitProcess returned early or the call threw.
            // It clears the whole DataLimitContext once no controlled table intercept is open on this thread.
            try {
                //执行拦截逻辑
                dataLimitProcess(joinPoint, eoClass, tableName);
                // The call proceeds only after dataLimitProcess, so any rules it stored are
                // already in DataLimitContext while the intercepted call runs.
                return joinPoint.proceed(joinPoint.getArgs());
            } finally {
                //处理堆栈计数
                clearStack(tableName);
                //清除上下文
                if (LOCAL_STACK_MAP.get() == null) {
                    // Only the outermost exit clears the context. For example, an outer and a
                    // nested call on table a give a count of 2; the inner exit lowers it to 1, so
                    // the map survives and the outer exit's rules stay in place until it too
                    // leaves.
                    DataLimitContext.clear();
                }
                //记录清除
                handlerCount();
            }
        } else {
            return joinPoint.proceed(joinPoint.getArgs());
        }
    }

    private void handlerCount() {
        // Counts down the selector's remaining uses. A counter of "2" becomes "1", while "1" drops
        // to 0 and removes both the counter and the class-name selector. The value must parse as
        // an integer, or parseInt throws out of the finally block.
        Optional.ofNullable(ServiceContext.getContext().getAttachment(AUTHORITY_SELECTOR_COUNTER))
                .ifPresent( counter -> {
                    int c = Integer.parseInt(counter) - 1;
                    if (c <= 0) {
                        ServiceContext.getContext().removeAttachment(AUTHORITY_SELECTOR_COUNTER);
                        ServiceContext.getContext().removeAttachment(AUTHORITY_SELECTOR);
                    } else {
                        ServiceContext.getContext().setAttachment(AUTHORITY_SELECTOR_COUNTER, c + "" );
                    }
                });
    }

    private Class<?> parseEoClass(ProceedingJoinPoint joinPoint) {

        // Compares the attachment against the key's own text, so only that exact value switches
        // interception off for this call.
        if (Objects.equals(ServiceContext.getContext()
                .getAttachment(AUTHORITY_SELECTOR_IGNORE),
                AUTHORITY_SELECTOR_IGNORE)) {
            return null;
        }


        Optional.ofNullable(ServiceContext.getContext().getAttachment(AUTHORITY_SELECTOR_COUNTER));

        // A selector class that cannot be loaded maps to null, which Optional.map turns into
        // empty. orElseGet then falls back to the join-point lookup, just as when no selector is
        // set.
        return Optional.ofNullable(ServiceContext.getContext().getAttachment(AUTHORITY_SELECTOR))
                .map(className -> {
                    try {
                        return Class.forName(className);
                    } catch (ClassNotFoundException e) {
                        // 不处理
                        return null;
                    }
                }).orElseGet(
                                () -> getEoClass(joinPoint)
                );
    }

    @Nullable
    private Class getEoClass(ProceedingJoinPoint joinPoint) {
        // First tries the generic type of the target object's class. If EoUtil finds none, only
        // method names listed in FilerMethod fall back to unwrapping the proxy from getThis and
        // reading its mapper interface's generic type. Any other name yields null.
        return Optional.of(joinPoint)
                .flatMap(point ->
                        Optional.ofNullable(
                                EoUtil.getGenericClass(
                                        joinPoint.getTarget().getClass()
                                )
                        )
                )
                //目标对象取不到范型时，按查询方法名从代理对象的目标类中获取
                .orElseGet(
                        () -> Optional.ofNullable(
                                        FilerMethod.resolver(
                                                joinPoint.getSignature().getName()
                                        )
                                )
                                .map(d ->
                                        EoUtil.getGenericClass(
                                                getProxyTargetClass(
                                                        joinPoint.getThis()
                                                )
                                        )
                                )
                                .orElse(null)
                );
    }

    /**
     * 数据处理
     *
     * @param joinPoint
     * @param eoClass
     * @param tableName
     */
    private void dataLimitProcess(ProceedingJoinPoint joinPoint, Class<?> eoClass, String tableName) {
        // The skip check comes first, so a skipped table neither marks the Das as controlled nor
        // enters the nesting count. clearStack then finds no entry for it.
        if (skipEntityControl(tableName)) {
            log.info("表{}在当前线程中配置了忽略数据权限。", tableName);
            return;
        }
        if (metaDataQueryService.isEntityUnderControl(tableName)) {
            //设置数据受控标识
            setDasControl(joinPoint, tableName);
            log.info("{} 是受控对象", tableName);
            //检测是否存在同一个表的拦截点
            if (isAlreadyControl(tableName)) {
                //当前表触发了拦截，当已完成数据拼接，所以可以省略，但是响应的堆栈标记需要保留，等待退出时的清理
                return;
            }

            /**
             * 注入
             */
            //获取数据权限
            List<String> subQueryList = dataLimitRuleHandler.getDataLimitSQL(eoClass, tableName);
            // A null or empty rule list stores nothing, so the call runs without rules for this
            // table.
            if (!CollectionUtils.isEmpty(subQueryList)) {
                //将数据权限规则放入上下文
                DataLimitContext.addLimitRule(tableName, subQueryList);
                log.info("获取到规则:{}", JSON.toJSON(subQueryList));
            } else {
                log.info("受控对象{}没有获取到数据权限规则!", tableName);
            }
        } else {
            log.info("{} 不是受控对象，不进行数据权限处理。", tableName);
        }
    }

    /**
     * 判断当前线程的上下文是否配置了忽略此表的权限处理
     *
     * @param tableName
     * @return
     */
    private boolean skipEntityControl(String tableName) {
        Set<String> tables = skipPermissionTables.get();
        if (tables == null) {
            return false;
        }
        // The name is lower-cased before lookup, but skipTables stores names exactly as given. An
        // entry therefore matches only if it was passed in lower case, unless "*" is present.
        return tables.contains("*") || tables.contains(tableName.toLowerCase(Locale.ROOT));
    }

    /**
     * 当前线程跳过所有表的动态权限控制
     */
    public static void skipAllTable() {
        if (log.isDebugEnabled()) {
            // Index 0 is getStackTrace and index 1 is this method, so index 2 identifies the code
            // that requested the skip.
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            log.debug("{} line:{},方法:{}设置了跳过所有表", trace[2].getClassName(), trace[2].getLineNumber(), trace[2].getMethodName());
        }
        // Replaces any table list set earlier with the shared "*" set, so every table is skipped
        // until cleanSkipTable or skipTables runs on this thread.
        skipPermissionTables.set(ALL_SKIP_TABLE_SET);
    }

    /**
     * 当前线程跳过所有表的动态权限控制
     *
     * @param consumer
     */
    public static void skipAllTable(Consumer<Set<String>> consumer) {
        skipAllTable();
        consumer.accept(ALL_SKIP_TABLE_SET);
    }

    /**
     * 当前线程，动态权限忽略表操作完毕后清理
     */
    public static void cleanSkipTable() {
        // The skip set stays on the thread across later calls until this runs, so callers pair
        // each skip with a clean.
        skipPermissionTables.remove();
        log.debug("数据权限忽略表配置已清理");
    }

    /**
     * 读取本线程忽略表情况，是否配置了忽略的表
     *
     * @return
     */
    public static Set<String> readSkipTable() {
        return skipPermissionTables.get();
    }

    /**
     * 消费需要判断当前线程跳过数据权限表的情况
     *
     * @param supplier
     * @return
     */
    public static Set<String> readSkipTable(Supplier<Set<String>> supplier) {
        Set<String> hystrixSkipTable = supplier.get();
        // The supplier's set takes priority when it has entries. A null or empty result falls back
        // to this thread's own skip set, which may itself be null.
        return !CollectionUtils.isEmpty(hystrixSkipTable) ? hystrixSkipTable : readSkipTable();
    }

    /**
     * 给当前线程的上下文设置标记，忽略表权限处理
     *
     * @param tables
     */
    public static void skipTables(String... tables) {
        // Null or no arguments clear the current skip set rather than leaving an earlier one in
        // place.
        if (tables == null || tables.length == 0) {
            skipPermissionTables.remove();
            if (log.isDebugEnabled()) {
                StackTraceElement[] trace = Thread.currentThread().getStackTrace();
                log.debug("{} line:{},方法:{}清空了忽略表配置", trace[2].getClassName(), trace[2].getLineNumber(), trace[2].getMethodName());
            }
            return;
        }
        // Starts a fresh set, so repeated calls replace the previous tables instead of adding to
        // them.
        skipPermissionTables.set(new HashSet<>(tables.length));
        for (String table : tables) {
            skipPermissionTables.get().add(table);
        }
        if (log.isDebugEnabled()) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            log.debug("{} line:{},方法:{}设置了忽略表:{}", trace[2].getClassName(), trace[2].getLineNumber(), trace[2].getMethodName(), tables);
        }
    }


    /**
     * 给当前线程的上下文设置标记，忽略表权限处理
     *
     * @param consumer
     * @param tables
     */
    public static void skipTables(Consumer<Set<String>> consumer, String... tables) {
        skipTables(tables);
        // The consumer receives this thread's new set, or null when no tables were given, because
        // skipTables removed the set in that case.
        consumer.accept(skipPermissionTables.get());
    }

    /**
     * 设置实体数据控制标记
     *
     * @param joinPoint
     * @param tableName
     */
    private void setDasControl(ProceedingJoinPoint joinPoint, String tableName) {
        //判断当前线程中是否已经包含了此表
        if (!ControlledEntityHolder.hasTable(tableName)) {
            // setEntityUnderControl is invoked only when ControlledEntityHolder does not yet hold
            // the table. The table is recorded afterwards even if the reflective call failed, so
            // the call is not retried for that table.
            try {
                ReflectUtil.invoke(joinPoint.getTarget(), "setEntityUnderControl", true);
            } catch (Exception e) {
                //这里主要是判断cube-framework-core版本是否支持
                log.warn("设置Das对象entityUnderControl属性失败，请检测cube-framework-core版本！{}", e.getMessage());
            }
            //如果保存的表名对象没有存在，则执行添加
            ControlledEntityHolder.addTable(tableName);
        }
    }

    /**
     * 判断当前环境中是否有相同的会标拦截已经触发过了，有的话说明递归了
     *
     * @param tableName
     * @return
     */
    private boolean isAlreadyControl(String tableName) {
        // The first entry on a table stores a count of 1 and returns false. Each further entry
        // while that count is held raises it and returns true. For nested calls a then a, the
        // counts are 1 and then 2, and only the second returns true, so rules are fetched once. A
        // stored 0 is treated as a first entry.
        Map<String, Integer> tableCounts = LOCAL_STACK_MAP.get();
        //当前上下文是第一次进行此表拦截
        if (tableCounts == null) {
            tableCounts = new HashMap<>(16);
            tableCounts.put(tableName, 1);
            LOCAL_STACK_MAP.set(tableCounts);
            return false;
        }
        //判断是否请求了此表小段
        Integer count = tableCounts.get(tableName);
        if (count == null || count == 0) {
            tableCounts.put(tableName, 1);
            return false;
        } else {
            count++;
            tableCounts.put(tableName, count);
        }
        if (log.isDebugEnabled()) {
            log.debug("{}表在当前线程 {} 已经拦截过了", tableName, Thread.currentThread().getId());
        }
        return true;
    }

    /**
     * 清理
     *
     * @param key
     */
    private void clearStack(String key) {
        // Mirrors isAlreadyControl: counts above 1 drop by one and a count of 1 removes the entry.
        // Once the map is empty the thread-local is removed, which checkPermission reads as the
        // cue to clear the context.
        Map<String, Integer> tableCounts = LOCAL_STACK_MAP.get();
        //当前上下文没有拦截记录
        if (tableCounts == null) {
            return;
        }
        //判断是否请求了此表小段
        Integer count = tableCounts.get(key);
        if (count != null) {
            if (count > 1) {
                count--;
                tableCounts.put(key, count);
            } else {
                tableCounts.remove(key);
            }
        }
        if (tableCounts.isEmpty()) {
            LOCAL_STACK_MAP.remove();
        }
    }

    /**
     * 获取代理对象的目标对象
     *
     * @param proxy
     * @return
     */
    public static Class<?> getProxyTargetClass(Object proxy) {
        // A non-proxy object simply reports its own class.
        if (!AopUtils.isAopProxy(proxy)) {
            return proxy.getClass();//不是代理对象
        }
        try {
            if (AopUtils.isJdkDynamicProxy(proxy)) {
                return getJdkTargetClass(proxy);
            } else { //cglib
                return getCglibTargetClass(proxy);
            }
        } catch (Exception e) {
            // Any reflection failure is printed and falls through to the proxy's own class below.
            e.printStackTrace();
        }
        return proxy.getClass();
    }


    /**
     * Reads the first CGLIB callback, takes the AdvisedSupport from its advised field, and asks
     * its target source for the target. It then reads that target's own first callback, which
     * getMapperInterface expects to be a MybatisMapperProxy.
     */
    private static Class<?> getCglibTargetClass(Object proxy) throws Exception {
        //通过暴力反射获取代理对象DynamicAdvisedInterceptor里面的被代理对象
        Field h = proxy.getClass().getDeclaredField("CGLIB$CALLBACK_0");
        h.setAccessible(true);
        Object dynamicAdvisedInterceptor = h.get(proxy);

        Field advised = dynamicAdvisedInterceptor.getClass().getDeclaredField("advised");
        advised.setAccessible(true);

        Object target = ((AdvisedSupport) advised.get(dynamicAdvisedInterceptor)).getTargetSource().getTarget();
        //到此得到了被代理对象，需要取到里面的 com.baomidou.mybatisplus.core.override.MybatisMapperProxy 对象
        Field t = Objects.requireNonNull(target).getClass().getDeclaredField("CGLIB$CALLBACK_0");
        t.setAccessible(true);

        return getMapperInterface(target, t);
    }

    private static Class<?> getMapperInterface(Object target, Field t) throws IllegalAccessException, NoSuchFieldException {
        Object mapperProxy = t.get(target);
        // The field is looked up on MybatisMapperProxy itself, so the object read from the proxy
        // must be that type, or the get below throws.
        Field mapperInterface = MybatisMapperProxy.class.getDeclaredField("mapperInterface");
        mapperInterface.setAccessible(true);
        return (Class<?>) mapperInterface.get(mapperProxy);
    }

    /**
     * 获取jdk代理对象的目标对象
     *
     * @param proxy
     * @return
     */
    private static Class<?> getJdkTargetClass(Object proxy) throws Exception {
        //通过暴力反射获取代理handler里面的被代理对象
        Field handlerField = proxy.getClass().getSuperclass().getDeclaredField("h");
        handlerField.setAccessible(true);
        // The handler of a Spring JDK proxy is cast to AopProxy so that its advised configuration
        // can be read to reach the target.
        AopProxy aopProxy = (AopProxy) handlerField.get(proxy);

        Field advised = aopProxy.getClass().getDeclaredField("advised");
        advised.setAccessible(true);

        Object target = ((AdvisedSupport) advised.get(aopProxy)).getTargetSource().getTarget();
        // The target is itself a JDK proxy; its handler, field h on the Proxy superclass, is the
        // mapper proxy whose interface is returned.
        Field targetField = Objects.requireNonNull(target).getClass().getSuperclass().getDeclaredField("h");
        //设置可反射
        targetField.setAccessible(true);

        return getMapperInterface(target, targetField);
    }
}
