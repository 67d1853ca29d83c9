/*
 * Rewrites MySQL SELECT text with Druid for data-limit filtering. It ANDs extra conditions into
 * WHERE, reads or sets a table alias, detects and unwraps count wrappers aliased table_count or
 * tmp_count, builds EXISTS and plain condition fragments from rule text, and writes the final SQL
 * back into a MyBatis BoundSql. Each method parses its input afresh, so no parsed tree is shared
 * between calls. The alias set, filled once in the static block, is the only shared state.
 */
package com.brasanor.huieryun.datalimit.utils;

import com.alibaba.druid.sql.ast.SQLExpr;
import com.alibaba.druid.sql.ast.SQLStatement;
import com.alibaba.druid.sql.ast.expr.SQLBinaryOpExpr;
import com.alibaba.druid.sql.ast.expr.SQLBinaryOperator;
import com.alibaba.druid.sql.ast.statement.SQLSelect;
import com.alibaba.druid.sql.ast.statement.SQLSelectQueryBlock;
import com.alibaba.druid.sql.ast.statement.SQLSelectStatement;
import com.alibaba.druid.sql.ast.statement.SQLSubqueryTableSource;
import com.alibaba.druid.sql.ast.statement.SQLTableSource;
import com.alibaba.druid.sql.dialect.mysql.parser.MySqlStatementParser;
import com.alibaba.druid.sql.parser.SQLExprParser;
import com.alibaba.druid.sql.parser.SQLParserUtils;
import com.alibaba.druid.sql.parser.SQLStatementParser;
import com.alibaba.druid.util.JdbcUtils;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ibatis.mapping.BoundSql;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqlUtil {

	private final static Logger logger = LoggerFactory.getLogger(SqlUtil.class);
	/**
	 * Matched against the outer FROM alias with a case-sensitive contains, so the tmp_count that
	 * getSimpleCountSql emits is always recognized.
	 */
	private static final Set<String> COUNT_TABLE_ALIAS_SET = new HashSet<>(16);

	static {
		//这里添加pagehelper在sql语句外层包一层"count"查询后里面的query的别名；目前只有"table_count"和"tmp_count"
		COUNT_TABLE_ALIAS_SET.add("table_count");
		COUNT_TABLE_ALIAS_SET.add("tmp_count");
	}

	/**
	 * 追加数据控制条件
	 * @param originSql
	 * @param conditionStr
	 * @return
	 */
	public static String appendDataLimit(String originSql, String conditionStr) {
		return SqlUtil.appendAndCondition(originSql, conditionStr);
	}

	/**
	 * 追加and条件
	 * @param sql
	 * @param whereConditionStr
	 */
	public static String appendAndCondition(String sql, String whereConditionStr) {
		return appendCondition(sql, whereConditionStr, SQLBinaryOperator.BooleanAnd);
	}

	/**
	 * 根据组合子句的操作类型，与WHERE后的之前并列的条件组合后重新返回sql
	 *
	 * @param sql
	 * @param whereConditionStr
	 * @param sqlBinaryOperator
	 * @return
	 */
    public static String appendCondition(String sql, String whereConditionStr, SQLBinaryOperator sqlBinaryOperator) {
		SQLStatementParser parser = SQLParserUtils.createSQLStatementParser(sql, JdbcUtils.MYSQL);
		List<SQLStatement> stmtList = parser.parseStatementList();
		// Only the first statement is examined; a non-SELECT falls through and the input string is
		// returned unchanged.
		SQLStatement stmt = stmtList.get(0);
		if (stmt instanceof SQLSelectStatement) {
			SQLExprParser constraintsParser = SQLParserUtils.createExprParser(whereConditionStr, JdbcUtils.MYSQL);
			SQLExpr constraintsExpr = constraintsParser.expr();
			SQLSelectStatement selectStmt = (SQLSelectStatement)stmt;
			SQLSelect sqlselect = selectStmt.getSelect();
			// A top-level UNION is not a single query block, so this cast throws
			// ClassCastException for it.
			SQLSelectQueryBlock query = (SQLSelectQueryBlock) sqlselect.getQuery();
			SQLExpr whereExpr = query.getWhere();
			// With no existing WHERE the condition stands alone; otherwise the old and new
			// expressions become the two operands of one binary node.
			if(whereExpr==null){
				query.setWhere(constraintsExpr);
			}else{
				SQLBinaryOpExpr newWhereExpr = new SQLBinaryOpExpr(whereExpr, sqlBinaryOperator, constraintsExpr);
				query.setWhere(newWhereExpr);
			}
			sqlselect.setQuery(query);
			sql = sqlselect.toString();
		}
		return sql;
	}

	/**
     * 获取sql中表名的别名
     * @param tableName
     * @param selectSql
     * @return
     */
    public static String getTableAlias(String tableName,String selectSql) {
        // Returns null if the table is not in FROM, an empty string if the computed alias equals
        // the table name ignoring case, and the alias otherwise, e.g. select * from t_order o with
        // t_order gives o.
        SQLSelectQueryBlock query = getSqlSelectQueryBlock(selectSql);
        SQLTableSource tableSource = query.getFrom().findTableSource(tableName);
        if(null==tableSource){
            return null;
        }
        String alias = tableSource.computeAlias();

        if(tableName.equalsIgnoreCase(alias)){
            return "";
        }else{
            return alias;
        }
    }

	/**
	 * 该sql是否为pageHelper count查询产生的sql，目前仅判断查询。
	 * count query时对集成的sql过滤。
	 * datalimit query时不对该sql进行集成（it count sql by filter process，错误的count sql）
	 * @param sql 原始sql
	 * @return true：是，false：否。
	 */
	public static boolean isPageHelperCountQuery(String sql) {
		// Only the outermost FROM alias is checked; the inner query is never inspected.
		final SQLSelectQueryBlock query = getSqlSelectQueryBlock(sql);
		String outAlias = query.getFrom().computeAlias();
		return COUNT_TABLE_ALIAS_SET.contains(outAlias);
	}

	/**
	 * 如果该sql为pageHelper的count查询，如select count(0) from （select id from table）table_count这样语句，返回里面的查询语句。
	 * @param originSql 原始sql
	 * @return里面的查询语句或为原始sql
	 */
	public static String getRealSql(String originSql) {
		// For a recognized wrapper the FROM is cast to a subquery and its inner SELECT is returned
		// as Druid reprints it, so getRealSql(getSimpleCountSql(s, "0")) yields s, reformatted.
		final SQLSelectQueryBlock query = getSqlSelectQueryBlock(originSql);
		String outAlias = query.getFrom().computeAlias();
		if (COUNT_TABLE_ALIAS_SET.contains(outAlias)){
			SQLSubqueryTableSource subQueryTableSource = (SQLSubqueryTableSource)query.getFrom();
			return subQueryTableSource.getSelect().toString();
		}else {
			return originSql;
		}
	}

	/**
	 * 为表添加别名后返回sql
	 * @param tableName 表名
	 * @param tableAlias 别名
	 * @param selectSql sql
	 * @return 添加别名后sql
	 */
	public static String addTableAlias(String tableName,String tableAlias,final String selectSql) {
		// The table must be in FROM; otherwise findTableSource returns null and setAlias throws
		// NullPointerException.
		SQLSelectQueryBlock query = getSqlSelectQueryBlock(selectSql);
		query.getFrom().findTableSource(tableName).setAlias(tableAlias);
		return query.toString();
	}

	/**
	 * 格式化sql并转换为SQLSelectQueryBlock
	 * @param selectSql
	 * @return
	 */
	private static SQLSelectQueryBlock getSqlSelectQueryBlock(String selectSql) {
		MySqlStatementParser parser = new MySqlStatementParser(selectSql);
		SQLStatement stmt = parser.parseStatement();
		SQLSelect sqlSelect = ((SQLSelectStatement) stmt).getSelect();
		return  (SQLSelectQueryBlock)sqlSelect.getQuery();
	}

	/**
	 * 通用规则解析成sql
	 * @param commonRule 规则语句
	 * @return 转换好的sql
	 */
	public static String commonRule2Sql(String commonRule,String tableName) {
		// Uppercases the rule, turns each TABLE. prefix into the subquery alias and correlates on
		// id: rule t_order.status=1 with table t_order gives EXISTS( SELECT 1 FROM T_ORDER
		// MT_ALIAS_SUB WHERE MT_ALIAS_SUB.STATUS=1 AND MT_ALIAS_SUB.ID=MAIN_TABLE_ALIAS.ID).
		commonRule = commonRule.toUpperCase().replace(tableName.toUpperCase()+".","mt_alias_sub.");
		
		return (" exists( select 1 from "+tableName+" mt_alias_sub where "+commonRule+" and mt_alias_sub.id=MAIN_TABLE_ALIAS.id) ").toUpperCase();
	}
	
	public static String getCommonRuleSubQuery(String commonRule,String tableName) {
	    commonRule = commonRule.toUpperCase().replace(tableName.toUpperCase()+".","mt_alias_sub.");
	    
	    return (" select 1 from "+tableName+" mt_alias_sub where "+commonRule+" and mt_alias_sub.id=MAIN_TABLE_ALIAS.id ").toUpperCase();
	}
	/**
	 * No subquery here: t_order.status=1 with table t_order becomes MAIN_TABLE_ALIAS.STATUS=1.
	 */
	public static String getCommonRuleConditon(String commonRule,String tableName) {
		commonRule = commonRule.toUpperCase().replace(tableName.toUpperCase()+".","MAIN_TABLE_ALIAS.");
		return commonRule;
	}

	/**
	 * 关联表解析成sql
	 * @param refTableMapEntry select t.refTable from refTableName where t.refTableTbl=refTableName.referencedField
	 * @param joinRuleList 关联表之间关系
	 * @return 转换好的sql
	 */
	public static String joinRule2Sql(Map.Entry<String, Map<String, String>> refTableMapEntry, List<String> joinRuleList) {
		// Only the value map's first key is read as the referenced table, so an empty map makes
		// next() throw NoSuchElementException; the field lookup then uses the lowercased name.
		String mainTableField = refTableMapEntry.getKey();
		String refTableName = refTableMapEntry.getValue().keySet().iterator().next().toUpperCase();
		String refTableAlias = refTableName + "_fks";
		String refTableField = refTableMapEntry.getValue().get(refTableName.toLowerCase());
		// The first rule containing the uppercased table name wins, with every occurrence renamed
		// to the alias; null means none matched. Key customer_id, map {customer=id}, rule
		// CUSTOMER.STATUS=1 gives EXISTS ( SELECT 1 FROM CUSTOMER CUSTOMER_FKS WHERE
		// CUSTOMER_FKS.STATUS=1 AND CUSTOMER_FKS.ID=MAIN_TABLE_ALIAS.CUSTOMER_ID).
		for(String joinRule:joinRuleList){
			if(!joinRule.contains(refTableName)){
				continue;
			}
			joinRule = joinRule.replace(refTableName,refTableAlias);
			return (" exists ( select 1 from "+refTableName+" "+refTableAlias+" where "+joinRule+" and "+refTableAlias+"."+refTableField+"=MAIN_TABLE_ALIAS."+mainTableField+")").toUpperCase();
		}
		return null;
	}
	
	/**
	 * The tmp_count alias is what lets isPageHelperCountQuery and getRealSql recognize and unwrap
	 * this output.
	 */
	public static String getSimpleCountSql(final String sql,String name){
	    return "select count(" + name + ") from (" + sql + ") tmp_count";
	}
	
	/**
	 * 追加查询条件到boundSql
	 * @param boundSql
	 * @param originalSql
	 * @throws NoSuchFieldException
	 * @throws IllegalAccessException
	 */
	public static void appendSql(BoundSql boundSql, String originalSql) throws NoSuchFieldException, IllegalAccessException {
		// Replaces, rather than extends, the private sql field through reflection.
		// getDeclaredField checks only the runtime class, so a subclass without its own sql field
		// throws NoSuchFieldException.
		Field field = boundSql.getClass().getDeclaredField("sql");
		field.setAccessible(true);
		field.set(boundSql,originalSql);
	}
}
