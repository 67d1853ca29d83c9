/*
 * Builds the SQL condition fragments that limit one table's rows for the current request user.
 * getDataLimitSQL fetches the user's rule strings for the table, turns each into one condition
 * with parserRoleRule, and joins those conditions with OR into a single-element list. Inside a
 * rule, bracketed groups are resolved by RuleResolver and joined with AND. When a cache service is
 * given, results are cached per request id, user and table. The text "1!=1" is a condition that
 * matches no rows, and it also serves as the signal to drop a group or a role.
 */
package com.brasanor.huieryun.datalimit.utils;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.datalimit.dto.UserDataLimitRuleDto;
import com.brasanor.huieryun.datalimit.service.IDataLimitRuleQueryService;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class DataLimitRuleHandler {
  private static final Logger logger = LoggerFactory.getLogger(DataLimitRuleHandler.class);
  private final IDataLimitRuleQueryService dataLimitRuleQueryService;
  private final FunctionHandler functionHandler;
  private final RuleResolver ruleResolver;

  /**
   * Read only when cacheAvailable is true; userRuleCacheTime is both the entry lifetime and the
   * expiry renewed on each hit.
   */
  private ICacheService cacheService;

  private Integer userRuleCacheTime;

  private boolean cacheAvailable;

  /**
   * A handler built this way never caches, since cacheAvailable stays false.
   */
  public DataLimitRuleHandler(IDataLimitRuleQueryService dataLimitRuleQueryService, FunctionHandler functionHandler, RuleResolver ruleResolver) {
    this.dataLimitRuleQueryService = dataLimitRuleQueryService;
    this.functionHandler = functionHandler;
    this.ruleResolver = ruleResolver;
  }

  public DataLimitRuleHandler(IDataLimitRuleQueryService dataLimitRuleQueryService, FunctionHandler functionHandler, RuleResolver ruleResolver,
                              ICacheService cacheService, Integer userRuleCacheTime){
    this.dataLimitRuleQueryService = dataLimitRuleQueryService;
    this.functionHandler = functionHandler;
    this.ruleResolver = ruleResolver;
    this.cacheAvailable = cacheService != null;
    this.cacheService = cacheService;
    this.userRuleCacheTime = userRuleCacheTime;
  }

  /**
   * 获取指定实体对应的sql片段
   */
  public List<String> getDataLimitSQL(Class<?> eoClass, String tableName) {


    Long userId = ServiceContext.getContext().getRequestUserId();
    if (null == userId) {
      logger.warn("当前用户id为空，不能获取到 {} 对应的数据权限！", tableName);
      return Lists.newArrayList();
    }

    String cacheKey = getRuleCacheKey(userId, tableName);

    // The key carries the request id, so cached rules are shared only by queries of the same
    // request.
    if (cacheAvailable && StringUtils.hasText(cacheKey)) {
      List<String> cacheRuleList = cacheService.getCache((String) null, cacheKey, new TypeReference<List<String>>() {
      });
      // A null read is a miss; a hit renews the expiry and skips the rule service.
      if (null != cacheRuleList) {
        cacheService.expire((String) null, cacheKey, userRuleCacheTime);
        if (logger.isDebugEnabled()) {
          logger.debug("use user rule cache ,cacheKey:{}, value:{}", cacheKey, JSON.toJSONString(cacheRuleList));
        }
        return cacheRuleList;
      }
    }

    UserDataLimitRuleDto userDataLimitRuleDto = dataLimitRuleQueryService.getRuleList(userId, tableName);

    // 获取用户的数据权限配置列表
    List<String> ruleList = userDataLimitRuleDto.getRuleList();

    // 当前用户的规则配置为空，
    if (CollectionUtils.isEmpty(ruleList)) {
      // If the user has rules for other scenes but none here, "1!=1" hides every row; otherwise
      // the empty list adds no condition.
      return userDataLimitRuleDto.isHasOtherSceneRule() ? Lists.newArrayList("1!=1") : Lists.newArrayList();
    }

    List<String> resolvedRuleList = Lists.newArrayList();
    for (String dataLimitStr : ruleList) {
      logger.debug("开始解析规则：{}", dataLimitStr);
      String roleRuleCondition = parserRoleRule(eoClass, dataLimitStr);
      // Roles that resolve to "1!=1" or to nothing are dropped. If every role is dropped, the
      // result is "1!=1", which matches no rows.
      if (!"1!=1".equals(roleRuleCondition) && !StringUtils.isEmpty(roleRuleCondition)) {
        resolvedRuleList.add(roleRuleCondition);
      }
    }
    // Example: role conditions " (A )" and " (B )" become the single element " ( (A ) OR  (B ) )".
    ruleList = resolvedRuleList.isEmpty() ? Lists.newArrayList("1!=1") : mergeRules(resolvedRuleList);

    if (logger.isDebugEnabled()){
      logger.debug("解析后的规则列表:{}", JSON.toJSONString(ruleList));
    }

    if (cacheAvailable && StringUtils.hasText(cacheKey)) {
      cacheService.setCache((String) null, cacheKey, ruleList,userRuleCacheTime);
      logger.debug("set user rule cache ,cacheKey:{}", cacheKey);
    }

    return ruleList;
  }

  /**
   * Key form is DataLimitRule:<requestId>:<userId>:rule:<tableName>; a request without an id gets
   * null, which turns caching off for that call.
   */
  private String getRuleCacheKey(Long userId, String tableName) {
    String requestId = ServiceContext.getContext().getRequestId();
    if (StringUtils.isEmpty(requestId)) {
      logger.warn("requestId is null, can not use rule cache");
      return null;
    }
    StringBuilder cacheKey = new StringBuilder("DataLimitRule:");
    cacheKey.append(requestId).append(":")
            .append(userId).append(":")
            .append("rule").append(":").append(tableName);
    return cacheKey.toString();
  }

  /**
   * 解析角色下的多条件规则,各分组条件之间用AND连接
   */
  public String parserRoleRule(Class<?> eoClass, String roleRule) {
    // Groups are taken with a non-greedy match, so brackets cannot nest, text outside brackets is
    // ignored, and a rule with no brackets resolves to "1!=1".
    List<String> groupRules = new ArrayList<>();
    String regex = "\\[(.*?)\\]";
    Pattern pattern = Pattern.compile(regex);
    Matcher matcher = pattern.matcher(roleRule);
    while (matcher.find()) {
      groupRules.add(matcher.group(1));
    }

    List<String> list = new ArrayList<>();
    for (String s : groupRules) {
      // Function calls are replaced with values first; a "1!=1" result means no value, and the
      // group is left out.
      String funcResult = functionHandler.replaceFunctionWithValue(s);
      if ("1!=1".equals(funcResult)) {
        logger.warn("函数调用结果为空，忽略此分组条件： {}", s);
        continue;
      }
      s = funcResult;
      list.add(parserGroupRule(eoClass, s));
    }
    if (list.isEmpty()) {
      return "1!=1";
    }
    return mergeConditionToString("AND", list);
  }

  /**
   * 整合规则,角色之间用或
   */
  public List<String> mergeRules(List<String> list) {
    // An empty list is returned as is; any other input yields exactly one element.
    if (list.isEmpty()){
      return  list;
    }
    List<String> result = new ArrayList<>();
    result.add(mergeConditionToString("OR", list));
    return result;
  }

  /**
   * 角色条件字符串转SQL
   *
   * @param roleRule 角色规则
   */
  public String parserGroupRule(Class<?> eoClass, String roleRule) {
    List<String> strings = ruleResolver.resolve2Sql(eoClass, roleRule);
    return mergeConditionToString("AND", strings);
  }

  /**
   * 合并条件字符串
   *
   * @param operator   操作符,例子 AND
   * @param conditions 条件list
   */
  public String mergeConditionToString(String operator, List<String> conditions) {
    // Example: AND over "x=1" and "y=2" gives " (x=1 AND y=2 )".
    return " (" + String.join(" " + operator + " ", conditions) + " )";
  }
}
