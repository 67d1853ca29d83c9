/*
 * Stand-in for the maker's framework: the two services of the data-limit feature and its rule
 * function handler, answered from settings, the same for every user:
 *   stubs.datalimit.controlled-tables  the tables under data-limit control (comma-separated)
 *   stubs.datalimit.rules.<table>      the rule texts of such a table (comma-separated)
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

import com.brasanor.huieryun.datalimit.dto.UserDataLimitRuleDto;
import com.brasanor.huieryun.datalimit.service.IDataLimitRuleQueryService;
import com.brasanor.huieryun.datalimit.service.IMetaDataQueryService;
import com.brasanor.huieryun.datalimit.utils.FunctionHandler;

@Configuration
public class DataLimitServicesStandIn {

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
}
