/*
 * Turns one rule group string into SQL conditions for an entity's table. Multi-value clauses are
 * first rewritten to IN lists. Blocks between JOIN_START and JOIN_END are then split off as join
 * rules and matched against entity fields carrying both @TableRefInfo and @Column, while the
 * remaining text becomes the main-table condition. resolve2Sql returns at most two conditions,
 * each wrapped in parentheses, with the join condition before the main one.
 */
package com.brasanor.huieryun.datalimit.utils;

import com.brasanor.annotation.TableRefInfo;
import com.google.common.collect.Lists;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.persistence.Column;
import javax.persistence.Table;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 规则解析器
 */
public class RuleResolver {

  private static final Logger log = LoggerFactory.getLogger(RuleResolver.class);

  /**
   * 规则原字符串转sql
   */
  public List<String> resolve2Sql(Class<?> eoClass, String dataLimitStr) {
    // A null or empty rule yields no conditions.
    if (StringUtils.isEmpty(dataLimitStr)) {
      return Collections.emptyList();
    }
    List<String> joinRuleList = new ArrayList<>();
    String commonRule = null;
    // The IN rewrite runs on the whole string, so it also reaches values inside join blocks.
    dataLimitStr = transferInSql(dataLimitStr);

    // 判断是否需要进行关联
    if (dataLimitStr.contains("JOIN_START")) {

      joinRuleList = this.getJoinRule(dataLimitStr);

      // removeJoinRule upper-cases the rule, so the main-table condition comes out upper-cased as
      // a whole, values included.
      commonRule = this.removeJoinRule(dataLimitStr);

    } else {
      commonRule = dataLimitStr;
    }

    List<String> subQueryList = Lists.newArrayList();
    //解析关联表的条件
    String joinTableCondition = parserJoinTableRule(joinRuleList, eoClass);
    if (!StringUtils.isEmpty(joinTableCondition)) {
      subQueryList.add(joinTableCondition);
    }

    // 解析主表规则
    String mainTableCondition = parserMainTableRule(commonRule, eoClass);
    if (!StringUtils.isEmpty(mainTableCondition)) {
      subQueryList.add(mainTableCondition);
    }
    return subQueryList;
  }

  /**
   * 多值规则转为IN条件,自动识别是否需要单引号处理
   */
  private String transferInSql(String dataLimitStr) {

    String flag = ";";
    String symbol = "=";
    // Each multi-value clause is turned into an IN condition in place; the rule's other conditions and
    // join blocks stay as they are. The name and the values must be separated by " = " with spaces.
    if (dataLimitStr.contains(flag) && dataLimitStr.contains(symbol)) {
      // 例子：limit_code = 222;333;444
      String value = "(?:'[^']*'|[^\\s;)']*)";
      // At least two values are needed, and each value is either quoted or a run without spaces,
      // semicolons, ")" or quotes. Examples: "limit_code = 222;333;444" becomes "limit_code IN
      // ('222','333','444')", while "dept_id = 1;2" becomes "dept_id IN (1,2)".
      Matcher split = Pattern.compile("([\\w.]+) = (" + value + "(?:;" + value + ")+)").matcher(dataLimitStr);
      StringBuffer sql = new StringBuffer();
      while (split.find()) {
        // Quotes are stripped here and added back by getTargetInSql when needed; quoteReplacement
        // keeps any $ or backslash in values literal.
        String[] nos = split.group(2).replaceAll("'","").split(";");
        String tar = getTargetInSql(split.group(1), nos);
        split.appendReplacement(sql, Matcher.quoteReplacement(split.group(1) + " IN (" + tar + ")"));
      }
      return split.appendTail(sql).toString();
    }

    return dataLimitStr;
  }

  private String getTargetInSql(String code, String[] nos) {
    String flag = "code";
    String tar;
    // Values are quoted when the column name contains the lower-case text "code" or any value is
    // not all digits; an empty value counts as not numeric.
    if (code.contains(flag) || !Arrays.stream(nos).allMatch(org.apache.commons.lang3.StringUtils::isNumeric)) {
      tar = Arrays.stream(nos).map(r -> "'" + r + "'").collect(Collectors.joining(","));
    } else {
      tar = String.join(",", nos);
    }
    return tar;
  }

  /**
   * 去除关联规则,只保留普通规则
   */
  private String removeJoinRule(final String dataLimitStr) {
    // Blocks preceded by "AND " go first together with that AND, then bare blocks, and a leftover
    // leading AND is dropped. So "A = 1 AND JOIN_START x JOIN_END" leaves "A = 1 ".
    String rule = dataLimitStr.toUpperCase();
    String withoutAndReg = "JOIN_START" + "(.*?)" + "JOIN_END";
    String withAndReg = "AND" + "\\s" + withoutAndReg;
    rule = rule.replaceAll(withAndReg, "").replaceAll(withoutAndReg, "");
    if (rule.trim().startsWith("AND")) {
      rule = rule.replaceFirst("AND", "");
    }
    return rule;
  }

