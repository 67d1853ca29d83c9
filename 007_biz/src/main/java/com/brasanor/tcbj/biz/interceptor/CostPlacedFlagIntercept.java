package com.brasanor.tcbj.biz.interceptor;

import java.util.Locale;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;

/**
 * First step of the archive check: an insert, update or delete on one of the registered cost
 * tables is marked (table and statement type) for CostPlacedFlagUpdateInterceptor, which checks
 * the rows once the statement's values are bound. The mark is cleared when the statement is done.
 */
@Intercepts({@Signature(type = Executor.class, method = "update", args = {MappedStatement.class, Object.class})})
public class CostPlacedFlagIntercept implements Interceptor {

    private static final Pattern TABLE = Pattern.compile(
            "^\\s*(?:UPDATE|DELETE\\s+FROM|INSERT\\s+INTO)\\s+`?(\\w+)`?", Pattern.CASE_INSENSITIVE);

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        MappedStatement mappedStatement = (MappedStatement) invocation.getArgs()[0];
        SqlCommandType commandType = mappedStatement.getSqlCommandType();
        if (CostPlacedFlagInterceptUtils.LIMIT_FLAG && (commandType == SqlCommandType.UPDATE
                || commandType == SqlCommandType.DELETE || commandType == SqlCommandType.INSERT)) {
            String sql = mappedStatement.getBoundSql(invocation.getArgs()[1]).getSql();
            Matcher matcher = TABLE.matcher(sql);
            if (matcher.find()) {
                String table = matcher.group(1).toLowerCase(Locale.ROOT);
                if (CostPlacedFlagInterceptUtils.isTableRegistered(table)) {
                    CostPlacedFlagInterceptUtils.setIntercept(table, commandType.name());
                }
            }
        }
        try {
            return invocation.proceed();
        } finally {
            CostPlacedFlagInterceptUtils.revIntercept();
        }
    }

    @Override
    public Object plugin(Object target) {
        return Plugin.wrap(target, this);
    }

    @Override
    public void setProperties(Properties properties) {
        // no properties
    }
}
