/*
 * Rewrites SELECT statements just before MyBatis prepares them, adding row-limit conditions for
 * the current request user. intercept resolves an entity class and reads its @Table name. It then
 * fetches that table's condition fragments from DataLimitContext, and changes the SQL only when a
 * user id and at least one fragment exist. sqlReplace either limits the table where SqlUtil finds
 * it with an alias, or it uses getStartInx and getSuffixInx to find the innermost parenthesised
 * query around the table name and limits only that part. Count queries are reduced with getRealSql
 * before the rewrite and passed through getSimpleCountSql after it.
 */
package com.brasanor.huieryun.datalimit.intercept;

import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.datalimit.utils.DataLimitContext;
import com.brasanor.huieryun.datalimit.utils.SqlUtil;
import com.brasanor.huieryun.util.EoUtil;

import java.sql.Connection;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.regex.Pattern;

import javax.persistence.Table;

import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.reflection.DefaultReflectorFactory;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 通过拦截改写sql添加规则后缀
 */
@Intercepts({
        // Hooking prepare means the SQL is changed before the JDBC statement is built from it, so
        // the added conditions are part of what runs.
        @Signature(type = StatementHandler.class, method = "prepare", args = {Connection.class, Integer.class})
})
public class DataLimitIntercept implements Interceptor {

  private static final Logger logger = LoggerFactory.getLogger(DataLimitIntercept.class);

  // Key of a request attachment that, when non-blank, names the entity class to use in place of
  // the mapper's entity class.
  private static final String AUTHORITY_SELECTOR = "data_limit_authority_selector";

  private static final char PREFIX_FLAG = '(';
  private static final char SUFFIX_FLAG = ')';


  @Override
  public Object intercept(Invocation invocation) throws Throwable {
    StatementHandler statementHandler = (StatementHandler) invocation.getTarget();
    // The mapped statement is read by property path through reflection, because StatementHandler
    // exposes no getter for it.
    MetaObject metaObject = MetaObject.forObject(statementHandler, SystemMetaObject.DEFAULT_OBJECT_FACTORY,
            SystemMetaObject.DEFAULT_OBJECT_WRAPPER_FACTORY, new DefaultReflectorFactory());
    MappedStatement mappedStatement = (MappedStatement) metaObject.getValue("parameterHandler.mappedStatement");
    String sqlType = mappedStatement.getSqlCommandType().toString();
    // Only SELECT statements are limited; inserts, updates and deletes pass straight through.
    if (sqlType.equals(SqlCommandType.SELECT.toString())) {
      Class<?> eoClass = getSelectedEoClass(mappedStatement);
      // Rules are looked up by the @Table name of the resolved entity class; a statement whose
      // mapper has no such entity runs unchanged.
      if (eoClass == null || !eoClass.isAnnotationPresent(Table.class)) {
        return invocation.proceed();
      }

      // 获取反射类,并反射得到类上的注解指定真实表名
      Table tableAnnotation = eoClass.getAnnotation(Table.class);
      String tableName = tableAnnotation.name();
      //根据表名称获取对应的权限SQL片段,
      List<String> subQueryList = DataLimitContext.getLimitRule(tableName);
      Long userId = ServiceContext.getContext().getRequestUserId();

      // With no user id the query runs unchanged; the debug message is logged only when no
      // fragment was found.
      if (userId == null || CollectionUtils.isEmpty(subQueryList)) {
        if (CollectionUtils.isEmpty(subQueryList)) {
          logger.debug("{} 没有找到规则，可能是用户下没有配置规则或者当前正在执行Das下的exists方法,userId:{}", tableName, userId);
        }
      } else {
        sqlReplace(statementHandler, tableName, subQueryList, userId);
      }
    }

    return invocation.proceed();
  }