  /**
   * 得到表和表对应的关联字段映射关系
   * 映射结构Map<字段名,Map<关联表名，关联字段>>
   */
  private Map<String, Map<String, String>> assembleFiledRefTableMap(Class<?> eoClass) {
    // Keys are @Column names and each value is a one-entry map of referenced table to referenced
    // column. A field met later replaces an earlier one with the same column name, and subclass
    // fields are met before superclass fields.
    Map<String, Map<String, String>> fieldRefTableMap = new HashMap<>(32);
    List<Field> fieldList = this.getAllFieldsIncludeSuper(eoClass);
    for (Field field : fieldList) {
      //如果字段上有 TableRefInfo 注解，则认为这个是一个关联表规则
      if (field.isAnnotationPresent(TableRefInfo.class)) {
        if (field.isAnnotationPresent(Column.class)) {
          Column column = field.getAnnotation(Column.class);
          //从注解中获取表字段名
          String mainTableField = column.name();
          assembleRefTableMap(fieldRefTableMap, field, mainTableField);
        } else {
          log.info("{} 字段没有Column注解", field.getName());
        }
      }
    }
    return fieldRefTableMap;
  }

  /**
   * 组装关联表映射规则
   */
  private void assembleRefTableMap(Map<String, Map<String, String>> fieldRefTableMap, Field field, String mainTableField) {
    //获取关联表信息
    TableRefInfo tableRefInfo = field.getAnnotation(TableRefInfo.class);
    //获取关联表名称
    String refTableName = tableRefInfo.tableName();
    //获取关联字段名
    String refColumnName = tableRefInfo.columnName();
    Map<String, String> refTableMap = new HashMap<>(16);
    refTableMap.put(refTableName, refColumnName);
    fieldRefTableMap.put(mainTableField, refTableMap);
  }


  /**
   * Gathers the declared fields of the class and of each superclass, stopping before Object.
   */
  private List<Field> getAllFieldsIncludeSuper(Class<?> clz) {
    List<Field> fields = Lists.newArrayList();
    do {
      fields.addAll(Lists.newArrayList(clz.getDeclaredFields()));
      clz = clz.getSuperclass();
    } while (!Object.class.equals(clz));
    return fields;
  }

  /**
   * 获取关联规则
   */
  private List<String> getJoinRule(final String dataLimitStr) {
    List<String> list = Lists.newArrayList();
    // Each pass takes the first block, keeps the text after its first "=" up to JOIN_END, and
    // removes the block with replaceFirst; for example "JOIN_START X=5 JOIN_END" yields "5 ".
    String dataLimitRule = dataLimitStr.toUpperCase();
    while (dataLimitRule.contains("JOIN_START")) {

      String startSign;
      // A block preceded by "AND " is taken together with that "AND "; any other block is taken alone.
      if (!dataLimitRule.startsWith("AND ", dataLimitRule.indexOf("JOIN_START") - 4)) {
        startSign = "JOIN_START";
      } else {
        startSign = "AND JOIN_START";
      }

      int joinStartIndex = dataLimitRule.indexOf(startSign);
      int joinEndIndex = dataLimitRule.indexOf("JOIN_END") + "JOIN_END".length();
      if (joinStartIndex > -1 && joinEndIndex > -1) {
        String joinRuleFragment = dataLimitRule.substring(joinStartIndex, joinEndIndex);
        String joinRule = joinRuleFragment.substring(joinRuleFragment.indexOf("=") + 1, joinRuleFragment.indexOf("JOIN_END"));
        log.debug("发现关联规则:{}", joinRule);
        list.add(joinRule);
        String reg = startSign + "(.*?)" + "JOIN_END";
        dataLimitRule = dataLimitRule.replaceFirst(reg, "");
        log.debug("提取关联规则后的规则：{}", dataLimitRule);
      }
    }
    return list;
  }

  /**
   * 生成关联表条件,各关联条件之间用and连接
   */
  private String parserJoinTableRule(List<String> joinRuleList, Class<?> eoClass) {
    if (joinRuleList.isEmpty()) {
      return null;
    }
    //得到表和表对应的关联字段映射关系
    Map<String, Map<String, String>> refFieldRefTableMap = assembleFiledRefTableMap(eoClass);

    Set<Map.Entry<String, Map<String, String>>> entries = refFieldRefTableMap.entrySet();
    List<String> ruleJoinList = new ArrayList<>();
    // The map is a HashMap, so the AND-joined conditions follow its iteration order, not field
    // order; empty results from joinRule2Sql are dropped.
    for (Map.Entry<String, Map<String, String>> stringMapEntry : entries) {
      //从规则链接中获取对应的字段和值
      String joinQuery = SqlUtil.joinRule2Sql(stringMapEntry, joinRuleList);
      if (!StringUtils.isEmpty(joinQuery)) {
        ruleJoinList.add(joinQuery);
      }
    }
    if (!ruleJoinList.isEmpty()) {
      return " (" + String.join(" and ", ruleJoinList) + ") ";
    }
    return null;
  }

  /**
   * 生成主表条件
   */
  private String parserMainTableRule(String mainTableRule, Class<?> eoClass) {
    // Expects eoClass to carry @Table, whose name is passed to SqlUtil with the rule.
    return StringUtils.isEmpty(mainTableRule) ? null : " (" + SqlUtil.getCommonRuleConditon(mainTableRule, eoClass.getAnnotation(Table.class).name()) + ") ";
  }

}
