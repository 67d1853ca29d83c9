/*
 * Recovers the executed SQL text from a PreparedStatement, picking a per-database extractor by the
 * connection's product name and collapsing whitespace in the result. Only MySQL and PostgreSQL
 * extractors are registered, and any other database raises a RuntimeException.
 */
package com.brasanor.tcbj.biz.interceptor;

import com.mysql.cj.jdbc.ClientPreparedStatement;

import java.lang.reflect.Field;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 真实sql获取工具类
 */
public class CostPlacedFlagRealSqlStrategyUtil {

    private static final Logger log = LoggerFactory.getLogger(CostPlacedFlagRealSqlStrategyUtil.class);

    static Map<String, Function<PreparedStatement, String>> map = new HashMap<>();

    static {
        // MYSQL 从包装对象的 delegate 字段中取出真实sql
        map.put("MYSQL", ps -> {
            // Reads the wrapper's private delegate field by reflection and casts it to the MySQL
            // driver's ClientPreparedStatement.
            ClientPreparedStatement clientPreparedStatement = (ClientPreparedStatement) CostPlacedFlagRealSqlStrategyUtil.getPropertyValue(ps, "delegate");
            String statementText = clientPreparedStatement.toString();
            // Keeps the text after the first colon, so Prefix: SELECT 1 becomes SELECT 1 with a
            // leading space. A text without a colon comes back whole, since indexOf gives -1.
            return statementText.substring(statementText.indexOf(":") + 1);
        });

        // postgresql 直接toString
        map.put("POSTGRESQL", Object::toString);
    }

    /**
     * 获取真实sql
     *
     * @param ps 连接对象
     * @return sql
     * @throws SQLException sql异常
     */
    public static String getSql(PreparedStatement ps) throws SQLException {
        if (ps == null || ps.getConnection() == null) {
            log.error("PreparedStatement is null ! ps = {}", ps);
            return null;
        }
        // Upper-casing the JDBC product name, e.g. MySQL to MYSQL, makes it match the map keys.
        String dbType = ps.getConnection().getMetaData().getDatabaseProductName().toUpperCase();
        return getRealSqlByPreparedStatement(dbType, ps);
    }

    /**
     * 根据不同数据源获取真实sql
     *
     * @param dbType 数据源类型
     * @param ps     连接对象
     * @return sql
     */
    public static String getRealSqlByPreparedStatement(String dbType, PreparedStatement ps) {
        Function<PreparedStatement, String> statementStringFunction = map.get(dbType);
        if (statementStringFunction == null) {
            throw new RuntimeException("目前只支持 " + map.keySet() + " 数据源！");
        }
        // Turns each run of spaces, tabs or newlines into one space, without trimming the ends.
        return statementStringFunction.apply(ps).replaceAll("\\s+", " ");
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object getPropertyValue(final Object obj, final String propertyName) {
        Class clazz = obj.getClass();
        Field field;
        try {
            // getDeclaredField sees only fields declared on the runtime class itself, not
            // inherited ones. A missing field prints the stack trace and null is returned.
            field = clazz.getDeclaredField(propertyName);
            field.setAccessible(true);
            return field.get(obj);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

}
