/*
 * Guards a fixed set of billing tables against changes to archived rows. For UPDATE and DELETE it
 * turns the statement's WHERE clause into a SELECT id query, run on a connection taken from the
 * DataSource bean, to find the affected ids. For INSERT it reads the first value of each VALUES
 * tuple instead. checkPlacedFlag then reads placed_flag for those ids and rejects the change if
 * any row holds 1. setIntercept and revIntercept pass a table-and-type marker through the
 * ServiceContext, and registerSynchronizationAfterCompletion defers work until the current
 * transaction ends.
 */
package com.brasanor.tcbj.biz.interceptor;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.api.exception.ExampleExceptionCode;
import com.brasanor.util.SpringBeanUtil;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.commons.utils.Consumer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 数据归档拦截工具类
 */
public class CostPlacedFlagInterceptUtils {

	private static final Logger log = LoggerFactory.getLogger(CostPlacedFlagInterceptUtils.class);
	public static boolean LIMIT_FLAG = true;

	/**
	 * Key under which setIntercept stores, and revIntercept reads, the table-and-type marker in
	 * the ServiceContext.
	 */
	public static String LIMIT_KET = "DataChangeInterceptUtils";

	/**
	 * 更新语句 正则匹配
	 */
	static Pattern updatePattern = Pattern.compile("(?i)\\bWHERE\\s+(.+?)\\s*;", Pattern.DOTALL);

	/**
	 * 删除语句 正则匹配
	 */
	static Pattern deletePattern = Pattern.compile("(?i)DELETE\\s+(?i)FROM\\s+(\\w+)\\s+(?i)WHERE\\s+(.+?)\\s*;", Pattern.DOTALL);

	/**
	 * 新增语句 正则匹配
	 */
	static Pattern insertPattern = Pattern.compile("(?i)INSERT\\s+(?i)INTO\\s+\\w+\\s*\\((.*)\\)\\s*(?i)VALUES\\s*(.*);");

	/**
	 * 已注册的表
	 */
	public static List<String> REGISTER_TABLE = Lists.newArrayList("re_express_cost_bill", "re_insurance_bill", "rp_sorting_bill", "cs_storage_charge_detail",
			"cs_storage_charge_bill", "fin_logistics_detail_charging", "re_express_cost_charging", "re_insurance_premium_charging", "rp_sorting_expense_charging");

	/**
	 * 判断表是否已注册
	 *
	 * @param tableName 表名
	 * @return 是否已注册
	 */
	public static boolean isTableRegistered(String tableName) {
		// Exact, case-sensitive list lookup, so a table name in another case or with a schema
		// prefix counts as not registered.
		return REGISTER_TABLE.contains(tableName);
	}

