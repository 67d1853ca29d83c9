/*
 * Holds account settings bound from properties under tcbj.center.settlement.account as a two-level
 * map: an outer key naming a type, and an inner map of that type's string settings; callers read
 * either the whole map or one type's entry.
 */
package com.brasanor.tcbj.center.settlement.biz.config;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "tcbj.center.settlement.account")
public class SettlementAccountConfig {
    private Logger logger = LoggerFactory.getLogger(SettlementAccountConfig.class);
    /**
     * Starts empty, so lookups return null rather than failing when no accounts are configured;
     * setAccountMap swaps in the bound map wholesale.
     */
    private Map<String,Map<String,String>> accountMap = new HashMap<>();

    public Map<String,Map<String,String>> getAllAcountmap(){
        return accountMap;
    }

    /**
     * 根据类别返回账号配置
     * @param type
     * @return
     */
    public Map<String,String> getAccountByType(String type){
        // Returns null for an unknown or null type, so callers must check before reading keys from
        // the result.
        return accountMap.get(type);
    }


    public Map<String, Map<String, String>> getAccountMap() {
        return accountMap;
    }

    public void setAccountMap(Map<String, Map<String, String>> accountMap) {
        this.accountMap = accountMap;
    }
}
