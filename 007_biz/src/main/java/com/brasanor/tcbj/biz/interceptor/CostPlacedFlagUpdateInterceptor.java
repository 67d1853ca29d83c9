package com.brasanor.tcbj.biz.interceptor;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;

import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Second step of the archive check: once the values of a statement marked by
 * CostPlacedFlagIntercept are bound, the rows it changes are looked up from its real SQL and the
 * statement is refused (BizException) when one of them is archived (placed_flag 1). When the
 * database's driver does not give the real SQL, the statement runs unchecked.
 */
@Intercepts({@Signature(type = StatementHandler.class, method = "parameterize", args = {Statement.class})})
public class CostPlacedFlagUpdateInterceptor implements Interceptor {

    private static final Logger log = LoggerFactory.getLogger(CostPlacedFlagUpdateInterceptor.class);

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object result = invocation.proceed();
        String mark = CostPlacedFlagInterceptUtils.revIntercept();
        if (mark == null || !(invocation.getArgs()[0] instanceof PreparedStatement)) {
            return result;
        }
        String[] tableAndType = mark.split("__");
        String table = tableAndType[0];
        String sqlType = tableAndType[1];
        String sql;
        try {
            sql = CostPlacedFlagRealSqlStrategyUtil.getSql((PreparedStatement) invocation.getArgs()[0]);
        } catch (RuntimeException e) {
            log.warn("无法获取真实sql，跳过归档校验：{}，{}", table, e.getMessage());
            return result;
        }
        if (sql == null) {
            return result;
        }
        List<Long> ids = CostPlacedFlagInterceptUtils.getChangeIds(sql, sqlType, table);
        if (ids != null && !ids.isEmpty()) {
            CostPlacedFlagInterceptUtils.checkPlacedFlag(table, ids);
        }
        return result;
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