	/**
	 * 注册一个在事务完成后执行的操作
	 *
	 * @param consumer 要执行的操作
	 */
	public static void registerSynchronizationAfterCompletion(Consumer consumer) {
		// 检查是否有事务处于活动状态
		if (TransactionSynchronizationManager.isActualTransactionActive()) {
			// 注册一个事务同步回调，在事务提交/回滚后执行
			TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
				// afterCompletion runs after both commit and rollback, so the consumer fires
				// whatever the outcome.
				@Override
				public void afterCompletion(int status) {
					// 执行传入的操作函数
					consumer.accept();
				}
			});
		} else {
			// 如果没有活动的事务，直接执行传入的操作函数
			consumer.accept();
		}
	}

	/**
	 * 校验待修改的数据是否归档.
	 *
	 * @param tableName 表名
	 * @param id        修改的数据id
	 */
	public static void checkPlacedFlag(String tableName, List<Long> id) {
		log.info("校验数据归档状态：{}，{}", tableName, id);
		// Runs SELECT placed_flag for the given ids and collects that column as strings.
		List<String> list = executeSql(getQueryPlacedFlagSql(tableName, id), "placed_flag");
		if (CollectionUtil.isNotEmpty(list)) {
			// 为1证明已归档
			if (list.contains("1")) {
				// One archived row rejects the whole batch, while an empty result, such as ids no
				// longer present, passes.
				throw new BizException(ExampleExceptionCode.PLACED_FLAG_EXC.getCode(),"数据已归档，无法进行操作："+tableName);
			}
		}
	}

	/**
	 * 获取id
	 *
	 * @param sql       传入的sql
	 * @param sqlType   sql类型
	 * @param tableName 表名
	 * @return id集合
	 */
	public static List<Long> getChangeIds(String sql, String sqlType, String tableName) {
		// Matching is case-sensitive on the exact strings UPDATE, DELETE and INSERT, and any other
		// type yields null. A null sqlType throws a NullPointerException from the string switch.
		switch (sqlType) {
			// 先按条件查询受影响的数据id
			case "UPDATE":
			case "DELETE":
				// UPDATE and DELETE share this path and differ only in the pattern used to pull
				// out the WHERE conditions.
				String querySql = getQuerySql(sql, tableName, "UPDATE".equals(sqlType) ? updatePattern : deletePattern);
				// With no WHERE clause found, no ids can be derived, so null is returned rather
				// than an empty list.
				if (querySql == null) return null;
				return executeSql(querySql);
			case "INSERT":
				// The semicolon is appended because insertPattern only matches a statement that
				// ends in one.
				return parseMultiValues(sql+";");
			default:
				return null;
		}
	}

	/**
	 * 执行sql
	 *
	 * @param sql sql
	 * @return id集合
	 */
	protected static List<Long> executeSql(String sql) {
		// Each call takes a connection from the DataSource bean, and try-with-resources closes it
		// when the method returns or throws.
		try (Connection connection = SpringBeanUtil.getBean(DataSource.class).getConnection()) {
			PreparedStatement preparedStatement = connection.prepareCall(sql);
			ResultSet resultSet = preparedStatement.executeQuery();
			List<Long> ids = new ArrayList<>();
			while (resultSet.next()) {
				// The query must return a column named id, which the SELECT id built by
				// getQuerySql provides.
				long id = resultSet.getLong("id");
				ids.add(id);
			}
			return ids;
		} catch (SQLException e) {
			log.error("获取连接异常", e);
			// SQL failures surface as an unchecked IllegalStateException, so callers need no
			// throws clause.
			throw new IllegalStateException("获取连接异常", e);
		}
	}

	/**
	 * 执行sql
	 *
	 * @param sql sql
	 * @return 字段数据集合
	 */
	protected static List<String> executeSql(String sql, String field) {
		try (Connection connection = SpringBeanUtil.getBean(DataSource.class).getConnection()) {
			PreparedStatement preparedStatement = connection.prepareCall(sql);
			ResultSet resultSet = preparedStatement.executeQuery();
			List<String> ids = new ArrayList<>();
			while (resultSet.next()) {
				// Reads the named column as a string, so a numeric flag of 1 comes back as "1" for
				// the contains check in checkPlacedFlag.
				ids.add(resultSet.getString(field));
			}
			return ids;
		} catch (SQLException e) {
			log.error("获取连接异常", e);
			throw new IllegalStateException("获取连接异常", e);
		}
	}

	/**
	 * 获取查询归档sql
	 *
	 * @param tableName 表名
	 * @param ids       id集合
	 * @return sql
	 */
	private static String getQueryPlacedFlagSql(String tableName, List<Long> ids) {
		StringBuilder con = new StringBuilder("(");
		for (int i = 0; i < ids.size(); i++) {
			if (i > 0) {
				con.append(",");
			}
			// Each id is quoted, so ids 5 and 7 give ('5','7'), and an empty list gives ().
			con.append("'").append(ids.get(i)).append("'");
		}
		con.append(")");
		return "SELECT placed_flag FROM " + tableName + " WHERE id IN " + con;
	}

	/**
	 * 获取查询id的sql
	 *
	 * @param sql            传入的sql
	 * @param tableName      表名
	 * @param updatePattern  正则匹配表达式
	 * @return sql
	 */
	@Nullable
	private static String getQuerySql(String sql, String tableName, Pattern updatePattern) {
		// The appended semicolon lets a statement without a terminator still satisfy the pattern's
		// required ';'.
		Matcher matcher = updatePattern.matcher(sql+";");
		if (matcher.find()) {
			// deletePattern has two groups (table, conditions) and updatePattern has one, so group
			// 2 or group 1 holds the WHERE text. For example, DELETE FROM t WHERE a = 1 gives
			// SELECT id FROM <tableName> WHERE a = 1, using the table name passed in rather than
			// the one matched.
			String conditions = matcher.groupCount() >= 2 ? matcher.group(2) : matcher.group(1);
			return "SELECT id FROM " + tableName + " WHERE " + conditions;
		}
		return null;
	}

	/**
	 * 设置操作表
	 *
	 * @param table   表
	 * @param sqlType sql类型
	 */
	public static void setIntercept(String table, String sqlType) {
		// For example, table re_insurance_bill with type UPDATE stores re_insurance_bill__UPDATE.
		ServiceContext.getContext().setAttachment(LIMIT_KET, table + "__" + sqlType);
	}

	/**
	 * @return 拦截字段信息
	 */
	public static String revIntercept() {
		String attachment = ServiceContext.getContext().getAttachment(LIMIT_KET);
		ServiceContext.getContext().removeAttachment(LIMIT_KET);
		return attachment;
	}

	/**
	 * 多值insert解析
	 *
	 * @param insertSql sql
	 * @return id集合
	 */
	public static List<Long> parseMultiValues(String insertSql) {
		List<Long> valuesList = new ArrayList<>();

		Matcher matcher = insertPattern.matcher(insertSql);
		if (!matcher.find()) {
			throw new IllegalArgumentException("Invalid INSERT SQL statement");
		}

		// Group 2 is everything after VALUES up to the last semicolon, and the column list in
		// group 1 is not consulted, so the id must be the first column.
		String valuesPart = matcher.group(2).trim();

		// 提取括号内的值
		Matcher valuesMatcher = Pattern.compile("\\((.*?)\\)").matcher(valuesPart);
		while (valuesMatcher.find()) {
			String values = valuesMatcher.group(1);
			// Takes the first comma-separated value of each tuple: INSERT INTO t (id,name) VALUES
			// (10,'a'),(11,'b'); gives [10, 11]. A non-numeric first value, such as a ?
			// placeholder, throws NumberFormatException.
			valuesList.add(Long.valueOf(values.split(",")[0].trim()));
		}
		return valuesList;
	}

	/**
	 * Standalone check of the WHERE pattern: on the sample, the lazy match stops at the first
	 * semicolon and prints the id in (...) clause, which spans the line break.
	 */
	public static void main(String[] args) {
		String sql = "UPDATE sh_virtual_inventory SET balance = case when id = ? and balance = ? then balance + ? when id = ? and balance = ? then balance + ?  else 'error' end, preempt = case when id = ? and preempt = ? then preempt + ? when id = ? and preempt = ? then preempt + ?  else 'error' end, available = case when id = ? and available = ? then available + ? when id = ? and available = ? then available + ?  else 'error' end, dispatch = case when id = ? and dispatch = ? then dispatch + ? when id = ? and dispatch = ? then dispatch + ?  else 'error' end, update_person = case id when ? then ? when ? then ? end, update_time = case id when ? then now() when ? then now() end WHERE id in (?, \n" +
                "\t?);;;;";

		Pattern pattern = Pattern.compile("(?i)\\bWHERE\\s+(.+?)\\s*;", Pattern.DOTALL);

        Matcher matcher = pattern.matcher(sql);
        if (matcher.find()) {
            String whereClause = matcher.group(1).trim();
            System.out.println("WHERE clause: " + whereClause);
        } else {
            System.out.println("No match found");
        }
    }
}
