/*
 * Spring configuration bound from properties under report.fetch.config, holding the paging limits
 * read by FetchDataService and FetchDataProcessService.
 */
package com.brasanor.tcbj.app.open.biz.service;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "report.fetch.config")
public class FetchProperties {

    /**
     * 每次获取的限制大小
     */
    private Integer limitPageSize = 5000;

    /**
    * 每一次获取提供给处理的分页数据大小
    * */
    private Integer limitProcessPageSize = 200;

    /**
     * 最大的限制数量
     */
    private Integer limitMaxSize = 100000;

    /**
     * Used as the requested page size in fetchAll; callers unbox these limits into int arithmetic,
     * so none may be set to null.
     */
    public Integer getLimitPageSize() {
        return limitPageSize;
    }

    public void setLimitPageSize(Integer limitPageSize) {
        this.limitPageSize = limitPageSize;
    }

    /**
     * Caps the total fetchAll will page through, default 100000.
     */
    public Integer getLimitMaxSize() {
        return limitMaxSize;
    }

    public void setLimitMaxSize(Integer limitMaxSize) {
        this.limitMaxSize = limitMaxSize;
    }

    public Integer getLimitProcessPageSize() {
        return limitProcessPageSize;
    }

    public void setLimitProcessPageSize(Integer limitProcessPageSize) {
        this.limitProcessPageSize = limitProcessPageSize;
    }
}
