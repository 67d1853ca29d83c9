/*
 * Stand-in for the maker's framework: the set-up of the data-limit feature. It makes beans of the
 * program's data-limit classes (the aspect around the data access calls, the MyBatis interceptor
 * that adds the rules to the SQL, the rule handler) and answers their two framework services from
 * settings, the same for every user:
 *   stubs.datalimit.controlled-tables  the tables under data-limit control (comma-separated)
 *   stubs.datalimit.rules.<table>      the rule texts of such a table (comma-separated)
 *   stubs.datalimit.rule-cache-seconds how long a request's resolved rules are cached (default 60)
 * Without settings no table is under control and every query runs unchanged.
 */
package com.brasanor.stubs.datalimit;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.datalimit.aop.DataLimitAspect;
import com.brasanor.huieryun.datalimit.dto.UserDataLimitRuleDto;
import com.brasanor.huieryun.datalimit.intercept.DataLimitIntercept;
import com.brasanor.huieryun.datalimit.service.IDataLimitRuleQueryService;
import com.brasanor.huieryun.datalimit.service.IMetaDataQueryService;
import com.brasanor.huieryun.datalimit.utils.DataLimitRuleHandler;
import com.brasanor.huieryun.datalimit.utils.FunctionHandler;
import com.brasanor.huieryun.datalimit.utils.RuleResolver;

@Configuration
public class DataLimitConfiguration {

    @Bean
    public IMetaDataQueryService metaDataQueryService(@Value("${stubs.datalimit.controlled-tables:}") String[] tables) {
        Set<String> controlled = new HashSet<>(Arrays.asList(tables));
        return controlled::contains;
    }

    @Bean
    public IDataLimitRuleQueryService dataLimitRuleQueryService(Environment environment) {
        return (userId, tableName) -> {
            UserDataLimitRuleDto dto = new UserDataLimitRuleDto();
            String[] rules = environment.getProperty("stubs.datalimit.rules." + tableName, String[].class);
            dto.setRuleList(rules == null ? Collections.emptyList() : Arrays.asList(rules));
            return dto;
        };
    }

    @Bean
    public FunctionHandler functionHandler() {
        return new FunctionHandler();
    }

    @Bean
    public RuleResolver ruleResolver() {
        return new RuleResolver();
    }

    @Bean
    public DataLimitRuleHandler dataLimitRuleHandler(IDataLimitRuleQueryService ruleQueryService, FunctionHandler functionHandler,
                                                     RuleResolver ruleResolver, ICacheService cacheService,
                                                     @Value("${stubs.datalimit.rule-cache-seconds:60}") Integer ruleCacheSeconds) {
        return new DataLimitRuleHandler(ruleQueryService, functionHandler, ruleResolver, cacheService, ruleCacheSeconds);
    }

    @Bean
    public DataLimitAspect dataLimitAspect(DataLimitRuleHandler dataLimitRuleHandler, IMetaDataQueryService metaDataQueryService) {
        return new DataLimitAspect(dataLimitRuleHandler, metaDataQueryService);
    }

    @Bean
    public DataLimitIntercept dataLimitIntercept() {
        return new DataLimitIntercept();
    }
}