  // Any exception below is logged and rethrown, so the statement does not run. A statement that
  // does not name the table at all runs unchanged.
  private void sqlReplace(StatementHandler statementHandler, String tableName, List<String> subQueryList, Long userId) {
    BoundSql boundSql = statementHandler.getBoundSql();
    String originalSql = boundSql.getSql();
    logger.debug("mybatis数据权限拦截器拦截到 {}表 查询:{}", tableName, originalSql);

    // 判断是否是计算总条数的SQL ，外层已经有count，无需重复添加外层
    boolean isPageHelperCountQuery = SqlUtil.isPageHelperCountQuery(originalSql);
    // For a count query the rules are applied to the text from getRealSql, and the finished text
    // goes through getSimpleCountSql with "0" before it is stored.
    if (isPageHelperCountQuery) {
      logger.debug("有外层count");
      originalSql = SqlUtil.getRealSql(originalSql);
    }

    try {
      // 从SQL中解析出主表别名
      String mainTableAlias = SqlUtil.getTableAlias(tableName, originalSql);
      // A null alias means the table was not found with an alias in the outer query, which sends
      // the statement to the inner-query path.
      if (mainTableAlias != null) {
        mainTableAlias = Optional.of(mainTableAlias).filter(r -> r.length() > 0).orElse("mt_alias_origin");
        originalSql = SqlUtil.addTableAlias(tableName, mainTableAlias, originalSql);
        for (String subQuery : subQueryList) {
          if (!StringUtils.isEmpty(subQuery)) {
            // Fragments refer to the table and user through placeholders, for example with alias o
            // and user 42 "MAIN_TABLE_ALIAS.owner_id = CURRENT_USER_ID" becomes "o.owner_id = 42".
            subQuery = subQuery.replace("MAIN_TABLE_ALIAS", mainTableAlias)
                    .replace("CURRENT_USER_ID", String.valueOf(userId));
            originalSql = SqlUtil.appendDataLimit(originalSql, subQuery);
          }
        }
      } else {
        // 没有简写表，说明是内层统计语句
        String[] split = originalSql.split(tableName);
        // split[0] is the text before the first exact, case-sensitive occurrence of the name.
        // named instead asks for the name as a whole word in any letter case.
        boolean named = Pattern.compile("\\b" + Pattern.quote(tableName) + "\\b", Pattern.CASE_INSENSITIVE).matcher(originalSql).find();
        // The query throws when the name appears as a word but split finds no exact occurrence
        // with text after it, for example an upper-case name in the SQL against a lower-case
        // @Table name.
        if (split.length <= 1 || !named) {
          String logStr = "查询语句不符合规范，在查询中没有包含受控表：" + tableName;
          logger.error(logStr);
          // A statement that does not name the table has none of its rows and runs unchanged.
          if (!named) {
            return;
          }
          // Caught by the handler below, which logs and rethrows it, so the query does not run.
          throw new IllegalStateException(logStr);
        }
        originalSql = getInnerSql(tableName, subQueryList, userId, originalSql, split[0]);
      }
      if (isPageHelperCountQuery) {
        originalSql = SqlUtil.getSimpleCountSql(originalSql, "0");
      }
      SqlUtil.appendSql(boundSql, originalSql);
      logger.debug("mybatis数据权限拦截器：{}表 改写后的查询:{}", tableName, originalSql);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  // prefix.length() is where the table name starts. Example: in "select count(*) from (select id
  // from t_order) x" the backward scan stops at the "(" before "select id" and the forward scan at
  // the next ")". Only "select id from t_order" gets the rules. With no enclosing parentheses the
  // scans reach -1 and the text length, so the whole statement is limited.
  private String getInnerSql(String tableName, List<String> subQueryList, Long userId, String originalSql, String prefix) {
    int startInx = prefix.length();
    int suffixInx = startInx + tableName.length();
    int breakInx = 0;
    startInx = getStartInx(originalSql, startInx, breakInx);
    suffixInx = getSuffixInx(originalSql, suffixInx, breakInx);

    // startInx is the opening parenthesis or -1, so +1 starts just after it; the closing
    // parenthesis stays in the trailing part.
    String subOriSql = originalSql.substring(startInx + 1, suffixInx);
    String tableAlias = Optional.ofNullable(SqlUtil.getTableAlias(tableName, subOriSql)).orElse("mt_alias_origin");
    String newSql = SqlUtil.addTableAlias(tableName, tableAlias, subOriSql);

    for (String subQuery : subQueryList) {
      if (!StringUtils.isEmpty(subQuery)) {
        subQuery = subQuery.replace("MAIN_TABLE_ALIAS", tableAlias)
                .replace("CURRENT_USER_ID", String.valueOf(userId));
        newSql = SqlUtil.appendDataLimit(newSql, subQuery);
      }
    }
    return originalSql.substring(0, startInx + 1) + newSql + originalSql.substring(suffixInx);
  }

  // Counts nested parentheses in breakInx and returns the index of the first ")" that closes an
  // outer level, or the text length if there is none.
  private int getSuffixInx(String originalSql, int suffixInx, int breakInx) {
    for (; suffixInx < originalSql.length(); suffixInx++) {
      char c = originalSql.charAt(suffixInx);
      if (c == PREFIX_FLAG) {
        breakInx++;
      } else if (c == SUFFIX_FLAG) {
        if (breakInx == 0) {
          break;
        }
        breakInx--;
      }
    }
    return suffixInx;
  }

  // Mirror of getSuffixInx scanning backward; returns the first unmatched "(" or -1.
  private int getStartInx(String originalSql, int startInx, int breakInx) {
    for (; startInx >= 0; startInx--) {
      char c = originalSql.charAt(startInx);
      if (c == SUFFIX_FLAG) {
        breakInx++;
      } else if (c == PREFIX_FLAG) {
        if (breakInx == 0) {
          break;
        }
        breakInx--;
      }
    }
    return startInx;
  }

  // If the class named by the attachment cannot be loaded, the mapper's entity class is used, and
  // null is returned if that also fails.
  private Class<?> getSelectedEoClass(MappedStatement mappedStatement) throws ClassNotFoundException {
    return Optional.ofNullable(ServiceContext.getContext().getAttachment(AUTHORITY_SELECTOR))
            .filter(r -> !StringUtils.isEmpty(r))
            .map(r -> {
              try {
                return Class.forName(r);
              } catch (ClassNotFoundException e) {
                e.printStackTrace();
                try {
                  return getEoClass(mappedStatement);
                } catch (ClassNotFoundException ex) {
                  return null;
                }
              }
            })
            .orElse(getEoClass(mappedStatement));
  }

  // The mapper class is the statement id up to its last dot, so "a.b.OrderMapper.selectList" loads
  // "a.b.OrderMapper" and asks EoUtil for its entity class.
  private Class<?> getEoClass(MappedStatement mappedStatement) throws ClassNotFoundException {
    // 根据Mapper方法id获取Mapper类
    Class<?> classType = Class.forName(mappedStatement.getId()
            .substring(0, mappedStatement.getId().lastIndexOf(".")));
    return EoUtil.getEoClass(classType);
  }

  @Override
  public Object plugin(Object target) {
    // Only statement handlers are wrapped; other MyBatis targets are returned as they are.
    return target instanceof StatementHandler ? Plugin.wrap(target, this) : target;
  }

  @Override
  public void setProperties(Properties properties) {

  }

}
