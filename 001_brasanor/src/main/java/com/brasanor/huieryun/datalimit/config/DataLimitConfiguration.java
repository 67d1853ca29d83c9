package com.brasanor.huieryun.datalimit.config;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.datalimit.aop.DataLimitAspect;
import com.brasanor.huieryun.datalimit.intercept.DataLimitIntercept;
import com.brasanor.huieryun.datalimit.service.IDataLimitRuleQueryService;
import com.brasanor.huieryun.datalimit.service.IMetaDataQueryService;
import com.brasanor.huieryun.datalimit.utils.DataLimitRuleHandler;
import com.brasanor.huieryun.datalimit.utils.FunctionHandler;
import com.brasanor.huieryun.datalimit.utils.RuleResolver;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 扩展数据权限配置: the aspect around the data access calls, the MyBatis interceptor that adds the
 * rules to the SQL of a query, and the rule handler they share. A user's resolved rules are cached
 * for the request for datalimit.rule-cache-seconds (default 60).
 */
@Configuration
public class DataLimitConfiguration {

    @Bean
    public RuleResolver ruleResolver() {
        return new RuleResolver();
    }

    @Bean
    public DataLimitRuleHandler dataLimitRuleHandler(IDataLimitRuleQueryService ruleQueryService, FunctionHandler functionHandler,
                                                     RuleResolver ruleResolver, ICacheService cacheService,
                                                     @Value("${datalimit.rule-cache-seconds:60}") Integer ruleCacheSeconds) {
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
